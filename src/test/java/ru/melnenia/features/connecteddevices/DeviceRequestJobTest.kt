package ru.melnenia.features.connecteddevices

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.pos.Journey
import ru.melnenia.pos.R
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/** G9: the owner requests a card reader from the provider, Home → Settings → Devices → "Купить оборудование". */
@RunWith(RobolectricTestRunner::class)
class DeviceRequestJobTest {

    companion object {
        // Before the program's clients exist (Robolectric makes the App before each test).
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    @Test
    fun requestsACardReaderFromTheProvider() {
        val activity = Journey.toHome()
        openDevices(activity)
        Journey.until(activity, "buy button") { Screen.shows(activity.getString(R.string.connected_devices_buy_device_new)) }
        Screen.press(activity.getString(R.string.connected_devices_buy_device_new))
        Journey.until(activity, "request list") { Screen.shows(activity.getString(R.string.connected_devices_bank_terminals)) }
        Screen.press(activity.getString(R.string.connected_devices_bank_terminals))
        Journey.until(activity, "request sheet") { Screen.shows(activity.getString(R.string.connected_devices_leave_application)) }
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
