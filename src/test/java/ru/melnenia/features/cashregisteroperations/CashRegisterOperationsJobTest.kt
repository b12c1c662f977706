package ru.melnenia.features.cashregisteroperations

import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.core.CoreApp
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.MelneniaCloudFiscalizationDevice
import org.junit.BeforeClass
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/**
 * F1 the fiscal shift check after sign-in and F8 the cash-register operations menu, with the release
 * build's registrar (the cloud one, from the outlet's extension) and the PayDroid terminal app.
 */
@RunWith(RobolectricTestRunner::class)
class CashRegisterOperationsJobTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startStandIns() {
            StandIns.start()
        }

        @JvmStatic
        @AfterClass
        fun stopStandIns() {
            StandIns.running()?.stop()
        }
    }

    @Test
    fun afterSignInTheShiftCheckLeadsHomeAndTheMenuOffersWhatTheDevicesCan() {
        FiscalSteps.installTerminalApp()
        val activity = Journey.toHome()
        // F1: the cloud registrar keeps no shift, so the check goes straight on to Home
        assertTrue(CoreApp.component.getDefaultFiscalRegistrarInteractor().execute() is MelneniaCloudFiscalizationDevice)
        assertTrue("HomeFragment" in Journey.screens(activity))

        // F8: the menu shows the terminal's settlement only (no shift, X report or cash box on a cloud registrar)
        Screen.press("Кассовые операции")
        FiscalSteps.until(activity, "cash operations") { Screen.shows("Сверка итогов") }
        assertTrue("CashRegisterOperationsFragment" in Journey.screens(activity))
        for (absent in listOf("Открыть смену", "Закрыть смену", "X-отчет", "Денежный ящик")) assertFalse(absent, Screen.shows(absent))

        Screen.press("Сверка итогов")
        FiscalSteps.until(activity, "bank shift closing") { "BankShiftClosingFragment" in Journey.screens(activity) }
    }
}
