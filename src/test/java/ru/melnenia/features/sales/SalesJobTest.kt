package ru.melnenia.features.sales

import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.features.home.HomeSteps
import ru.melnenia.features.salesearchnew.view.ui.SalesSearchTestTag
import ru.melnenia.pos.Host
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/**
 * The sales of the synchronization (stand-in data: 1-0001 paid by cash and card, 1-0002 not paid):
 * B15 list and filter, B16 search, B17 continue the unfinished sale, B18 the accepted sale,
 * D1 positions to refund, D3 refund method, D8 split refund.
 */
@RunWith(RobolectricTestRunner::class)
class SalesJobTest {

    companion object {
        // Before the program's clients exist (Robolectric makes the App before each test).
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    @After fun finish() = Host.finish()

    private fun toSales() = Journey.toHome().also {
        Screen.press("Продажи")
        HomeSteps.waitFor("1-0001")
    }

    @Test
    fun filterSearchAndRefundTheAcceptedSaleOverItsPaymentParts() {
        val activity = toSales()
        assertTrue(Screen.texts().any { "1-0002" in it })

        // B15: only the not paid sales.
        HomeSteps.click(R.id.filterButton)
        HomeSteps.click(R.id.notPaidCheckBox)
        HomeSteps.click(R.id.saveButton)
        Screen.settle(10)
        assertFalse(Screen.texts().toString(), Screen.texts().any { "1-0001" in it })
        assertTrue(Screen.texts().any { "1-0002" in it })
        HomeSteps.click(R.id.filterButton)
        HomeSteps.click(R.id.notPaidCheckBox)
        HomeSteps.click(R.id.saveButton)

        // B16: search by number, the program asks the POS API too.
        HomeSteps.click(R.id.searchButton)
        Screen.type(SalesSearchTestTag.SEARCH_BAR_INPUT.name, "1-0001")
        HomeSteps.waitFor("Искать в онлайн-архиве")
        Screen.press("Искать в онлайн-архиве")
        Screen.settle(10)
        HomeSteps.waitFor("1-0001")
        assertFalse(Screen.texts().any { "1-0002" in it })

        // B18: the accepted sale; D1 all positions to refund; D3 → D8 cash and card parts.
        HomeSteps.pressContaining("1-0001")
        HomeSteps.waitFor("Гречка")
        HomeSteps.click(ru.melnenia.features.acceptedsale.R.id.refundCardView)
        HomeSteps.waitFor("Вода питьевая 0,5 л")
        HomeSteps.click(ru.melnenia.features.selectpositionstorefund.R.id.selectAllTextView)
        HomeSteps.click(ru.melnenia.features.selectpositionstorefund.R.id.continueButton)
        HomeSteps.waitFor("199")
        HomeSteps.view<android.view.View>(ru.melnenia.features.splitrefund.R.id.refundMethodsRecyclerView)
        assertTrue(Journey.screens(activity).toString(), Journey.screens(activity).any { "SplitRefund" in it })
    }

    @Test
    fun theUnfinishedSaleContinuesInTheOpenSaleScreen() {
        val activity = toSales()
        HomeSteps.pressContaining("1-0002")
        HomeSteps.waitFor("Гречка")
        assertTrue(Journey.screens(activity).toString(), Journey.screens(activity).any { "OpenSale" in it })
    }
}
