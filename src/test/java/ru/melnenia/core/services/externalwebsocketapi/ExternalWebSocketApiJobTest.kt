package ru.melnenia.core.services.externalwebsocketapi

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URI
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import ru.melnenia.core.services.ServicesJourney
import ru.melnenia.core.services.fiscalvalidation.FiscalValidationService
import ru.melnenia.pos.Host
import ru.melnenia.standin.StandIns

/**
 * K1–K19 on the external WebSocket API, with J4 (periphery initialization service) and the launch of
 * J3 (fiscal validation) that its SET_REGISTERED_DRIVERS sets off (the outlet's cloud registrar
 * beside the fake one leaves no default until only the fake driver is kept). The app starts the
 * service only in TEST/DEV/DEBUG builds; this release build's test starts it as the host would.
 */
@RunWith(RobolectricTestRunner::class)
class ExternalWebSocketApiJobTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }

        const val FR_NUMBER = "0001234567099999"
        const val FAKE_FR = """{"devices":[{"type":1,"id":"fake-fr","model":"ФР","vendor":"Fake","firmwareVersion":"1.0",
            "serial":"00106700099999","fiscalRegistrarSettings":{"fiscalRegistrarRegistrationNumber":"$FR_NUMBER",
            "fiscalDriveNumber":"7380440700099999","organizationInn":"7701234567","taxSystems":["Osn","Usn"],"fiscalFormat":"Version3"}}]}"""
    }

    private class Client : WebSocketClient(URI("ws://127.0.0.1:1155")) {
        val replies = LinkedBlockingQueue<String>()
        override fun onMessage(message: String) { replies += message }
        override fun onOpen(handshake: ServerHandshake?) {}
        override fun onClose(code: Int, reason: String?, remote: Boolean) {}
        override fun onError(ex: Exception?) {}
    }

    private lateinit var service: ServiceController<ExternalWebSocketApiService>
    private lateinit var client: Client

    @Before
    fun prepare() {
        Host.prepare()
        Host.withhold = setOf(FiscalValidationService::class.java)
        service = Robolectric.buildService(ExternalWebSocketApiService::class.java).create()
        client = ServicesJourney.await("server on 1155") { Client().takeIf { it.connectBlocking(1, TimeUnit.SECONDS) } }
        // Port 1155 is fixed: the client must have reached this run's server, not another process's.
        ServicesJourney.await("this server's connection") { service.get().server.connections.singleOrNull() }
    }

    @After
    fun finish() {
        client.closeBlocking()
        service.destroy()
    }

    private fun ask(type: String, payload: String? = null): JsonObject {
        client.send("""{"type":"$type"${payload?.let { ",\"payload\":$it" } ?: ""}}""")
        return JsonParser.parseString(ServicesJourney.await(type) { client.replies.poll() }).asJsonObject
    }

    private fun data(type: String, payload: String? = null): JsonElement? {
        val reply = ask(type, payload)
        assertEquals(reply.toString(), "success", reply["status"].asString)
        return reply["data"]
    }

    private fun error(type: String, payload: String? = null): String {
        val reply = ask(type, payload)
        assertEquals(reply.toString(), "error", reply["status"].asString)
        return reply["error"].asString
    }

    @Test
    fun commandsAnswerOverOneSessionWithAFakeFiscalRegistrarSetByPeripheryInitialization() {
        val access = ServicesJourney.activate("48291735")
        ServicesJourney.synchronize()
        val owner = ServicesJourney.signIn("123456")
        val app = ServicesJourney.component

        // The protocol: unknown command, bad JSON, missing parameters; no registrar yet.
        assertEquals("Unknown command", error("NO_SUCH_COMMAND"))
        client.send("not json")
        assertEquals("error", JsonParser.parseString(ServicesJourney.await("reply") { client.replies.poll() }).asJsonObject["status"].asString)
        assertEquals("Parameters of command with type = CLEAR_SELECTED_DEVICE is missing", error("CLEAR_SELECTED_DEVICE"))
        assertTrue(error("GET_REGISTRAR_STATUS").startsWith("Fiscal registrar is not selected"))

        // K1: the fake registrar joins the outlet's cloud registrar (its extension): two registrars, so none is the default.
        assertEquals(null, data("ADD_FAKE_DEVICES", FAKE_FR))
        assertEquals("MORE_THAN_ONE_AVAILABLE", data("GET_DEVICES_INFO")!!.asJsonObject["peripheryInitializationFiscalRegistrarExceptionReason"].asString)
        assertNull(app.getDefaultFiscalRegistrarInteractor().execute())
        val drivers = data("GET_DRIVERS_INFO")!!.asJsonObject["drivers"].asJsonArray.map { it.asJsonObject }
        assertTrue(drivers.toString(), drivers.any { it["clazzName"].asString == "FakePeripheryDriver" && it["deviceTypeInfo"].asJsonObject["iFiscalRegistrarDriver"].asBoolean })
        val fakeDriver = drivers.first { it["clazzName"].asString == "FakePeripheryDriver" }["name"].asString

        // K2 (J4): keeping only the fake driver leaves one registrar, which the periphery initialization service makes the default.
        assertNull(data("SET_REGISTERED_DRIVERS", """{"driverNames":["$fakeDriver"]}"""))
        assertEquals(listOf("FakePeripheryDriver"), data("GET_DRIVERS_INFO")!!.asJsonObject["drivers"].asJsonArray.map { it.asJsonObject["clazzName"].asString })
        val registrar = ServicesJourney.await("default registrar") { app.getDefaultFiscalRegistrarInteractor().execute() }
        assertEquals("fake-fr", registrar.id)
        // J3: a successful initialization launches fiscal validation (held back here: the fake's document numbers are random).
        ServicesJourney.await("fiscal validation start") { Host.withheld.firstOrNull() }
        val device = data("GET_DEVICES_INFO")!!.asJsonObject["devicesInfo"].asJsonArray.single().asJsonObject
        assertEquals("fake-fr", device["id"].asString)
        assertTrue(device["defaultStatusInfo"].asJsonObject["isDefaultFiscalRegistrar"].asBoolean)

        // K6–K15 against the default registrar.
        val status = data("GET_REGISTRAR_STATUS")!!.asJsonObject
        assertEquals("7701234567", status["organizationInn"].asString)
        assertTrue(status["isRegistered"].asBoolean)
        assertEquals(FR_NUMBER, data("GET_ALL_REGISTRARS_STATUSES")!!.asJsonArray.single().asJsonObject["fiscalRegistrarRegistrationNumber"].asString)
        assertEquals(1, data("OPEN_FISCAL_SHIFT", """{"cashier_name":"${owner.name}"}""")!!.asJsonObject["shift_number"].asInt)
        assertNotNull(data("GET_FISCAL_SHIFT_STATUS")!!.asJsonObject["openedAt"])
        assertNull(data("REGISTER_CASH_DEPOSIT", """{"amount":50000}"""))
        assertNull(data("REGISTER_CASH_WITHDRAW", """{"amount":10000}"""))
        assertEquals(0, data("GET_CASH_BALANCE")!!.asJsonObject["amount"].asInt)
        assertEquals(FR_NUMBER, data("GET_LAST_FISCAL_DOCUMENT")!!.asJsonObject["fiscal_registrar_registration_number"].asString)
        assertEquals(FR_NUMBER, data("GET_FISCAL_DOCUMENT", """{"fiscalDocumentNumber":1}""")!!.asJsonObject["fiscal_registrar_registration_number"].asString)
        assertEquals(1, data("CLOSE_FISCAL_SHIFT", "{}")!!.asJsonObject["shift_number"].asInt)
        assertTrue(data("GET_FISCAL_SHIFT_STATUS")!!.asJsonObject["openedAt"] == null)

        // K16: a closed fake sale in the local database.
        val fake = data("GENERATE_FAKE_CLOSED_SALE_WITH_FD_AND_TRANSACTION",
            """{"isDirectSession":true,"isCorrectionSession":false,"paymentPartName":"CashPaymentPart"}""")!!.asJsonObject
        val saleGuid = fake["sale"].asJsonObject["guid"].asString
        assertEquals("FAKE SALE", runBlocking { app.readSaleInteractor().execute(saleGuid) }?.comment)

        // K17: a session uploads the registrar the periphery manager stored.
        assertNull(data("SYNCHRONIZE"))
        assertTrue(StandIns.running()!!.pos.items("orgs/${access.organization.guid}/fiscal-registrars").any { it.toString().contains(FR_NUMBER) })

        // K18, K19: settings.
        assertNull(data("SET_SKIP_PINCODE_DIALOG_SETTINGS", """{"employeeGuid":"${owner.guid}","isShowDialog":false}"""))
        assertNull(data("SET_SKIP_QR_SCANNING_FOR_BNPL_PAYMENT", """{"skipBnplQR":true}"""))

        // K5: clearing the default registrar.
        assertNull(data("CLEAR_SELECTED_DEVICE", """{"deviceType":"FISCAL_REGISTRAR"}"""))
        assertNull(app.getDefaultFiscalRegistrarInteractor().execute())
        // J3's service, given its held start now (no default registrar to read): validates nothing and stops itself.
        val validation = Robolectric.buildService(FiscalValidationService::class.java, Host.withheld.first()).create().startCommand(0, 1)
        ServicesJourney.await("validation stop") { true.takeIf { shadowOf(validation.get()).isStoppedBySelf } }
    }
}
