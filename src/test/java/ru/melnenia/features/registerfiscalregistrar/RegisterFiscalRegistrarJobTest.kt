package ru.melnenia.features.registerfiscalregistrar

import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.core.services.externalwebsocketapi.ExternalApi
import ru.melnenia.periphery.lifepayfakeperiphery.FakePeripheryDriver
import ru.melnenia.pos.Host
import ru.melnenia.pos.Journey
import ru.melnenia.pos.R
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/**
 * G2: on a fresh install the start initializes the periphery first; a fiscal registrar that is not
 * registered (the fake one of the external WebSocket API, with no registration number) leads to the
 * manual registration screen, which back leaves along with the app.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterFiscalRegistrarJobTest {

    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }

        const val UNREGISTERED_FR = """{"devices":[{"type":1,"id":"fake-fr","model":"ФР","vendor":"Fake","firmwareVersion":"1.0",
            "serial":"00106700099999","fiscalRegistrarSettings":{"fiscalDriveNumber":"7380440700099999",
            "organizationInn":"7701234567","taxSystems":["Osn"],"fiscalFormat":"Version3"}}]}"""
    }

    @Test
    fun anUnregisteredRegistrarAtTheFirstStartAsksForItsRegistration() {
        // The registrar is there before the program starts (the periphery service ready for it).
        Host.prepare()
        val api = ExternalApi.start()
        api.ask("ADD_FAKE_DEVICES", UNREGISTERED_FR)
        api.ask("SET_REGISTERED_DRIVERS", """{"driverNames":["${FakePeripheryDriver::class.java.name}"]}""")

        val activity = Journey.start()
        val header = activity.getString(R.string.register_fiscal_registrar_header)
        Journey.until(activity, "manual registration") { Screen.shows(header) }
        assertTrue("RegisterFiscalRegistrarFragment" in Journey.screens(activity))
        assertTrue(Screen.shows(activity.getString(R.string.register_fiscal_registrar_message)))

        activity.onBackPressed()
        Screen.settle(5)
        assertTrue(activity.isFinishing)
        api.stop()
    }
}
