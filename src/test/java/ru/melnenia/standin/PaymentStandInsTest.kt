package ru.melnenia.standin

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Test
import ru.melnenia.api.models.auth.SignInCredentials
import ru.melnenia.standin.StandInHttp.call

class PaymentStandInsTest {
    companion object {
        @JvmStatic
        @AfterClass
        fun stopStandIns() = StandInHttp.stop()
    }

    private val org = "5b1f2a60-3c1e-4d7a-9a10-0a0000000001"

    @Test
    fun quickPaymentIsPaidAndRefundedUpToItsAmount() {
        val sbp = "https://api.vendor.example/v1/sbp"
        // The create answer carries the payment's number, which the status and refund requests
        // then key on; a fresh payment reports status "15".
        val created = call("POST", "$sbp/createPayment", """{"apikey":"k","uuid":"pay-1","amount":"150.00"}""").json.asJsonObject
        val number = created["data"].asJsonObject["number"].asString
        assertEquals("15", created["data"].asJsonObject["status"].asString)
        StandInHttp.standIns.sbp.pay(number)
        val status = call("POST", "$sbp/getPaymentStatus", """{"apikey":"k","number":"$number"}""").json.asJsonObject
        assertEquals("10", status["data"].asJsonObject["status"].asString)

        // A refund of 150.01 is one kopeck over the 150.00 paid and gets code 5101. The full
        // 150.00 under a new uuid gets code 0, so a refund of exactly the paid amount is allowed.
        val tooMuch = call("POST", "$sbp/createRefund", """{"apikey":"k","number":"$number","amount":"150.01","uuid":"r-1"}""")
        assertEquals(5101, tooMuch.json.asJsonObject["code"].asInt)
        val refund = call("POST", "$sbp/createRefund", """{"apikey":"k","number":"$number","amount":"150.00","uuid":"r-2"}""")
        assertEquals(0, refund.json.asJsonObject["code"].asInt)
    }

    @Test
    fun cardPaymentIsApprovedByTheAmountInTheCardData() {
        val psp = "https://api.pay-service.example/v1"
        val api = StandInHttp.apiClient(StandInHttp.Token())
        val owner = runBlocking { api.auth.signIn(SignInCredentials("owner@romashka", "Romashka-2024")) }.token
        val session = signed(psp, "GET", "auth/loginLifepos",
            mapOf("access_token" to owner, "org_guid" to org, "legal_entity_guid" to "le", "os" to "android", "tz" to "3"))
            .asJsonObject["data"].asJsonObject["session_key"].asString
        val key = signed(psp, "POST", "reader/dspreadFirmwareSessionKey", mapOf("session_key" to session, "did" to "QP01"))
            .asJsonObject["data"].asJsonObject
        // The kcv returned must match PspApi.kcv computed over the returned key bytes; the
        // payments below then send that kcv back.
        assertEquals(PspApi.kcv(java.util.HexFormat.of().parseHex(key["sk"].asString)), key["kcv"].asString)

        // The amount is written as twelve zero-padded digits inside the tlv; for example, 1000
        // becomes 000000001000. The rest of the card data is fixed.
        fun pay(amount: Long) = signed(psp, "POST", "payment/process_dspread_emv", mapOf(
            "session_key" to session, "uuid" to java.util.UUID.randomUUID().toString(), "did" to "QP01", "kcv" to key["kcv"].asString,
            "dol" to """{"tlv":"5A0822000300000000049F0206${"%012d".format(amount)}9F3403420300"}""")).asJsonObject
        val noPin = pay(1000)
        assertEquals(50, noPin["code"].asInt)
        assertTrue(noPin["data"].asJsonObject["tlv"].asString.startsWith("8A023035"))

        // The same card data with a PinBlock is approved: code 0, the amount field 000000001000
        // comes back as "10.00", and the tlv is exactly "8A023030".
        val approved = signed(psp, "POST", "payment/process_dspread_emv", mapOf(
            "session_key" to session, "uuid" to "card-1", "did" to "QP01", "kcv" to key["kcv"].asString,
            "dol" to """{"tlv":"5A0822000300000000049F0206000000001000","PinBlock":"00"}""")).asJsonObject
        assertEquals(0, approved["code"].asInt)
        assertEquals("10.00", approved["data"].asJsonObject["amount"].asString)
        assertEquals("8A023030", approved["data"].asJsonObject["tlv"].asString)
    }

    private fun signed(base: String, method: String, path: String, params: Map<String, String>): com.google.gson.JsonElement {
        // Sorting by key fixes the signing order; for example, {session_key=s, did=QP01} is signed
        // as "did=QP01session_key=s" followed by the fixed suffix.
        val sorted = params.toSortedMap()
        val sig = PosApi.md5(sorted.entries.joinToString("") { "${it.key}=${it.value}" } + "<PRIVATE_KEY>")
        // The sig is added only after the digest is taken, so it never covers itself.
        val all = sorted + ("sig" to sig)
        // For GET, each value is URL-encoded into the query; any other method sends all parameters
        // as one JSON object in the body.
        return if (method == "GET") {
            val query = all.entries.joinToString("&") { "${it.key}=${java.net.URLEncoder.encode(it.value, "UTF-8")}" }
            call("GET", "$base/$path?$query").json
        } else {
            call("POST", "$base/$path", com.google.gson.Gson().toJson(all)).json
        }
    }
}
