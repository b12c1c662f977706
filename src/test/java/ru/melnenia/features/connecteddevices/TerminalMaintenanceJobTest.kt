package ru.melnenia.features.connecteddevices

import android.app.Activity
import android.widget.EditText
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.galtatra.basefinancialapp.TerminalAppStandIn
import ru.galtatra.opensdk.Constants
import ru.melnenia.core.CoreApp
import ru.melnenia.core.services.externalwebsocketapi.ExternalApi
import ru.melnenia.flows.salepaymentnew.PaymentSteps
import ru.melnenia.pos.AppActivity
import ru.melnenia.pos.Journey
import ru.melnenia.pos.R
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/**
 * Payment-terminal maintenance from a terminal's details on the devices screen. F7: the PayDroid
 * terminal app prints the bank shift's full and summary reports itself. G11 base KLK entered by hand,
 * G13 key check values, G14 working keys refreshed: on the fake payment terminal (K1 of the external
 * WebSocket API), the only driver in the build that implements them.
 */
@RunWith(RobolectricTestRunner::class)
class TerminalMaintenanceJobTest {

    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }

        const val FAKE_PT = """{"devices":[{"type":11,"id":"fake-pt","model":"Терминал","vendor":"Fake","firmwareVersion":"1.0",
            "serial":"FPT0001","paymentTerminalSettings":{"terminalId":"00000077","merchantId":"000000000000077"}}]}"""
    }

    private lateinit var a: AppActivity

    private fun shown(id: Int) = PaymentSteps.view(id)

    /** Some text on screen holds [part]. */
    private fun showsPart(part: String) = Screen.texts().any { part in it }

    /** The terminal listed as [label] (its model): its details, and it used by default. */
    private fun asDefault(label: String, vendor: String) {
        // The list is reloaded on coming back to it: pressed again while it is still shown.
        var step = 0
        Journey.until(a, "details of $label") {
            if (step++ % 20 == 0 && shown(R.id.useDeviceAsDefaultButton) == null && Screen.shows(label)) Screen.press(label)
            shown(R.id.useDeviceAsDefaultButton) != null
        }
        shown(R.id.useDeviceAsDefaultButton)!!.performClick()
        Journey.until(a, "$label by default") { CoreApp.component.getDefaultPaymentTerminalInteractor().execute()?.vendor == vendor }
    }

    /** What the terminal app was asked: command and print type. */
    private val asked = mutableListOf<Pair<Int, Int>>()

    /** F7: one report, printed by the terminal app (its journal is empty: its "no operations" report); back on the details. */
    private fun report(button: Int, printed: String, terminal: TerminalAppStandIn) {
        PaymentSteps.press(a, button)
        PaymentSteps.press(a, "Напечатать")
        Journey.until(a, printed) {
            shadowOf(a).nextStartedActivityForResult?.let { started ->
                asked += started.intent.getIntExtra(Constants.COMMAND_TYPE, 0) to started.intent.getIntExtra(Constants.Req.REQ_PRINT_TYPE, 0)
                shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, terminal.answer(started.intent))
            }
            Screen.shows(printed)
        }
        PaymentSteps.press(a, "Продолжить")
    }

    @Test
    fun bankShiftReportsOnTheTerminalAppThenKeysOnTheFakeTerminal() {
        val terminal = PaymentSteps.installTerminalApp()
        a = Journey.toHome()
        val api = ExternalApi.start()
        try {
            api.ask("ADD_FAKE_DEVICES", FAKE_PT)
            openDevices(a)

            // F7 on the terminal app, which prints the reports itself (the app's default for it)
            asDefault("PAYDroid", "GALTATRA")
            report(R.id.printShiftFullReportButton, "Полный отчёт по смене напечатан", terminal)
            report(R.id.printShiftSummaryReportButton, "Сводный отчёт по смене напечатан", terminal)
            assertEquals(listOf(Constants.PRINT_TOTAL_RSP to 2, Constants.PRINT_TOTAL_RSP to 1), asked)
            a.onBackPressed()

            // G11: one 32-digit key part, its check value, then the base key applied
            asDefault("Терминал", "Fake")
            PaymentSteps.press(a, R.id.applyManuallyBaseKLKButton)
            Journey.until(a, "key part input") { shown(R.id.keyPartTextInputEditText) != null }
            (shown(R.id.keyPartTextInputEditText) as EditText).setText("0123456789ABCDEF0123456789ABCDEF")
            Journey.until(a, "part check value") { showsPart("AABBCC") }
            PaymentSteps.press(a, R.id.addKeyPartButton)
            PaymentSteps.press(a, R.id.applyBaseKLKButton)
            Journey.until(a, "base key applied") { showsPart("Ключ: test applyBaseKeyLoadKey\nКонтрольное значение: AABBCC\nИндекс: 1") }
            PaymentSteps.press(a, R.id.cancelButton)

            // G13
            PaymentSteps.press(a, R.id.showKeyCheckValuesButton)
            Journey.until(a, "key check values") { showsPart("Ключ: test getKeyCheckValues\nКонтрольное значение: BBAACC\nИндекс: 2") }
            a.onBackPressed()

            // G14
            PaymentSteps.press(a, R.id.refreshWorkingKeysButton)
            PaymentSteps.press(a, "Обновить ключи")
            Journey.until(a, "keys refreshed") { Screen.shows("Рабочие ключи обновлены") }
            assertTrue(Screen.texts().toString(), showsPart("Контрольное значение: CCBBAA\nИндекс: 3"))
            PaymentSteps.press(a, "Продолжить")
            Journey.until(a, "details again") { shown(R.id.refreshWorkingKeysButton) != null }
        } finally {
            api.stop()
        }
    }
}
