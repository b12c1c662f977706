package ru.melnenia.features.market

import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MarketJobTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    @Test
    fun explore() {
        val activity = Journey.toHome()
        println("EXPLORE home ${Journey.screens(activity)} ${Screen.texts()}")
        Screen.screenshot(activity, File("target/m-home.png"))
        Screen.press("Маркет")
        Screen.settle(30)
        println("EXPLORE market ${Journey.screens(activity)} ${Screen.texts()}")
        Screen.screenshot(activity, File("target/m-market.png"))
        runCatching { Screen.press("Оборудование"); Screen.settle(30) }.onFailure { println("EXPLORE fail $it") }
        println("EXPLORE category ${Journey.screens(activity)} ${Screen.texts()}")
        Screen.screenshot(activity, File("target/m-cat.png"))
        runCatching { Screen.press("Картридер QPOS mini"); Screen.settle(30) }.onFailure { println("EXPLORE fail $it") }
        println("EXPLORE details ${Journey.screens(activity)} ${Screen.texts()}")
        Screen.screenshot(activity, File("target/m-details.png"))
        runCatching { Screen.press("DETAILS_BUTTON_MAKE_ORDER"); Screen.settle(30) }.onFailure { println("EXPLORE fail $it") }
        println("EXPLORE order ${Journey.screens(activity)} ${Screen.texts()} ${StandIns.running()!!.requests.received()}")
        Screen.screenshot(activity, File("target/m-order.png"))
    }
}
