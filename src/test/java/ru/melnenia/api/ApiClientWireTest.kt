/*
 * Wire-level tests of ApiClient against a MockWebServer. Each test queues canned responses and
 * calls the client. It then uses takeRequest to check the method, path, headers and JSON that went
 * out, and asserts on what the client parsed back. The token holder and extension provider read
 * mutable test fields, so a test can change them between calls and expect the next request to
 * change. A fresh server and client are built before each test, and the server is shut down after.
 */
package ru.melnenia.api

import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.client.Environment
import ru.melnenia.api.client.exceptions.ApiException
import ru.melnenia.api.client.models.ApiError
import ru.melnenia.api.client.models.ApiErrorCodes
import ru.melnenia.api.client.models.ExtensionGroupDescriptorsProvider
import ru.melnenia.api.client.models.Ordering
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.client.models.TokenHolder
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.auth.SignUpCredentials
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.api.models.outlets.Offer
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.common.enums.ValueAddedTaxRates

/**
 * The api client as the app builds it (ApiClient → its SDK component), pointed by Environment.MOCK at a
 * local HTTP server: what goes over the wire and what the caller gets back.
 */
class ApiClientWireTest {
    private val server = MockWebServer()
    /**
     * Tests assign this between calls and expect each request's Authorization header to follow the
     * current value.
     */
    private val tokenHolder = object : TokenHolder {
        override var token = ""
    }
    private var descriptors = setOf<String>()
    private lateinit var api: ApiClient

    @Before
    fun start() {
        server.start()
        val provider = object : ExtensionGroupDescriptorsProvider {
            // A getter, so every read returns whatever descriptors holds at that moment.
            override val extensionGroupDescriptors get() = descriptors
        }
        // The /v6/ prefix becomes part of the base URL, which is why every asserted path starts
        // with it.
        api = ApiClient(tokenHolder, provider, Environment.MOCK(server.url("/v6/")))
    }

    @After
    fun stop() = server.shutdown()

    /**
     * assertThrows takes a plain block, so runBlocking runs the suspend call inside it. The thrown
     * exception is returned so that its error can be checked.
     */
    private fun <T : Throwable> fails(type: Class<T>, block: suspend () -> Unit): T = assertThrows(type) { runBlocking { block() } }

    @Test
    fun listCarriesTokenExtensionsAndParametersAndReadsThePage() = runBlocking {
        tokenHolder.token = "t-1"
        // Insertion order is kept. The expected header drops the blank entry and joins the rest
        // with a bare comma: retail_app,discounts.
        descriptors = linkedSetOf("retail_app", " ", "discounts")
        server.enqueue(MockResponse().setBody(
            """{"items":[{"guid":"u-1","name":"Штука","symbol":"шт","is_fractional":false,"type_of":"Uom"}],"next_page_token":"100","type_of":"Page[Uom]"}"""))
        // The +03:00 offset is expected to reach the query unchanged, not converted to UTC.
        val since = OffsetDateTime.of(2024, 1, 2, 3, 4, 5, 0, ZoneOffset.ofHours(3))
        val page = api.uoms.list("org-1", QueryParameters(orderBy = Ordering.NAME_ASC, updatedFrom = since))

        val sent = server.takeRequest()
        assertEquals("Bearer t-1", sent.getHeader("Authorization"))
        assertEquals("retail_app,discounts", sent.getHeader("X-LP-Client-Extensions"))
        val url = sent.requestUrl!!
        assertEquals("/v6/orgs/org-1/uoms", url.encodedPath)
        assertEquals("name_asc", url.queryParameter("order_by"))
        // Not set by the test, yet expected on the request.
        assertEquals("alive_only", url.queryParameter("selection"))
        assertEquals("2024-01-02T03:04:05+03:00", url.queryParameter("updated_from"))
        assertEquals("шт", page.items.single().symbol)
        assertEquals("100", page.nextPageToken)

        // With an empty token and only blank descriptors, both headers are expected to be absent
        // rather than sent empty. The minimal body below also has no next_page_token.
        tokenHolder.token = ""
        descriptors = setOf(" ")
        server.enqueue(MockResponse().setBody("""{"items":[]}"""))
        api.uoms.list("org-1", QueryParameters())
        val bare = server.takeRequest()
        assertNull(bare.getHeader("Authorization"))
        assertNull(bare.getHeader("X-LP-Client-Extensions"))
    }

