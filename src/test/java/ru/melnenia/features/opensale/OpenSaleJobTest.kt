package ru.melnenia.features.opensale

import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melnenia.api.models.deals.DealState
import ru.melnenia.features.home.HomeFragment
import ru.melnenia.pos.Host
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/** Jobs of an open sale, from Home's "new sale": positions, customer, comment, payment, cancel and delete. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
class OpenSaleJobTest {
    companion object {
        @JvmStatic @BeforeClass fun up() { StandIns.start() }
        @JvmStatic @AfterClass fun down() { StandIns.running()?.stop() }
    }

    @After fun finish() = Host.finish()

    @Test
    fun aNewSaleTakesAFreePositionAndOpensTheCatalog() {
        val a = SaleSteps.newSale()
        SaleSteps.addFreePosition(a, "Пакет", "15")
        val sale = SaleSteps.storedSale(a)!!
        assertEquals(listOf("Пакет"), sale.positions.map { it.name })
        assertEquals(1500L, sale.totalSum.value)

        SaleSteps.click(a, R.id.primaryButton)
        SaleSteps.until(a, "catalog") { SaleSteps.fragments(a).any { it.javaClass.simpleName == "CatalogFragment" } }
    }

    @Test
    fun customerAndCommentStayWithTheSale() {
        val a = SaleSteps.newSale()
        SaleSteps.addFreePosition(a, "Пакет", "200")
        SaleSteps.click(a, R.id.actionsCardView)
        SaleSteps.press(a, "Покупатель")
        SaleSteps.type(a, R.id.contactsTextInputEditText, "buyer@romashka.example")
        SaleSteps.click(a, R.id.saveButton)
        SaleSteps.click(a, R.id.actionsCardView)
        SaleSteps.press(a, "Комментарий")
        SaleSteps.type(a, R.id.commentTextInputEditText, "Доставка завтра")
        SaleSteps.click(a, R.id.saveButton)
        SaleSteps.dump(a, "sale with customer and comment")

        val sale = SaleSteps.storedSale(a)!!
        assertEquals(20000L, sale.totalSum.value)
        assertEquals("buyer@romashka.example", sale.customerData?.contacts)
        assertEquals("Доставка завтра", sale.comment)
    }

    @Test
    fun paymentOfTheSaleStartsItsDirectSession() {
        val a = SaleSteps.newSale()
        SaleSteps.addFreePosition(a, "Пакет", "15")
        SaleSteps.click(a, R.id.payCardView)
        // The direct session opens with the marking codes decision (it goes no further here yet).
        SaleSteps.until(a, "marks decision") {
            SaleSteps.fragments(a).any { it.javaClass.simpleName == "MarksDecisionFragment" }
        }
        SaleSteps.dump(a, "payment: marks decision")
    }

    @Test
    fun anOpenSaleIsCancelledOrDeleted() {
        val a = SaleSteps.newSale()
        SaleSteps.addFreePosition(a, "Пакет", "15")
        val cancelled = SaleSteps.saleGuid(a)
        SaleSteps.click(a, R.id.optionsButton)
        SaleSteps.click(a, R.id.cancelCardView)
        SaleSteps.confirm()
        assertEquals(DealState.CANCELLED, SaleSteps.storedSale(a, cancelled)!!.state)

        SaleSteps.dump(a, "after cancel")
        if (SaleSteps.shown<HomeFragment>(a) != null) Screen.press("Новая продажа")
        SaleSteps.addFreePosition(a, "Пакет", "15")
        val deleted = SaleSteps.saleGuid(a)
        SaleSteps.click(a, R.id.optionsButton)
        SaleSteps.click(a, R.id.deleteCardView)
        SaleSteps.confirm()
        assertNotNull(SaleSteps.storedSale(a, deleted)!!.deletedAt)
    }
}
