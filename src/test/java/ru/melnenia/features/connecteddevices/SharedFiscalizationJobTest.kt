package ru.melnenia.features.connecteddevices

import android.view.View
import com.google.gson.JsonParser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.core.CoreApp
import ru.melnenia.core.services.externalwebsocketapi.ExternalApi
import ru.melnenia.pos.AppActivity
import ru.melnenia.pos.Journey
import ru.melnenia.pos.R
import ru.melnenia.pos.Screen
import ru.melnenia.sharedfiscalizationservice.SocketService
import ru.melnenia.standin.StandIns

/**
 * G10: the fake registrar's details on the devices screen turn shared fiscalization on (the app then
 * serves the registrar through the shared fiscalization server: another client's command opens its
 * shift) and off again (the app leaves the server), also while a handshake waits to be retried
 * (the app then does not join the server).
 */
@RunWith(RobolectricTestRunner::class)
class SharedFiscalizationJobTest {

    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    private fun shown(activity: AppActivity, id: Int) = activity.findViewById<View>(id)?.isShown == true

    @Test
    fun sharedFiscalizationServesTheRegistrarWhileOn() {
        val activity = Journey.toHome()
        ExternalApi.fakeRegistrarOnly().stop()
        Journey.until(activity, "fake registrar") { CoreApp.component.getDefaultFiscalRegistrarInteractor().execute()?.id == "fake-fr" }
        val server = StandIns.running()!!.sharedFiscalization
        // Home → settings → devices (the fake registrar is the only device: no cloud cash register).
        Screen.press(activity.getString(R.string.home_settings))
        Journey.until(activity, "settings") { shown(activity, R.id.equipmentButtonMaterialButton) }
        activity.findViewById<View>(R.id.equipmentButtonMaterialButton).performClick()
        val serial = activity.getString(R.string.connected_devices_device_serial_formating_pattern, "00106700099999")
        Journey.until(activity, "devices") { Screen.shows(serial) }
        Screen.press(serial)
        Journey.until(activity, "registrar details") { shown(activity, R.id.enableSharedFiscalizationButton) }

        activity.findViewById<View>(R.id.enableSharedFiscalizationButton).performClick()
        Journey.until(activity, "shared fiscalization on") { shown(activity, R.id.disableSharedFiscalizationButton) }
        Journey.until(activity, "registrar on the server") { server.open().any { it.startsWith("/shared/7701234567/") } }

        // Another client of the server opens the registrar's shift.
        server.send("""{"entity":"printer","command":"openSession","uuid":"u-1","data":{"id":"shift-1"}}""")
        Journey.until(activity, "registrar's answer") { server.received().any { "u-1" in it } }
        val answer = JsonParser.parseString(server.received().first { "u-1" in it }).asJsonObject
        assertEquals(answer.toString(), "success", answer["data"].asJsonObject["status"].asString)
        assertTrue(ExternalApi.shiftOpened())

        // The server drops the registrar twice; it reconnects each time on the same worker stack.
        repeat(2) {
            server.drop()
            Journey.until(activity, "registrar dropped") { server.open().isEmpty() }
            Journey.until(activity, "registrar back on the server") { server.open().any { it.startsWith("/shared/7701234567/") } }
        }
        fun StackTraceElement.isConnect() = className == SocketService::class.java.name && methodName == "connect"
        fun StackTraceElement.isRun() = className == SocketService::class.java.name && methodName == "run"
        // The service's one worker thread: its stack goes through SocketService.run.
        fun worker() = Thread.getAllStackTraces().values.first { trace -> trace.any { it.isRun() } }
        fun waitsInConnect() = worker().let { it[0].methodName == "sleep" && it[1].isConnect() }
        Journey.until(activity, "worker waiting on the open socket") { waitsInConnect() }
        assertEquals(1, worker().count { it.isConnect() })

        activity.findViewById<View>(R.id.disableSharedFiscalizationButton).performClick()
        Journey.until(activity, "shared fiscalization off") { shown(activity, R.id.enableSharedFiscalizationButton) }
        runCatching { Journey.until(activity, "registrar off the server") { server.open().isEmpty() } }
            .onFailure { throw AssertionError("still open: ${server.open()}", it) }

        // On again while the server is out of reach: the failed handshake is retried after a wait.
        // The server comes back and the user turns shared fiscalization off before the retry.
        Journey.until(activity, "worker stopped") { worker()[0].isRun() }
        StandIns.running()!!.stop()
        activity.findViewById<View>(R.id.enableSharedFiscalizationButton).performClick()
        Journey.until(activity, "shared fiscalization on") { shown(activity, R.id.disableSharedFiscalizationButton) }
        Journey.until(activity, "handshake waiting to retry") { worker().let { it[0].methodName == "sleep" && it[1].methodName == "tryHandshake" } }
        val back = StandIns.start().sharedFiscalization
        activity.findViewById<View>(R.id.disableSharedFiscalizationButton).performClick()
        Journey.until(activity, "shared fiscalization off") { shown(activity, R.id.enableSharedFiscalizationButton) }
        Journey.until(activity, "handshake retried") { worker()[0].isRun() || waitsInConnect() }
        assertEquals("registrar on the server while off", emptyList<String>(), back.open())
        // Turned on again, it joins the server.
        activity.findViewById<View>(R.id.enableSharedFiscalizationButton).performClick()
        Journey.until(activity, "registrar back on the server") { back.open().any { it.startsWith("/shared/7701234567/") } }
    }
}