    @Test
    fun saleUpdateSendsAJsonPatchOfWhatChanged() = runBlocking {
        val openedAt = OffsetDateTime.of(2024, 5, 6, 10, 0, 0, 0, ZoneOffset.UTC)
        // totalSum is price times quantity cut to Long: 12900 times 2.0 gives 25800, the source
        // sale's total.
        fun position(name: String, quantity: Double, price: Long) = DealPosition(
            settlementSubject = SettlementSubjects.PRODUCT, name = name, tax = ValueAddedTaxRates.entries.first(),
            salePrice = Money(price, CurrencyCodes.RUB), quantity = quantity,
            totalSum = Money((price * quantity).toLong(), CurrencyCodes.RUB), guid = "p-$name")
        val source = Sale(openedAt = openedAt, totalSum = Money(25800, CurrencyCodes.RUB),
            positions = listOf(position("Сок", 2.0, 12900)), guid = "sale-1")
        // Against source, target adds a comment, changes the total value and swaps the single
        // position. It also sets updatedAt, which the expected patch leaves out.
        val target = Sale(openedAt = openedAt, comment = "Без пакета", totalSum = Money(5500, CurrencyCodes.RUB),
            positions = listOf(position("Вода", 1.0, 5500)), guid = "sale-1", updatedAt = openedAt.plusMinutes(5))
        server.enqueue(MockResponse().setBody("true"))

        assertTrue(api.sales.update("org-1", "sale-1", source, target))
        val sent = server.takeRequest()
        assertEquals("PATCH", sent.method)
        assertEquals("/v6/orgs/org-1/deals/sales/sale-1", sent.path)
        val operations = JsonParser.parseString(sent.body.readUtf8()).asJsonArray.map { it.asJsonObject }
        // Paths arrive with a leading slash, so it is stripped to key the operations by field
        // path.
        val byPath = operations.associateBy { it["path"].asString.removePrefix("/") }
        assertEquals(setOf("comment", "total_sum/value", "positions"), byPath.keys)
        assertEquals("Без пакета", byPath.getValue("comment")["value"].asString)
        // Only the amount changed and the currency stays RUB, so the patch targets total_sum/value
        // rather than the whole money object.
        assertEquals(5500, byPath.getValue("total_sum/value")["value"].asInt)
        val positions = byPath.getValue("positions")
        // The positions list goes as one replace carrying the full new list, not as per-item
        // operations.
        assertEquals("replace", positions["op"].asString)
        assertEquals("Вода", positions["value"].asJsonArray.single().asJsonObject["name"].asString)
    }

    @Test
    fun unitsWithOtherGuidsStayApartInASet() = runBlocking {
        // The two units match in every field but guid; a set size of 2 means equality takes the
        // guid into account.
        server.enqueue(MockResponse().setBody("""{"items":[{"guid":"u-1","name":"Штука","symbol":"шт","is_fractional":false},""" +
            """{"guid":"u-2","name":"Штука","symbol":"шт","is_fractional":false}]}"""))
        assertEquals(2, api.uoms.list("org-1", QueryParameters()).items.toSet().size)
    }

    @Test
    fun positionOfferGoesAndComesUnderTheOfferKey() = runBlocking {
        val position = DealPosition(offer = Reference("offer-1", Offer::class.java), settlementSubject = SettlementSubjects.PRODUCT, name = "Сок",
            tax = ValueAddedTaxRates.entries.first(), salePrice = Money(12900, CurrencyCodes.RUB), quantity = 1.0,
            totalSum = Money(12900, CurrencyCodes.RUB), guid = "p-1")
        val sale = Sale(openedAt = OffsetDateTime.of(2024, 5, 6, 10, 0, 0, 0, ZoneOffset.UTC), totalSum = Money(12900, CurrencyCodes.RUB),
            positions = listOf(position), guid = "sale-1")
        // The response names offer-2, so the check below shows that created is read from the
        // reply, not echoed from the request.
        server.enqueue(MockResponse().setBody("""{"guid":"sale-1","positions":[{"guid":"p-1","name":"Сок","offer":{"guid":"offer-2"}}]}"""))

        val created = api.sales.create("org-1", sale)
        val sent = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertEquals("offer-1", sent["positions"].asJsonArray.single().asJsonObject["offer"].asJsonObject["guid"].asString)
        assertEquals("offer-2", created.positions.single().offer?.guid)
    }

    @Test
    fun errorsComeBackAsApiExceptions() {
        server.enqueue(MockResponse().setResponseCode(400)
            .setBody("""{"code":"InvalidConfirmationCode","message":"Неверный код подтверждения"}"""))
        // A 400 with a JSON body is expected to map its code string to the enum and keep the
        // message.
        val wrongCode = fails(ApiException::class.java) { api.auth.signUp(SignUpCredentials("79995550011", "Анна", "0000")) }
        assertEquals(ApiError(ApiErrorCodes.INVALID_CONFIRMATION_CODE, "Неверный код подтверждения"), wrongCode.error)
        val body = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertEquals("0000", body["confirmation_code"].asString)

        // A body that is not the error JSON yields UNKNOWN_ERROR.
        server.enqueue(MockResponse().setResponseCode(502).setBody("<html>Bad gateway</html>"))
        assertEquals(ApiClient.UNKNOWN_ERROR, fails(ApiException::class.java) { api.auth.checkPhoneAvailability("79995550011") }.error)

        // With the server down, the next call cannot connect, which maps to CONNECTION_ERROR.
        server.shutdown()
        assertEquals(ApiClient.CONNECTION_ERROR, fails(ApiException::class.java) { api.auth.activateWorkplace("48291735") }.error)
    }
}
