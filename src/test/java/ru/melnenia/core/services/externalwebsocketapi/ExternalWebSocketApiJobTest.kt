package ru.melnenia.core.services.externalwebsocketapi

import com.google.gson.JsonElement
import kotlinx.coroutines.runBlocking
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
import ru.melnenia.core.services.ServicesJourney
import ru.melnenia.core.services.fiscalvalidation.FiscalValidationService
import ru.melnenia.pos.Host
import ru.melnenia.standin.StandIns

/**
 * K1–K19 on the external WebSocket API, with J4 (periphery initialization service) and the launch of
 * J3 (fiscal validation) that its SET_REGISTERED_DRIVERS sets off (the outlet's cloud registrar
 * beside the fake one leaves no default until only the fake driver is kept).
 */
@RunWith(RobolectricTestRunner::class)
class ExternalWebSocketApiJobTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    private lateinit var api: ExternalApi

    @Before
    fun prepare() {
        Host.prepare()
        Host.withhold = setOf(FiscalValidationService::class.java)
        api = ExternalApi.start()
    }

    @After
    fun finish() = api.stop()

    private fun data(type: String, payload: String? = null): JsonElement? {
        val reply = api.ask(type, payload)
        assertEquals(reply.toString(), "success", reply["status"].asString)
        return reply["data"]
    }

    private fun error(type: String, payload: String? = null): String {
        val reply = api.ask(type, payload)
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
        api.send("not json")
        assertEquals("error", api.reply("reply")["status"].asString)
        assertEquals("Parameters of command with type = CLEAR_SELECTED_DEVICE is missing", error("CLEAR_SELECTED_DEVICE"))
        assertTrue(error("GET_REGISTRAR_STATUS").startsWith("Fiscal registrar is not selected"))

        // K1: the fake registrar joins the outlet's cloud registrar (its extension): two registrars, so none is the default.
        assertEquals(null, data("ADD_FAKE_DEVICES", ExternalApi.FAKE_FR))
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
        assertEquals(ExternalApi.FR_NUMBER, data("GET_ALL_REGISTRARS_STATUSES")!!.asJsonArray.single().asJsonObject["fiscalRegistrarRegistrationNumber"].asString)
        assertEquals(1, data("OPEN_FISCAL_SHIFT", """{"cashier_name":"${owner.name}"}""")!!.asJsonObject["shift_number"].asInt)
        assertNotNull(data("GET_FISCAL_SHIFT_STATUS")!!.asJsonObject["openedAt"])
        assertNull(data("REGISTER_CASH_DEPOSIT", """{"amount":50000}"""))
        assertNull(data("REGISTER_CASH_WITHDRAW", """{"amount":10000}"""))
        assertEquals(0, data("GET_CASH_BALANCE")!!.asJsonObject["amount"].asInt)
        assertEquals(ExternalApi.FR_NUMBER, data("GET_LAST_FISCAL_DOCUMENT")!!.asJsonObject["fiscal_registrar_registration_number"].asString)
        assertEquals(ExternalApi.FR_NUMBER, data("GET_FISCAL_DOCUMENT", """{"fiscalDocumentNumber":1}""")!!.asJsonObject["fiscal_registrar_registration_number"].asString)
        assertEquals(1, data("CLOSE_FISCAL_SHIFT", "{}")!!.asJsonObject["shift_number"].asInt)
        assertTrue(data("GET_FISCAL_SHIFT_STATUS")!!.asJsonObject["openedAt"] == null)

        // K16: a closed fake sale in the local database.
        val fake = data("GENERATE_FAKE_CLOSED_SALE_WITH_FD_AND_TRANSACTION",
            """{"isDirectSession":true,"isCorrectionSession":false,"paymentPartName":"CashPaymentPart"}""")!!.asJsonObject
        val saleGuid = fake["sale"].asJsonObject["guid"].asString
        assertEquals("FAKE SALE", runBlocking { app.readSaleInteractor().execute(saleGuid) }?.comment)

        // K17: a session uploads the registrar the periphery manager stored.
        assertNull(data("SYNCHRONIZE"))
        assertTrue(StandIns.running()!!.pos.items("orgs/${access.organization.guid}/fiscal-registrars").any { it.toString().contains(ExternalApi.FR_NUMBER) })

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
