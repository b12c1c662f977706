package ru.melnenia.features.opensale

import android.widget.EditText
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.api.models.deals.DealState
import ru.melnenia.core.tools.createCalculationAdapter
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/** Jobs of an open sale from Home's "new sale" (B1): positions, customer, comment, cancel and delete (one run: one test). */
@RunWith(RobolectricTestRunner::class)
class OpenSaleJobTest {
    companion object {
        @JvmStatic @BeforeClass fun up() { StandIns.start() }
        @JvmStatic @AfterClass fun down() { StandIns.running()?.stop() }
    }

    /**
     * One run of the program from Home, three sales in turn.
     * B1, B3, B5, B10: a free position is added and removed through its swipe "delete"; the empty sale is deleted.
     * B2, B9, B10: a good from the catalog's top level at its own price; the buyer's e-mail and a comment stay with the sale; it is cancelled.
     * B7, B8: 20 ₽ off a position (through its swipe "discount", the rubles tab), then 10 % off the whole sale (the outlet allows up to 50 %).
     */
    @Test
    fun positionsCustomerDiscountsCancelAndDelete() {
        val a = Journey.toHome()
        SaleSteps.newSale(a)
        SaleSteps.freePosition(a, "Пакет", "15")
        var guid = SaleSteps.saleGuid(a)
        assertEquals(listOf("Пакет" to 1500L), SaleSteps.stored(guid)!!.positions.map { it.name to it.totalSum.value })

        SaleSteps.swipeAndTap(a, "Пакет", 1)
        SaleSteps.waitFor(a, "Да")
        Screen.press("Да")
        Journey.until(a, "position removed") { SaleSteps.stored(guid)!!.positions.isEmpty() }

        // B10: the sale, empty now, is deleted.
        SaleSteps.click(a, R.id.optionsButton)
        SaleSteps.click(a, R.id.deleteCardView)
        SaleSteps.waitFor(a, "Да")
        Screen.press("Да")
        Journey.until(a, "deleted") { SaleSteps.stored(guid)!!.deletedAt != null && Screen.shows("NEW_SALE_BUTTON") }

        // B2: a good from the catalog.
        SaleSteps.newSale(a)
        SaleSteps.fromCatalog(a, "Пакет-майка")
        SaleSteps.waitFor(a, "1 шт")
        SaleSteps.click(a, R.id.saveButton)
        Journey.until(a, "catalog position") { "OpenSaleFragment" in Journey.screens(a) && Screen.shows("Пакет-майка") }
        guid = SaleSteps.saleGuid(a)
        assertEquals(listOf("Пакет-майка" to 500L), SaleSteps.stored(guid)!!.positions.map { it.name to it.totalSum.value })

        // B9: the buyer and a comment.
        SaleSteps.click(a, R.id.actionsCardView)
        Screen.press("Покупатель")
        SaleSteps.click(a, R.id.contactsTextInputEditText)
        a.findViewById<EditText>(R.id.contactsTextInputEditText).setText("buyer@romashka.example")
        SaleSteps.click(a, R.id.saveButton)
        SaleSteps.click(a, R.id.actionsCardView)
        Screen.press("Комментарий")
        SaleSteps.click(a, R.id.commentTextInputEditText)
        a.findViewById<EditText>(R.id.commentTextInputEditText).setText("Доставка завтра")
        SaleSteps.click(a, R.id.saveButton)
        Journey.until(a, "comment stored") { SaleSteps.stored(guid)!!.comment != null }
        val sale = SaleSteps.stored(guid)!!
        assertEquals("buyer@romashka.example", sale.customerData?.contacts)
        assertEquals("Доставка завтра", sale.comment)

        // B10: the open sale with its position is cancelled.
        SaleSteps.click(a, R.id.optionsButton)
        SaleSteps.click(a, R.id.cancelCardView)
        SaleSteps.waitFor(a, "Да")
        Screen.press("Да")
        Journey.until(a, "cancelled") { SaleSteps.stored(guid)!!.state == DealState.CANCELLED && Screen.shows("NEW_SALE_BUTTON") }

        // B7, B8: discounts.
        SaleSteps.newSale(a)
        SaleSteps.freePosition(a, "Пакет", "200")
        val discounted = SaleSteps.saleGuid(a)
        fun info() = SaleSteps.stored(discounted)!!.createCalculationAdapter().getSaleInfo()
        fun discount(amount: String, tab: String? = null) {
            Journey.until(a, "discount") { a.findViewById<android.view.View>(R.id.saveMaterialButton)?.isShown == true }
            tab?.let { Screen.press(it) }
            amount.forEach { Screen.press("$it") }
            SaleSteps.click(a, R.id.saveMaterialButton)
        }

        SaleSteps.swipeAndTap(a, "Пакет", 3)
        discount("20", "В рублях")
        Journey.until(a, "position discount stored") { info().onlyPositionDiscounts != null }
        SaleSteps.click(a, R.id.actionsCardView)
        Screen.press("Скидка на чек")
        discount("10")
        Journey.until(a, "sale discount stored") { info().onlySaleDiscountPercentage != null }
        assertEquals(2000L, info().onlyPositionDiscounts!!.value)
        assertEquals(10.toByte(), info().onlySaleDiscountPercentage)
        assertEquals(16200L, info().totalPriceWithAllDiscounts!!.value)

        // B8: deleting the sale's discount asks first; it is removed only on "Да".
        SaleSteps.click(a, R.id.optionsButton)
        SaleSteps.click(a, R.id.deleteSaleDiscountCardView)
        SaleSteps.waitFor(a, "Да")
        assertEquals(10.toByte(), info().onlySaleDiscountPercentage)
        Screen.press("Да")
        Journey.until(a, "sale discount removed") { info().onlySaleDiscountPercentage == null }
    }
}
