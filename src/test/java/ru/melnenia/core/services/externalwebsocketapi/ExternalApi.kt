package ru.melnenia.core.services.externalwebsocketapi

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URI
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.robolectric.Robolectric
import ru.melnenia.core.CoreApp
import ru.melnenia.core.services.ServicesJourney
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsFiscalShiftManagement
import ru.melnenia.periphery.lifepayfakeperiphery.FakePeripheryDriver
import ru.melnenia.pos.Host

/**
 * A client of the external WebSocket API on port 1155, with the app's service started as the host
 * would (the app starts it only in TEST/DEV/DEBUG builds).
 */
class ExternalApi : WebSocketClient(URI("ws://127.0.0.1:1155")) {
    companion object {
        const val FR_NUMBER = "0001234567099999"
        const val FAKE_FR = """{"devices":[{"type":1,"id":"fake-fr","model":"ФР","vendor":"Fake","firmwareVersion":"1.0",
            "serial":"00106700099999","fiscalRegistrarSettings":{"fiscalRegistrarRegistrationNumber":"$FR_NUMBER",
            "fiscalDriveNumber":"7380440700099999","organizationInn":"7701234567","taxSystems":["Osn","Usn"],"fiscalFormat":"Version3"}}]}"""

        /** Starts the service and connects to it. */
        fun start(): ExternalApi {
            val service = Robolectric.buildService(ExternalWebSocketApiService::class.java).create()
            val api = ServicesJourney.await("server on 1155") { ExternalApi().takeIf { it.connectBlocking(1, TimeUnit.SECONDS) } }
            api.stopService = { service.destroy() }
            // Port 1155 is fixed: the client must have reached this run's server, not another process's.
            ServicesJourney.await("this server's connection") { service.get().server.connections.firstOrNull { it.remoteSocketAddress?.port == api.socket.localPort } }
            return api
        }

        /** The default registrar's own shift status, read as the GET_FISCAL_SHIFT_STATUS command reads it. */
        fun shiftOpened() = runBlocking {
            (CoreApp.component.getDefaultFiscalRegistrarInteractor().execute() as ISupportsFiscalShiftManagement).getFiscalShiftStatus().openedAt != null
        }

        /** K1 and K2: the fake registrar as the only registrar, which periphery initialization makes the default. */
        fun fakeRegistrarOnly(): ExternalApi = start().apply {
            ask("ADD_FAKE_DEVICES", FAKE_FR)
            ask("SET_REGISTERED_DRIVERS", """{"driverNames":["${FakePeripheryDriver::class.java.name}"]}""")
        }
    }

    private val replies = LinkedBlockingQueue<String>()
    private var stopService: () -> Unit = {}

    /** Sends a command and gives its reply once the periphery initialization it ran (if any) has ended. */
    fun ask(type: String, payload: String? = null): JsonObject {
        send("""{"type":"$type"${payload?.let { ",\"payload\":$it" } ?: ""}}""")
        val reply = reply(type)
        ServicesJourney.await("periphery initialization end") { true.takeIf { Host.peripheryInitializationServiceFresh() } }
        return reply
    }

    fun reply(what: String): JsonObject = JsonParser.parseString(
        runCatching { ServicesJourney.await(what) { replies.poll() } }.getOrElse { throw AssertionError("${it.message} (connection open: $isOpen)") }
    ).asJsonObject

    fun stop() {
        closeBlocking()
        stopService()
    }

    override fun onMessage(message: String) { replies += message }
    override fun onOpen(handshake: ServerHandshake?) {}
    override fun onClose(code: Int, reason: String?, remote: Boolean) {}
    override fun onError(ex: Exception?) {}
}
