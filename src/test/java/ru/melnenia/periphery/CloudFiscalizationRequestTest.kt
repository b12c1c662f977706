/*
 * Turns receipts into cloud fiscalization request maps with the FFD 1.05 and FFD 1.2 factories,
 * and checks their keys and value formats. It then sends such requests to the cloud API on the
 * TEST base URL, served by StandInHttp, to check registration, status, refusal of an underpaid
 * receipt and the choice of target registrar by recipient INN. receipt() builds a cash refund
 * under USN minus with a coded product and a second position of a chosen subject. requestParams()
 * supplies ids, target serial, metadata and the print flag. StandInHttp is stopped once, after
 * every test of the class.
 */
package ru.melnenia.periphery

import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset
import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.Environment
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.FfdVersion
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.RequestParams
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.TargetKktProvider
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.GetKktListRequest
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiError
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiException
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiFactoryImpl
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.FiscalDocumentStatus
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.GetFiscalDocumentStatusRequest
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.RegisterFiscalDocumentRequest
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.apiBaseUrl
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.input.ApiReceiptOfCorrectionParams1_2Factory
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.input.ApiReceiptParams1_2Factory
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.input.ApiReceiptParamsFactory
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOperationTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FESettlementMethods
import ru.melnenia.periphery.models.fiscalregistrars.common.FESettlementSubjectTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FEValueAddedTaxCodes
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCustomerData
import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute
import ru.melnenia.periphery.models.fiscalregistrars.input.FCReceiptPosition
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptParams
import ru.melnenia.sharedfiscalizationservice.fptr.builders.RegisterReceiptOfCorrectionFfd12ParamsBuilder
import ru.melnenia.sharedfiscalizationservice.models.ChequeCorrectionInitiator
import ru.melnenia.sharedfiscalizationservice.models.FiscalPrintDataFfd12
import ru.melnenia.sharedfiscalizationservice.models.FiscalPrintFfd12
import ru.melnenia.sharedfiscalizationservice.models.Fz54Mode
import ru.melnenia.sharedfiscalizationservice.models.OperationTypeFfd12
import ru.melnenia.sharedfiscalizationservice.models.PurchaseFfd12
import ru.melnenia.sharedfiscalizationservice.models.Tax
import ru.melnenia.sharedfiscalizationservice.models.TaxSystem
import ru.melnenia.standin.StandInHttp

/** A receipt turned into the cloud fiscalization request, and that request registered by the cloud stand-in. */
class CloudFiscalizationRequestTest {
    companion object {
        @JvmStatic
        @AfterClass
        fun stopStandIns() = StandInHttp.stop()
    }

    /**
     * The default cash of 13755 kopecks covers the positions exactly: 12345 + 705 × 2 = 13755.
     * Passing 10000 leaves the receipt underpaid.
     */
    private fun receipt(cash: Long = 13755, lastSubject: FESettlementSubjectTypes = FESettlementSubjectTypes.SERVICE) =
        FCRegisterReceiptParams(
            FEOperationTypes.INFLOW_REFUND, TaxSystems.USN_MINUS,
            listOf(
                FCReceiptPosition(method = FESettlementMethods.FULL_PAYMENT, subject = FESettlementSubjectTypes.PRODUCT,
                    code = byteArrayOf(0x01, 0xAB.toByte()), name = "Молоко", pricePerUnit = 12345, quantity = 1.0,
                    vatRate = FEValueAddedTaxCodes.VAT_1102, totalPrice = 12345, markingCode = "0104604060006000".toByteArray(),
                    industryAttributes = emptyList()),
                FCReceiptPosition(method = FESettlementMethods.FULL_PAYMENT, subject = lastSubject,
                    pricePerUnit = 705, quantity = 2.0, vatRate = FEValueAddedTaxCodes.VAT_1105,
                    markingCode = "0104604060006001".toByteArray(), industryAttributes = emptyList()),
            ),
            cash, 0, 0, 0, 0, null, null, null,
        ).apply {
            // One string holds both an e-mail and a phone, and the factories split them into
            // separate fields.
            customerContacts = "buyer@example.ru, 8 999 123 45 67"
            customerData = FTCustomerData("ООО Покупатель", "7702345678")
            cashierName = "Иванова А."
            additionalAttributes = listOf(FCAdditionalAttribute("recipient_inn", "7701234567"))
        }

    /**
     * print picks the mode: true gives print_email and false gives email. callback_data is sent
     * only when metadata is not null.
     */
    private fun requestParams(print: Boolean = true, metadata: Map<String, String>? = null) =
        RequestParams("guid-1", "ext-1", "00106700012345", "1.2", metadata, print)

