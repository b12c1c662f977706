package ru.melnenia.features.cashregisteroperations

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.melnenia.core.CoreApp
import ru.melnenia.core.services.externalwebsocketapi.ExternalApi
import ru.melnenia.features.home.HomeSteps
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShiftAndCashJobTest {

    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    @Test
    fun theFakeRegistrarsShiftAndCashRunThroughTheMenu() {
        val activity = Journey.toHome()
        val api = ExternalApi.fakeRegistrarOnly()
        Journey.until(activity, "fake registrar") { CoreApp.component.getDefaultFiscalRegistrarInteractor().execute()?.id == "fake-fr" }

        // Home offers the cash operations for the new registrar when it shows again (Settings and back).
        Screen.press("Настройки")
        Journey.until(activity, "settings") { "HomeFragment" !in Journey.screens(activity) }
        HomeSteps.click(ru.melnenia.pos.R.id.backButton)
        Journey.until(activity, "home again") { Screen.shows("Кассовые операции") }
        Screen.press("Кассовые операции")
        Journey.until(activity, "cash operations") { Screen.shows("Открыть смену") }
        Screen.press("Открыть смену")
        Journey.until(activity, "shift opening") { Screen.shows("Кассир") }
        Screen.press("Открыть смену")
        Journey.until(activity, "opened shift") { Screen.shows("Готово") }
        Screen.press("Готово")
        Journey.until(activity, "menu") { Screen.shows("X-отчет") }
        Screen.press("X-отчет")
        Journey.until(activity, "X report") { Screen.shows("Кассир") }
        Screen.press("Напечатать")
        Journey.until(activity, "X report printed") { Screen.shows("Продолжить") }
        println("DEBUG3 ${Journey.screens(activity)} ${Screen.texts()}")
        Screen.press("Продолжить")
        Journey.until(activity, "menu after X") { Screen.shows("Денежный ящик") }
        Screen.press("Денежный ящик")
        Screen.settle(30)
        println("DEBUG4 ${Journey.screens(activity)} ${Screen.texts()}")
        Screen.press("Внесение")
        Screen.settle(30)
        println("DEBUG5 ${Journey.screens(activity)} ${Screen.texts()}")
        Screen.screenshot(activity, java.io.File("target/f10.png"))
        api.stop()
    }
}
