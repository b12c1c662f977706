package ru.melnenia.features.cashregisteroperations

import android.view.View
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.core.CoreApp
import ru.melnenia.core.services.externalwebsocketapi.ExternalApi
import ru.melnenia.features.home.HomeSteps
import ru.melnenia.pos.Journey
import ru.melnenia.pos.R
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/**
 * F2 open shift, F6 X report, F9 cash balance, F10 cash in, F11 cash out and F3 close shift from the
 * cash-register operations menu, on the fake registrar (K1/K2 of the external WebSocket API make it
 * the only one; it keeps the shift, but no cash: its balance stays 0).
 */
@RunWith(RobolectricTestRunner::class)
class ShiftAndCashJobTest {

    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    @Test
    fun theFakeRegistrarsShiftAndCashRunFromTheMenu() {
        val activity = Journey.toHome()
        ExternalApi.fakeRegistrarOnly().stop()
        Journey.until(activity, "fake registrar") { CoreApp.component.getDefaultFiscalRegistrarInteractor().execute()?.id == "fake-fr" }
        // F2
        HomeSteps.openShift(activity)
        assertTrue(Screen.shows("Смена открыта") && ExternalApi.shiftOpened())
        // F6
        Journey.step(activity, "X-отчет", "Кассир")
        Journey.step(activity, "Напечатать", "X-отчёт напечатан")
        Journey.step(activity, "Продолжить", "Денежный ящик")
        // F9, F10
        Journey.step(activity, "Денежный ящик", "Остаток наличных в кассе")
        assertTrue(Screen.shows("0 ₽"))
        Journey.step(activity, "Внесение", "⌫")
        "500".forEach { Screen.press("$it") }
        HomeSteps.click(R.id.cashInButton)
        Journey.until(activity, "cash in") { Screen.shows("+500 ₽") }
        HomeSteps.click(R.id.secondButton)
        Journey.until(activity, "cash box") { Screen.shows("Изъятие") }
        // F11: the amount is held to the balance (0 ₽), so nothing can be taken out
        Journey.step(activity, "Изъятие", "Изъятие наличных")
        "100".forEach { Screen.press("$it") }
        assertFalse(Screen.shows("100 ₽") || HomeSteps.view<View>(R.id.cashInButton).isEnabled)
        HomeSteps.click(R.id.backButton)
        Journey.until(activity, "cash box") { Screen.shows("Внесение") }
        HomeSteps.click(R.id.backButton)

        // F3 (the combined closing; no bank terminal, so the fiscal shift only)
        Journey.until(activity, "menu") { Screen.shows("Закрыть смену") }
        Journey.step(activity, "Закрыть смену", "Кассир")
        Journey.step(activity, "Закрыть смену", "Готово")
        Journey.step(activity, "Готово", "Открыть смену")
        assertTrue(Screen.shows("Смена закрыта") && !ExternalApi.shiftOpened())
    }
}
