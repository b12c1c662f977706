package ru.melnenia.features.sales

import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.features.home.HomeSteps
import ru.melnenia.features.sales.filter.ui.model.SaleFilterTestTag
import ru.melnenia.features.sales.ui.SaleTestTag
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/**
 * The sales of "Магазин на Садовой" that its workplace "Касса 4" downloads (stand-in data: 1-0001 paid
 * by cash and card, with a comment, 1-0002 not paid): B15 list and filter, B18 the accepted sale, B17 the unfinished
 * sale continues. B16 (local and online search): salesearchnew/SalesSearchJobTest.
 */
@RunWith(RobolectricTestRunner::class)
class SalesJobTest {

    companion object {
        // Before the program's clients exist (Robolectric makes the App before each test).
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    @Test
    fun listFilterAndOpenTheSales() {
        val activity = Journey.toHome("5b1f2a60-3c1e-4d7a-9a10-0f0000000004")
        Screen.press("Продажи")
        HomeSteps.waitFor(activity, "1-0002")

        // B15: only the paid sales: the open tab has none, the closed one has 1-0001.
        Screen.press(SaleTestTag.SALE_LIST_FILTER_BUTTON.name)
        Screen.press("Оплата")
        HomeSteps.scrollToAndPress(SaleFilterTestTag.PAYED_CHECKBOX.name)
        Screen.press(SaleFilterTestTag.APPLY_BUTTON.name)
        HomeSteps.waitFor(activity, SaleTestTag.SALE_LIST_NO_ITEMS_TEXT.name)
        Screen.press("Закрытые")
        HomeSteps.waitFor(activity, "1-0001")

        // B18: the accepted sale with its positions and its comment.
        Screen.press("1-0001")
        HomeSteps.waitFor(activity, "Вода питьевая 0,5 л")
        Journey.until(activity, "accepted sale") { Journey.screens(activity).any { "AcceptedSale" in it } }
        val list = HomeSteps.view<android.view.View>(ru.melnenia.features.acceptedsale.R.id.listRecyclerView)
        Journey.until(activity, "the sale's comment") { "Позвонить перед доставкой" in Screen.texts(list) }
        HomeSteps.click(ru.melnenia.features.acceptedsale.R.id.closeButton)

        // The filter reset: the unfinished sale continues in the open sale screen (B17).
        HomeSteps.waitFor(activity, SaleTestTag.SALE_LIST_FILTER_BUTTON.name)
        Screen.press(SaleTestTag.SALE_LIST_FILTER_BUTTON.name)
        Screen.press(SaleFilterTestTag.NAVIGATION_BAR_BUTTON_RESET.name)
        Screen.press(SaleFilterTestTag.APPLY_BUTTON.name)
        HomeSteps.waitFor(activity, "Открытые")
        Screen.press("Открытые")
        HomeSteps.waitFor(activity, "1-0002")
        Screen.press("1-0002")
        Journey.until(activity, "open sale") { "OpenSaleFragment" in Journey.screens(activity) && Screen.shows("Продажа #1-0002") }
    }

    /** B15: a sum typed with a leading zero shows its digits as typed (the field's cursor stays within them). */
    @Test
    fun sumFilterShowsALeadingZero() {
        val activity = Journey.toHome("5b1f2a60-3c1e-4d7a-9a10-0f0000000004")
        Screen.press("Продажи")
        HomeSteps.waitFor(activity, "1-0002")
        Screen.press(SaleTestTag.SALE_LIST_FILTER_BUTTON.name)
        Screen.type(SaleFilterTestTag.SUM_FROM.name, "05")
        Journey.until(activity, "the sum as typed") { "05" in Screen.texts() }
    }
}
