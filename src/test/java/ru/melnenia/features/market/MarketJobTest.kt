package ru.melnenia.features.market

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.features.market.productdetails.mapper.StateToUiModelMapper
import ru.melnenia.features.market.productdetails.presentation.model.RequestStatus
import ru.melnenia.features.market.productdetails.presentation.model.State
import ru.melnenia.libraries.api.operations.model.market.PricesProductMarket
import ru.melnenia.libraries.api.operations.model.market.ProductMarket
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/**
 * H1 browse the market (Home → categories with their first products → a category's subcategories
 * → a product's details) and H2 request the product at the chosen price.
 */
@RunWith(RobolectricTestRunner::class)
class MarketJobTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    @Test
    fun ownerBrowsesTheMarketAndRequestsAProductAtTheChosenPrice() {
        val activity = Journey.toHome()
        Screen.press("Маркет")
        // Each category with its first two products; "Оборудование" has more, behind "Смотреть все".
        Journey.until(activity, "market") { Screen.shows("Регистрация ККТ") && Screen.shows("Смотреть все") }
        // The printer is not among the first two products shown for its category, so it must not
        // be on the market's first screen.
        assertEquals(false, Screen.shows("Принтер чеков"))
        Screen.press("Смотреть все")
        Journey.until(activity, "category") { "ProductsCategoryListFragment" in Journey.screens(activity) && Screen.shows("Периферия") }
        Screen.press("Периферия")
        // The card reader must be gone as well as the printer shown, so the list is the
        // subcategory's and not the previous screen's.
        Journey.until(activity, "subcategory") { Screen.shows("Принтер чеков") && !Screen.shows("Картридер QPOS mini") }
        Screen.press("Сканер штрихкодов")
        Journey.until(activity, "details") { "ProductDetailsFragment" in Journey.screens(activity) && Screen.shows("Аренда") }
        // Selecting the "Аренда" segment chooses the price whose name ends up in the request.
        Screen.press("Аренда")
        Screen.press("Оставить заявку")
        Journey.until(activity, "request sent") {
            StandIns.running()!!.requests.received().isNotEmpty() && Screen.shows("Менеджер свяжется с вами в ближайшее время")
        }

        // single() fails if the screens sent no request or more than one.
        val request = StandIns.running()!!.requests.received().single()
        assertEquals("Заявка из Маркета", request["requestTitle"].asString)
        // The product line joins the product's name and the chosen price's name with " + ".
        assertEquals("Сканер штрихкодов + Аренда", request["products"].asJsonArray[0].asString)
        assertEquals("7701234567", request["companyInn"].asString)
    }

    /** A price without a name keeps its place, so the "Аренда" segment selects the "Аренда" price. */
    @Test
    fun priceSegmentsStayInLineWithPricesWhenOneHasNoName() {
        // The first price has every field null, the name included; only the second is named.
        val prices = listOf(PricesProductMarket(null, null, null, null), PricesProductMarket("Аренда", null, null, null))
        val product = ProductMarket(1, "Сканер штрихкодов", "", null, null, null, true, null, null, 10, 102, prices)
        // State index 0 selects the first, nameless price; the check is about positions only.
        val ui = StateToUiModelMapper.map(State(product, 0, RequestStatus.NONE))
        // If the nameless price were dropped, "Аренда" would move to index 0 and no longer match
        // its segment.
        assertEquals(1, ui.prices.indexOfFirst { it.title == "Аренда" })
    }
}
