package ru.melnenia.features.connecteddevices

import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.Context
import android.view.View
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.ReversalSaleSession
import ru.melnenia.api.models.deals.operations.money.PaymentPartType
import ru.melnenia.core.CoreApp
import ru.melnenia.flows.salepaymentnew.PaymentSteps
import ru.melnenia.pos.AppActivity
import ru.melnenia.pos.Journey
import ru.melnenia.pos.R
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/**
 * Devices, reached Home → Settings → Devices: G5 list, details and default, G6/G7 connecting card readers by Bluetooth, G8 removal;
 * then C2/D5 through the default reader (G18): a card payment with the card inserted and its PIN, and its refund.
 */
@RunWith(RobolectricTestRunner::class)
class DevicesJobTest {

    companion object {
        // Before the program's clients exist (Robolectric makes the App before each test).
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    private fun serial(activity: AppActivity, mac: String) =
        activity.getString(R.string.connected_devices_device_serial_formating_pattern, "QP" + mac.replace(":", ""))

    /** Connect → bank terminal → the reader's driver → the reader found by Bluetooth; back on the list with it. */
    private fun connectReader(activity: AppActivity, name: String, mac: String) {
        Screen.press(activity.getString(R.string.connected_devices_header_connect))
        Screen.press(activity.getString(R.string.connected_devices_bank_terminal))
        Screen.press("LIFE PAY Qpos")
        Journey.until(activity, "reader found") { Screen.shows(name) }
        Screen.press(name)
        Journey.until(activity, "reader listed") { Screen.shows(serial(activity, mac)) }
    }

    /** The serial of the payment terminal the program uses by default. */
    private fun defaultTerminal() = CoreApp.component.getDefaultPaymentTerminalInteractor().execute()?.serial

    @Test
    fun connectsCardReadersByBluetoothChoosesTheDefaultAndRemovesOne() {
        val activity = Journey.toHome()
        openDevices(activity)
        // The user has Bluetooth on and lets the app use it; two card readers nearby advertise themselves.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val readers = mapOf("MPOS-1111" to "00:11:22:33:44:55", "MPOS-2222" to "00:11:22:33:44:66")
        for ((name, mac) in readers) {
            val reader = adapter.getRemoteDevice(mac)
            shadowOf(reader).setName(name)
            shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(reader, null, -40, 0))
        }

        // The only bank terminal becomes the default one; with a second one the user has to choose.
        connectReader(activity, "MPOS-1111", "00:11:22:33:44:55")
        assertEquals("QP001122334455", defaultTerminal())
        connectReader(activity, "MPOS-2222", "00:11:22:33:44:66")
        Journey.until(activity, "no default") { Screen.shows(activity.getString(R.string.connected_devices_default_device_has_not_been_selected)) }
        assertEquals(null, defaultTerminal())

        // The second reader's details: use it by default.
        Screen.press(serial(activity, "00:11:22:33:44:66"))
        Journey.until(activity, "details") { activity.findViewById<View>(R.id.useDeviceAsDefaultButton)?.isShown == true }
        activity.findViewById<View>(R.id.useDeviceAsDefaultButton).performClick()
        Journey.until(activity, "used by default") {
            activity.findViewById<View>(R.id.removeDeviceButton)?.isShown == true && !activity.findViewById<View>(R.id.useDeviceAsDefaultButton).isShown
        }
        assertEquals("QP001122334466", defaultTerminal())

        // Removed, it leaves the list; the first reader, alone again, is the default.
        activity.findViewById<View>(R.id.removeDeviceButton).performClick()
        Screen.settle(5)
        Screen.press(activity.getString(R.string.connected_devices_remove_confirm_button))
        Journey.until(activity, "reader removed") { Screen.shows("Облачная касса") && !Screen.shows(serial(activity, "00:11:22:33:44:66")) }
        assertTrue(Screen.texts().toString(), Screen.shows(serial(activity, "00:11:22:33:44:55")))
        assertEquals("QP001122334455", defaultTerminal())

        // 4 750 ₽ is above the reader's contactless limit: the card is inserted and the PIN keyed in on the
        // reader goes to the acquiring host with the chip's data; the sale is paid, then refunded to the card.
        Journey.until(activity, "home again") {
            if ("HomeFragment" !in Journey.screens(activity)) activity.onBackPressed()
            "HomeFragment" in Journey.screens(activity)
        }
        PaymentSteps.saleToPayment(activity, "4750")
        PaymentSteps.press(activity, "Картой")
        Journey.until(activity, "summary") { "MoneyOperationFinalizationFragment" in Journey.screens(activity) }
        val (sale, sessions) = PaymentSteps.sale(475000L)
        assertEquals(DealPaymentStatus.PAID, sale.paymentStatus)
        val part = sessions.single().actions!!.moneyAction!!.paymentParts!!.single()
        assertEquals(PaymentPartType.CardPaymentPart to PaymentPartStatus.ACCEPTED, part.typeOf to part.status)

        PaymentSteps.toRefund(activity, sale.number!!, "4 750 ₽")
        Journey.until(activity, "refund summary") { "MoneyOperationFinalizationFragment" in Journey.screens(activity) }
        val refunded = PaymentSteps.sale(475000L).second.single { it is ReversalSaleSession }.actions!!.moneyAction!!.paymentParts!!.single()
        assertEquals(PaymentPartType.CardPaymentPart to PaymentPartStatus.ACCEPTED, refunded.typeOf to refunded.status)
        val host = StandIns.running()!!.psp.operations().values.map { listOf(it["type"], it["status"], it["amount"], it["pan"]).map { v -> v.asString } }
        assertEquals(listOf(listOf("payment", "APPROVED", "4750.00", "220003******0004"), listOf("refund", "APPROVED", "4750.00", "220003******0004")), host)
    }
}

/** Home → settings → devices, shown once the devices are found (the outlet's cloud cash register among them). */
internal fun openDevices(activity: AppActivity) {
    Screen.press(activity.getString(R.string.home_settings))
    Journey.until(activity, "settings") { activity.findViewById<View>(R.id.equipmentButtonMaterialButton)?.isShown == true }
    activity.findViewById<View>(R.id.equipmentButtonMaterialButton).performClick()
    Journey.until(activity, "devices") { Screen.shows(activity.getString(R.string.connected_devices_header_connect)) && Screen.shows("Облачная касса") }
}