    /**
     * The unchecked casts follow the map's purchase → products nesting. A wrong shape fails here
     * with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun products(request: Map<String, Any?>) =
        (request["purchase"] as Map<String, Any?>)["products"] as List<Map<String, Any?>>

    @Test
    fun receiptBecomesFfd105Request() {
        val request = ApiReceiptParamsFactory().create(requestParams(), receipt())

        assertEquals("ext-1", request["ext_id"])
        assertEquals("00106700012345", request["target_serial"])
        assertEquals("print_email", request["mode"])
        assertFalse(request.containsKey("callback_data"))
        assertEquals("refund", request["type"])
        // USN_MINUS is sent as usn15.
        assertEquals("usn15", request["tax_system"])
        // kopecks become rubles with two digits; zero sums are still sent
        assertEquals("137.55", request["cash_amount"])
        assertEquals("0.00", request["card_amount"])
        // the contacts split into an e-mail and a phone in FFD form
        assertEquals("buyer@example.ru", request["customer_email"])
        assertEquals("+79991234567", request["customer_phone"])
        assertEquals("ООО Покупатель", request["customer_name"])
        assertEquals("7702345678", request["customer_inn"])
        assertEquals("7701234567", request["recipient_inn"])

        // Destructuring takes the first two products, in the receipt's order.
        val (milk, service) = products(request)
        // The code bytes 0x01, 0xAB become the lowercase hex "01ab" in both tag1162 and
        // nomenclature_code. VAT_1102 becomes vat20, PRODUCT becomes item_type 1 and FULL_PAYMENT
        // becomes type 4. The FFD 1.05 request carries no marking_code key.
        assertEquals(mapOf(
            "name" to "Молоко", "price" to "123.45", "quantity" to 1.0, "total_amount" to "123.45", "item_type" to "1",
            "type" to "4", "tax" to "vat20", "tag1162" to "01ab", "nomenclature_code" to "01ab",
        ), milk)
        // The second position has no name, code or total. Its name is sent empty, total_amount and
        // the code tags are left out, VAT_1105 becomes none and SERVICE becomes item_type 4.
        assertEquals(mapOf(
            "name" to "", "price" to "7.05", "quantity" to 2.0, "item_type" to "4", "type" to "4", "tax" to "none",
        ), service)

        // With print off and metadata present, the same receipt gives mode email and carries the
        // metadata map unchanged as callback_data.
        val silent = ApiReceiptParamsFactory().create(requestParams(print = false, metadata = mapOf("order" to "7")), receipt())
        assertEquals("email", silent["mode"])
        assertEquals(mapOf("order" to "7"), silent["callback_data"])
    }

    @Test
    fun receiptBecomesFfd12Request() {
        // The second position is TNM here, to check the marking-code rule for that subject.
        val request = ApiReceiptParams1_2Factory().create(requestParams(), receipt(lastSubject = FESettlementSubjectTypes.TNM))

        assertEquals("refund", request["type"])
        // In FFD 1.2 the customer's name and INN move under customer_info as tag1227 and tag1228,
        // instead of flat keys.
        assertEquals(mapOf("tag1227" to "ООО Покупатель", "tag1228" to "7702345678"), request["customer_info"])
        assertFalse(request.containsKey("customer_name"))
        assertEquals("Иванова А.", request["cashier_name"])
        val (milk, tobacco) = products(request)
        // key is the position's index in the receipt, counted from 0. The marking code bytes are
        // sent back as text.
        assertEquals(0, milk["key"])
        assertEquals("0104604060006000", milk["marking_code"])
        assertEquals(1, tobacco["key"])
        // item_type carries the subject's own code as a string.
        assertEquals(FESettlementSubjectTypes.TNM.code.toString(), tobacco["item_type"])
        // a TNM position sends a blank marking code whatever code it has
        assertEquals(" ", tobacco["marking_code"])
    }

    /** A FFD 1.2 correction that shared fiscalization receives keeps its basis document's date in the request. */
    @Test
    fun sharedCorrectionKeepsBasisDocumentDate() {
        // The default time zone is JVM-wide state, so it is saved here and restored in finally for
        // the tests that follow.
        val zone = TimeZone.getDefault()
        // A device zone whose day differs from the UTC day at this time of day.
        TimeZone.setDefault(TimeZone.getTimeZone(if (LocalTime.now(ZoneOffset.UTC).hour < 11) "GMT-12:00" else "GMT+14:00"))
        // Worked example: at 10:00 UTC, GMT-12 is 22:00 of the day before, and at 11:00 UTC,
        // GMT+14 is 01:00 of the next day. A date that passed through the device zone would come
        // out a day off.
        try {
            // A SELL_CORRECTION with an empty purchase and amount 0. Only its basis document's
            // date, number and initiator matter here.
            val correction = FiscalPrintFfd12("1", "u-2", Fz54Mode.PRINT, OperationTypeFfd12.SELL_CORRECTION,
                purchase = PurchaseFfd12(), purchaseAmount = 0.0,
                data = FiscalPrintDataFfd12(taxSystem = TaxSystem.OSN, taxDefault = Tax.NONE, correctionDocDate = "2024-03-15",
                    correctionDocNumber = "ПР-17", correctionInitiator = ChequeCorrectionInitiator.DIRECTIVE))
            // The correction goes through the shared fiscalization builder first and then through
            // the FFD 1.2 correction factory, the same path as in production.
            val request = ApiReceiptOfCorrectionParams1_2Factory().create(requestParams(), RegisterReceiptOfCorrectionFfd12ParamsBuilder.build(correction))
            assertEquals("2024-03-15", request["correction_doc_date"])
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /**
     * runBlocking is needed because send is a suspend function.
     */
    @Test
    fun cloudRegistersRequestBuiltFromReceipt() = runBlocking<Unit> {
        val cloud = StandInHttp.standIns.cloudFiscalization
        // The API client targets the TEST environment's base URL, the same one the cloud in
        // StandInHttp answers on.
        val api = ApiFactoryImpl(Environment.TEST.apiBaseUrl(), 20000L, 30000L)
        // The request class adds chpu_pid and apikey from its own arguments to the map it sends.
        val register = RegisterFiscalDocumentRequest("cloud-print-ffd1_2/create-receipt-by-sdk", "pid-1", "key-1", api)

        val info = register.send(ApiReceiptParams1_2Factory().create(requestParams(), receipt()))
        // The recipient INN returned comes from the receipt's recipient_inn additional attribute.
        assertEquals("7701234567", info.recipientInn)
        // The cloud is asked for the document it stored under the UUID that send returned, so the
        // exact request it received can be inspected.
        val document = cloud.document(info.fiscalDocumentUuid)!!
        val sent = document["request"].asJsonObject
        assertEquals("pid-1", sent["chpu_pid"].asString)
        assertEquals("key-1", sent["apikey"].asString)
        assertEquals("00106700012345", sent["target_serial"].asString)
        // The 13755 kopecks that were paid come back as summ 137.55.
        assertEquals(137.55, document["fiscalData"].asJsonObject["summ"].asDouble, 0.0)

        // The status request reuses the registration info from send.
        val status = GetFiscalDocumentStatusRequest("key-1", api).send(info)
        assertEquals(FiscalDocumentStatus.PRINTED, FiscalDocumentStatus.fromString(status.status))

        // payments that don't cover the positions are refused by the cloud and reported as its error
        try {
            // cash = 10000 is short of the 13755 that the positions total.
            RegisterFiscalDocumentRequest("cloud-print-ffd1_2/create-receipt-by-sdk", "pid-1", "key-1", api)
                .send(ApiReceiptParams1_2Factory().create(requestParams(), receipt(cash = 10000)))
            // fail throws AssertionError, which the ApiException catch does not take, so a
            // registration that succeeds fails the test.
            fail("an underpaid receipt was registered")
        } catch (error: ApiException) {
            assertEquals(1002, error.code)
            assertEquals(ApiError.Type.SERVER_PROCESSED, error.type)
        }
    }

    @Test
    fun receiptGoesToNewestHeaviestCloudRegistrar() = runBlocking<Unit> {
        StandInHttp.standIns
        val kktList = GetKktListRequest(ApiFactoryImpl(Environment.TEST.apiBaseUrl(), 20000L, 30000L), "key-1")
        // the cloud lists a 1.2 and a 1.05 registrar of the recipient: the newest known FFD wins
        val provider = TargetKktProvider(kktList, null, null, FfdVersion.V1_0, false)
        // The registrar chosen for the listed recipient is the FFD 1.2 one, with the same serial
        // as requestParams' target.
        assertEquals("00106700012345", provider.getTargetKktIfAvailableOrThrowException(recipientInn = "7701234567").serial)
        try {
            // An INN with no listed registrar throws. The empty catch makes that throw the passing
            // case.
            provider.getTargetKktIfAvailableOrThrowException(recipientInn = "7700000000")
            fail("a registrar of another recipient was chosen")
        } catch (expected: FiscalRegistrarExceptionBase) {
        }
    }
}
