package ru.melnenia.features.market

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.features.home.HomeSteps
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/** H1 browse the market (operations API) and H2 request a product (requests API), as the owner. */
@RunWith(RobolectricTestRunner::class)
class MarketJobTest {

    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    @Test
    fun theOwnerBrowsesTheMarketAndRequestsAProduct() {
        val activity = Journey.toHome()
        Screen.press("Маркет")
        val shown = HomeSteps.waitFor(activity, "Картридер QPOS mini")
        assertTrue(shown.toString(), "Оборудование" in shown && "Услуги" in shown)

        Screen.press("Картридер QPOS mini")
        HomeSteps.waitFor(activity, "Приём карт по Bluetooth")
        Screen.press("Оставить заявку")
        HomeSteps.waitFor(activity, "Заявка отправлена")
        val request = StandIns.running()!!.requests.received().single()
        assertEquals("Заявка из Маркета", request.get("requestTitle").asString)
        assertTrue(request.toString(), "Картридер QPOS mini" in request.get("products").toString())
    }
}
