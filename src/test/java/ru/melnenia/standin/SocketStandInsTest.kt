package ru.melnenia.standin

import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.Test
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.auth.SignInCredentials
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.common.enums.ValueAddedTaxRates
import ru.melnenia.standin.StandInHttp.call
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class SocketStandInsTest {
    companion object {
        @JvmStatic
        @AfterClass
        fun stopStandIns() = StandInHttp.stop()
    }

    /**
     * OkHttp's listener threads fill this queue while the test thread drains it, blocking until an
     * event arrives.
     */
    private val records = LinkedBlockingQueue<String>()

    private fun open(url: String, token: String? = null): WebSocket {
        StandInHttp.standIns
        val request = Request.Builder().url(url).apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        return OkHttpClient().newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) { records.add("open") }
            override fun onMessage(webSocket: WebSocket, text: String) { records.add(text) }
        })
    }

    /**
     * A missing event fails the test after ten seconds instead of hanging it.
     */
    private fun next() = records.poll(10, TimeUnit.SECONDS) ?: error("nothing came")

    @Test
    fun cloudRegistrarSendsTheFiscalizedReceiptToTheDeviceForPrinting() {
        val sapi = "https://sapi.service.example"
        // The handshake for pid-7 answers with the socket URL the device connects to.
        val url = call("GET", "$sapi/socket/handshake?pid=pid-7&apikey=k&os=android&version=1").json.asJsonObject["data"].asJsonObject["url"].asString
        val socket = open(url)
        assertEquals("open", next())
        // Two at 129.00 come to 258.00, which 200.00 in cash does not cover, so the create is
        // refused with code 1002. With 258.00 in cash the same receipt is accepted and gets a
        // uuid.
        val unbalanced = """{"apikey":"k","chpu_pid":"pid-7","purchase":{"products":[{"name":"Сок","price":"129.00","quantity":"2"}]},"cash_amount":"200.00"}"""
        assertEquals(1002, call("POST", "$sapi/cloud-print/create-receipt-by-sdk", unbalanced).json.asJsonObject["code"].asInt)

        val uuid = call("POST", "$sapi/cloud-print/create-receipt-by-sdk", unbalanced.replace("200.00", "258.00"))
            .json.asJsonObject["data"].asJsonObject["uuid"].asString
        // The receipt reaches the socket as a chpuPrint command that carries the uuid as
        // originalUuid and the sum 258. After that, check-status reports "printed".
        val print = JsonParser.parseString(next()).asJsonObject
        assertEquals("chpuPrint", print["command"].asString)
        assertEquals(uuid, print["data"].asJsonObject["originalUuid"].asString)
        assertEquals(258.0, print["data"].asJsonObject["fiscalData"].asJsonObject["summ"].asDouble, 0.001)
        val status = call("POST", "$sapi/cloud-print/check-status", """{"apikey":"k","uuid":"$uuid"}""").json.asJsonObject
        assertEquals("printed", status["data"].asJsonObject["status"].asString)
        socket.close(1000, null)
    }

    @Test
    fun hubTellsTheOutletsWorkplaceOfASaleMadeElsewhere() {
        val org = "5b1f2a60-3c1e-4d7a-9a10-0a0000000001"
        val outlet = "5b1f2a60-3c1e-4d7a-9a10-0c0000000001"
        val owner = StandInHttp.Token()
        val ownerApi = StandInHttp.apiClient(owner)
        // The workplace token comes from activation and the owner's token from a separate sign-in;
        // the sale is created as the owner, so the workplace hears of a sale made elsewhere.
        val workplace = runBlocking { ownerApi.auth.activateWorkplace("48291735") }.token
        owner.token = runBlocking { ownerApi.auth.signIn(SignInCredentials("owner", "Romashka-2024")) }.token

        val redirect = call("POST", "https://api.retail.example/v6/workplace-signals/negotiate?outlet_guid=$outlet&negotiateVersion=1", token = workplace).json.asJsonObject
        val hub = redirect["url"].asString
        val negotiated = call("POST", hub.replace("?", "/negotiate?"), token = workplace).json.asJsonObject
        val socket = open(hub.replace("https://", "wss://") + "&id=" + negotiated["connectionToken"].asString, workplace)
        assertEquals("open", next())
        socket.send("{\"protocol\":\"json\",\"version\":1}\u001e")
        assertEquals("{}\u001e", next())

        // The position names its uom only by guid. The signalled sale carries the uom's symbol
        // "шт", so the hub fills in the unit from its own data.
        val position = DealPosition(settlementSubject = SettlementSubjects.PRODUCT, name = "Сок",
            uom = Reference("5b1f2a60-3c1e-4d7a-9a10-100000000001", Uom::class.java), tax = ValueAddedTaxRates.entries.first(),
            salePrice = Money(12900, CurrencyCodes.RUB), quantity = 1.0, totalSum = Money(12900, CurrencyCodes.RUB), guid = "p-7")
        runBlocking {
            ownerApi.sales.create(org, Sale(openedAt = OffsetDateTime.now(), outlet = Reference(outlet, Outlet::class.java),
                totalSum = Money(12900, CurrencyCodes.RUB), positions = listOf(position), guid = "web-7"))
        }
        // The trailing separator is stripped before parsing; the sale sits in the first argument
        // of the SaleCreatedMessage event.
        val event = JsonParser.parseString(next().trimEnd('\u001e')).asJsonObject
        assertEquals("SaleCreatedMessage", event["target"].asString)
        val signalled = event["arguments"].asJsonArray[0].asJsonObject["sale"].asJsonObject["positions"].asJsonArray[0].asJsonObject
        assertEquals("шт", signalled["uom"].asJsonObject["symbol"].asString)
        socket.close(1000, null)
    }
}
