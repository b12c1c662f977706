package ru.melnenia.flows.salemarkedpositionedit

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.auth.SignInCredentials
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.goods.Good
import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.api.models.organization.Organization
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.common.enums.ValueAddedTaxRates
import ru.melnenia.features.opensale.SaleSteps
import ru.melnenia.features.sales.edit.withoutcode.SelectMarksWithoutCodeToBeDeletedFragment
import ru.melnenia.pos.AppActivity
import ru.melnenia.pos.Journey
import ru.melnenia.pos.R
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandInHttp
import ru.melnenia.standin.StandIns

/**
 * Editing positions of an open sale through their swipe "edit" (one run: one test); whether the
 * position came from the catalog decides between the free position's screens and the marks count.
 * B5: a free position (no good of its name in the catalog) goes through its own screens again: 2 pieces at 350 ₽.
 * B6: a weighed marked cheese that the back office adds to the catalog (marked piece goods offer no "edit"),
 * taken three times at 1 kg: one position of three marks, their codes to be read at payment. Its count
 * lowered to 1, the two marks to delete picked from the list of marks without a code.
 */
@RunWith(RobolectricTestRunner::class)
class PositionEditJobTest {
    companion object {
        @JvmStatic @BeforeClass fun up() { StandIns.start() }
        @JvmStatic @AfterClass fun down() { StandIns.running()?.stop() }

        const val CHEESE = "Сыр Российский весовой"
        const val KG = "5b1f2a60-3c1e-4d7a-9a10-100000000002"
    }

    @Test
    fun aFreeAndAMarkedCatalogPositionEdited() {
        val owner = StandInHttp.Token()
        val backOffice = StandInHttp.apiClient(owner)
        owner.token = runBlocking { backOffice.auth.signIn(SignInCredentials("owner", "Romashka-2024")) }.token
        runBlocking {
            backOffice.goods.create(Journey.ORGANIZATION, Good(SettlementSubjects.PRODUCT, CHEESE, Reference(KG, Uom::class.java),
                Money(89000, CurrencyCodes.RUB), ValueAddedTaxRates.TAX_10, barcodes = "4601234500036", isSerial = false, isMarkable = true,
                organization = Reference(Journey.ORGANIZATION, Organization::class.java), guid = UUID.randomUUID().toString()))
        }

        val a = Journey.toHome()
        SaleSteps.newSale(a)
        val guid = SaleSteps.saleGuid(a)
        fun position(name: String) = SaleSteps.stored(guid)?.positions?.singleOrNull { it.name == name }
        // Three cheeses of 1 kg from the catalog, each with its mark to be read at payment: one position.
        for (marks in 1..3) {
            SaleSteps.fromCatalog(a, CHEESE)
            Journey.until(a, "weight") { "SalePositionFractionalQuantityFragment" in Journey.screens(a) }
            Screen.press("1")
            SaleSteps.click(a, R.id.saveButton)
            Journey.until(a, "cheese with $marks marks") { "OpenSaleFragment" in Journey.screens(a) && position(CHEESE)?.markingAttributes?.marks?.size == marks }
        }
        SaleSteps.freePosition(a, "Букет", "300")

        // B5
        SaleSteps.swipeAndTap(a, "Букет", 2)
        Journey.until(a, "free position") { a.findViewById<View>(R.id.nameTextInputEditText)?.isShown == true }
        SaleSteps.click(a, R.id.saveButton)
        SaleSteps.waitFor(a, "1 шт")
        Screen.press("2")
        SaleSteps.waitFor(a, "2 шт")
        SaleSteps.click(a, R.id.saveButton)
        SaleSteps.waitFor(a, "300 ₽")
        "350".forEach { Screen.press("$it") }
        SaleSteps.waitFor(a, "350 ₽")
        SaleSteps.click(a, R.id.saveButton)
        Journey.until(a, "free position edited") { "OpenSaleFragment" in Journey.screens(a) && position("Букет")?.quantity == 2.0 }
        assertEquals(35000L to 70000L, position("Букет")!!.let { it.salePrice.value to it.totalSum.value })
        // The list shows the stored edit a moment later; a swipe begun before that is undone by the rebind.
        SaleSteps.waitFor(a, "700 ₽")

        // B6
        SaleSteps.swipeAndTap(a, CHEESE, 2)
        Journey.until(a, "marks count") { "SalePositionChangeMarksCountFragment" in Journey.screens(a) && Screen.shows("3 кг") }
        Screen.press("1")
        SaleSteps.waitFor(a, "1 кг")
        SaleSteps.click(a, R.id.saveButton)
        for (step in 1..2) pickFirstMark(a, "Удаление $step из 2")
        Journey.until(a, "marked position edited") { "OpenSaleFragment" in Journey.screens(a) && position(CHEESE)?.quantity == 1.0 }
        assertEquals(1, position(CHEESE)!!.markingAttributes!!.marks!!.size)
        assertEquals(89000L, position(CHEESE)!!.totalSum.value)
    }

    /** On the marks list headed [indicator], picks the first row's mark to delete. */
    private fun pickFirstMark(a: AppActivity, indicator: String) {
        var list: RecyclerView? = null
        Journey.until(a, indicator) {
            list = SaleSteps.shown<SelectMarksWithoutCodeToBeDeletedFragment>(a)?.view?.findViewById(R.id.marks_RecyclerView)
            Screen.shows(indicator) && (list?.childCount ?: 0) > 0
        }
        list!!.getChildAt(0).performClick()
        Screen.settle(5)
    }
}
