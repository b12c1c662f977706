package ru.melnenia.features.connecteddevices

import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.content.Context
import android.view.View
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melnenia.pos.AppActivity
import ru.melnenia.pos.Host
import ru.melnenia.pos.Journey
import ru.melnenia.pos.R
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/** Devices, reached Home → Settings → Devices: G5 list and default, G6/G7 connecting a card reader by Bluetooth, G8 removal, G9 request. */
@RunWith(RobolectricTestRunner::class)
class DevicesJobTest {

    companion object {
        @JvmStatic
        @AfterClass
        fun stopStandIns() {
            StandIns.running()?.stop()
        }
    }

    @After
    fun finish() = Host.finish()

    private fun openDevices(activity: AppActivity) {
        Screen.press(activity.getString(R.string.home_settings))
        Journey.until(activity, "settings") { activity.findViewById<View>(R.id.equipmentButtonMaterialButton)?.isShown == true }
        activity.findViewById<View>(R.id.equipmentButtonMaterialButton).performClick()
        Journey.until(activity, "devices") { Screen.shows(activity.getString(R.string.connected_devices_header_connect)) }
    }

    @Test
    fun connectsACardReaderByBluetoothUsesItByDefaultAndRemovesIt() {
        val activity = Journey.toHome()
        openDevices(activity)
        // The user has Bluetooth on and lets the app use it; the card reader nearby advertises itself.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val reader = adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(reader).setName("MPOS-1234")
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(reader, null, -40, 0))

        Screen.press(activity.getString(R.string.connected_devices_header_connect))
        Screen.press(activity.getString(R.string.connected_devices_bank_terminal))
        Screen.press("LIFE PAY Qpos")
        Journey.until(activity, "reader found") { Screen.shows("MPOS-1234") }
        Screen.press("MPOS-1234")

        // Connected through the reader's SDK, the only bank terminal becomes the default one.
        val serial = activity.getString(R.string.connected_devices_device_serial_formating_pattern, "QP001122334455")
        Journey.until(activity, "reader listed") { Screen.shows(serial) }
        assertTrue(Screen.texts().toString(), Screen.shows(activity.getString(R.string.connected_devices_default)))

        Screen.press("Qpos")
        Journey.until(activity, "details") { activity.findViewById<View>(R.id.removeDeviceButton)?.isShown == true }
        activity.findViewById<View>(R.id.removeDeviceButton).performClick()
        Screen.settle(5)
        Screen.press(activity.getString(R.string.connected_devices_remove_confirm_button))
        Journey.until(activity, "reader removed") { Screen.shows(activity.getString(R.string.connected_devices_no_connected_devices)) }
    }

    @Test
    fun requestsACardReaderFromTheProvider() {
        val activity = Journey.toHome()
        openDevices(activity)
        Screen.press(activity.getString(R.string.connected_devices_buy_device_new))
        Journey.until(activity, "request list") { Screen.shows(activity.getString(R.string.connected_devices_bank_terminals)) }
        Screen.press(activity.getString(R.string.connected_devices_bank_terminals))
        Screen.press(activity.getString(R.string.connected_devices_leave_application))

        // The owner's request for a card reader reaches the requests service; the list says so.
        Journey.until(activity, "request sent") { StandIns.running()!!.requests.received().isNotEmpty() }
        val request = StandIns.running()!!.requests.received().single()
        assertEquals("Ирина Соколова", request["fio"].asString)
        assertEquals("7701234567", request["inn"].asString)
        assertEquals("mpos", request["products"].asJsonArray.single().asString)
        Journey.until(activity, "back on the list") { Screen.shows(activity.getString(R.string.connected_devices_device_requested)) }
    }
}
