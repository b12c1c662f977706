/*
 * Builds FDReceipt objects in two ways: from the cloud's answer with FDReceiptFactory, and from
 * tag readers with FDParser. The tests check unit and format conversions, request values taking
 * precedence, marking-code check results and the errors raised for missing or mistyped data.
 * params() is the request that every cloud answer belongs to, and apiReceipt wraps a fiscalData
 * JSON in a fixed cloud answer. The tests vary fullFiscalData by string replacement, so each
 * replacement must match its text exactly.
 */
package ru.melnenia.periphery

import java.util.zip.CRC32

import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.MissedRequiredFieldsFiscalRegistrarException
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiReceipt
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.output.FDReceiptFactory
import ru.melnenia.periphery.drivers.parser.FDParser
import ru.melnenia.periphery.drivers.parser.FiscalTag
import ru.melnenia.periphery.drivers.parser.TagReader
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalForms
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalRegistrarUsingConditions
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.common.FEGoodDataCheckingResult
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOperationTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FEReRegistrationReasons
import ru.melnenia.periphery.models.fiscalregistrars.common.FESettlementMethods
import ru.melnenia.periphery.models.fiscalregistrars.common.FESettlementSubjectTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FEValueAddedTaxCodes
import ru.melnenia.periphery.models.fiscalregistrars.common.FTTotalCounters
import ru.melnenia.periphery.models.fiscalregistrars.input.FCReceiptPosition
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptParams
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceipt

/** The cloud registrar's answer (fiscal data of the receipt) read back into a fiscal document. */
class ReceiptParserTest {

    private val markingCode = "010460406000600021N4N57RSCBUZTQ\u001d2403004002910161218".toByteArray()

    /**
     * Worked example: 9999 + 5000 × 2 = 19999 kopecks, equal to the cash paid.
     */
    private fun params() = FCRegisterReceiptParams(
        FEOperationTypes.INFLOW, TaxSystems.USN,
        listOf(
            FCReceiptPosition(method = FESettlementMethods.FULL_PAYMENT, subject = FESettlementSubjectTypes.PRODUCT,
                name = "Молоко", pricePerUnit = 9999, quantity = 1.0, vatRate = FEValueAddedTaxCodes.VAT_1102,
                markingCode = markingCode, industryAttributes = emptyList()),
            FCReceiptPosition(method = FESettlementMethods.FULL_PAYMENT, subject = FESettlementSubjectTypes.PRODUCT,
                name = "Хлеб", pricePerUnit = 5000, quantity = 2.0, vatRate = FEValueAddedTaxCodes.VAT_1103,
                industryAttributes = emptyList()),
        ),
        19999, 0, 0, 0, 0, null, null, null,
    ).apply {
        cashierName = "Иванова А."
        settlementLocation = "Касса 2"
        // A loosely formatted phone, which the receipt must carry as +79991234567.
        customerContacts = "8 (999) 123-45-67"
    }

    /**
     * The empty header row and the footer do not appear in the printView expected from this
     * answer.
     */
    private fun apiReceipt(fiscalData: String) = Gson().fromJson(
        """{"id":"m-1","originalUuid":"u-1","data":{"qr":"t=20200604T2249&s=199.99"},
            "receipt":{"header":{"rows":[{"text":"КАССОВЫЙ ЧЕК"},{}]},"body":{"rows":[{"text":"Молоко 99.99"}]},
            "footer":{"rows":[{"text":"ИТОГ"}]}},
            "fiscalData":$fiscalData}""",
        ApiReceipt::class.java
    )

    /**
     * fdDatetime uses the month-name, 12-hour form and is read as UTC. summ and taxSum are rubles
     * as JSON numbers, and each validation result is matched to a position by key.
     */
    private val fullFiscalData = """{"fdNum":"17","fnSn":"7380440700012345","kktNum":"0001234567012345",
        "fdDatetime":"Jun 4, 2020 10:49:31 PM","checkNum":"5","checkSession":"3","fdValue":"3522207165",
        "ffdVersion":"1.2","summ":199.99,"taxSum":{"vat20":33.33,"vat10":9.09},"paymentPlace":"Магазин",
        "inn":"7701234567","username":"ООО Ромашка",
        "markingCodeOnlineValidationResult":[{"key":0,"tag2106":15},{"key":1,"tag2106":3}]}"""

    @Test
    fun cloudAnswerBecomesReceipt() = runBlocking<Unit> {
        // create is a suspend function, hence runBlocking.
        val receipt = FDReceiptFactory().create(apiReceipt(fullFiscalData), params())

        assertEquals(17, receipt.fiscalDocumentNumber)
        assertEquals(5, receipt.receiptNumber)
        assertEquals(3, receipt.shiftNumber)
        // 3522207165 is larger than Int.MAX_VALUE (2147483647), so the fiscal sign has to be a
        // Long.
        assertEquals(3522207165L, receipt.fiscalSign)
        // Worked example: "10:49:31 PM" becomes 22:49:31 at UTC.
        assertEquals(OffsetDateTime.of(2020, 6, 4, 22, 49, 31, 0, ZoneOffset.UTC), receipt.issuedAt)
        // ffdVersion "1.2" becomes VERSION_4.
        assertEquals(FEFiscalFormats.VERSION_4, receipt.fiscalDocumentFormat)
        // rubles as doubles become kopecks
        assertEquals(19999L, receipt.totalSum)
        // Worked example: vat20 33.33 becomes 3333 in sumOfVat1102, and vat10 9.09 becomes 909 in
        // sumOfVat1103. A rate missing from taxSum stays null.
        assertEquals(3333L, receipt.sumOfVat1102)
        assertEquals(909L, receipt.sumOfVat1103)
        assertNull(receipt.sumOfVat1104)
        // what the request said wins over what the cloud reported
        assertEquals("Касса 2", receipt.settlementLocation)
        assertEquals("Иванова А.", receipt.cashierName)
        // The contacts come from the request, normalised to international form, not from the
        // cloud's data.
        assertEquals("+79991234567", receipt.customerContacts)
        assertEquals(19999L, receipt.sumByCash)
        assertEquals("КАССОВЫЙ ЧЕК\nМолоко 99.99", receipt.printView)
        assertEquals("t=20200604T2249&s=199.99", receipt.qrCode)
    }

    @Test
    fun markedPositionsCarryControlCodeAndCheckResults() = runBlocking<Unit> {
        val receipt = FDReceiptFactory().create(apiReceipt(fullFiscalData), params())

        // The expected control code is the CRC32 of the marking code bytes, taken mod 10000 and
        // written as a string.
        val crc = CRC32().apply { update(markingCode) }.value
        val (milk, bread) = receipt.positions
        assertEquals((crc % 10000).toString(), milk.controlCode)
        assertEquals(false, milk.codeProcessingMode)
        assertEquals(
            setOf(FEGoodDataCheckingResult.KM_CHECKED, FEGoodDataCheckingResult.KP_KM_CORRECT,
                FEGoodDataCheckingResult.OISM_STATUS_CHECKED, FEGoodDataCheckingResult.OISM_STATUS_CORRECT),
            milk.goodDataCheckingResult
        )
        // Bread has no marking code, so both its control code and its processing mode are null. It
        // still receives the results listed under key 1.
        assertNull(bread.controlCode)
        assertNull(bread.codeProcessingMode)
        assertEquals(setOf(FEGoodDataCheckingResult.KM_CHECKED, FEGoodDataCheckingResult.KP_KM_CORRECT), bread.goodDataCheckingResult)
        // one code (3: status not checked) failed, so the receipt says so in tag 2107
        assertEquals(true, receipt.resultsOfCheckingMarkedPositions)

        // Replacing the failing result makes every code pass, so tag 2107 is false.
        val allPassed = FDReceiptFactory().create(apiReceipt(fullFiscalData.replace("\"tag2106\":3", "\"tag2106\":19")), params())
        assertEquals(false, allPassed.resultsOfCheckingMarkedPositions)
        // An empty results list leaves tag 2107 unset, so the value is null rather than false.
        val noneChecked = FDReceiptFactory().create(
            apiReceipt(fullFiscalData.replace(Regex("\"markingCodeOnlineValidationResult\":\\[.*]"), "\"markingCodeOnlineValidationResult\":[]")),
            params()
        )
        assertNull(noneChecked.resultsOfCheckingMarkedPositions)
    }

    @Test
    fun ffdVersionAndTwoDigitDaysAreRead() = runBlocking<Unit> {
        // Worked example: "1.1" becomes VERSION_3, and "Dec 14, 2021 9:05:00 AM", with a two-digit
        // day and a one-digit hour, is read as 09:05 UTC.
        val older = FDReceiptFactory().create(
            apiReceipt(fullFiscalData.replace("\"1.2\"", "\"1.1\"").replace("Jun 4, 2020 10:49:31 PM", "Dec 14, 2021 9:05:00 AM")),
            params()
        )
        assertEquals(FEFiscalFormats.VERSION_3, older.fiscalDocumentFormat)
        assertEquals(OffsetDateTime.of(2021, 12, 14, 9, 5, 0, 0, ZoneOffset.UTC), older.issuedAt)
        // An unknown ffdVersion falls back to VERSION_2.
        val unknown = FDReceiptFactory().create(apiReceipt(fullFiscalData.replace("\"1.2\"", "\"2.0\"")), params())
        assertEquals(FEFiscalFormats.VERSION_2, unknown.fiscalDocumentFormat)
    }

    @Test
    fun incompleteOrMistypedDocumentsAreRejected() = runBlocking<Unit> {
        try {
            // Without fnSn the factory throws IllegalArgumentException, not the missing-fields
            // exception.
            FDReceiptFactory().create(apiReceipt(fullFiscalData.replace("\"fnSn\"", "\"fnSerial\"")), params())
            fail("a receipt without the drive number was built")
        } catch (expected: IllegalArgumentException) {
        }

        try {
            // A checkNum that is not a number counts as missing, and the logs end with the field's
            // name.
            FDReceiptFactory().create(apiReceipt(fullFiscalData.replace("\"checkNum\":\"5\"", "\"checkNum\":\"пять\"")), params())
            fail("a receipt without its number was built")
        } catch (error: MissedRequiredFieldsFiscalRegistrarException) {
            assertTrue(error.logs!!, error.logs!!.endsWith("receiptNumber"))
        }

        // a registrar that answers a Long tag with an Int is reported, not widened
        val mistyped = object : TagReader {
            // The value for TAG_1077 is an Int 42, and every other tag is null.
            override suspend fun readTagValue(tag: FiscalTag): Any? = if (tag == FiscalTag.TAG_1077) 42 else null
        }
        try {
            FDParser.parse(FEFiscalForms.RECEIPT, mistyped)
            fail("an Int fiscal sign was accepted")
        } catch (error: CommonFiscalRegistrarException) {
            // The type mismatch is reported with the tag's number in the logs.
            assertTrue(error.logs!!, error.logs!!.contains("tag 1077"))
        }

        val empty = object : TagReader {
            // Every tag is null, so every required field should be listed in one exception.
            override suspend fun readTagValue(tag: FiscalTag): Any? = null
        }
        try {
            FDParser.parse(FEFiscalForms.RECEIPT, empty)
            fail("an empty receipt was built")
        } catch (error: MissedRequiredFieldsFiscalRegistrarException) {
            for (field in listOf("issuedAt", "fiscalDocumentNumber", "receiptNumber", "positions", "sumByCash")) {
                assertTrue(error.logs!!, error.logs!!.contains(field))
            }
        }
    }

    /** A registrar answering with the given tags (the four every document needs are always there). */
    private fun registrar(vararg tags: Pair<FiscalTag, Any>) = object : TagReader {
        // The Map plus operator lets a tag passed in replace one of the four fixed tags, since the
        // right side wins.
        val values = mapOf(FiscalTag.TAG_1012 to OffsetDateTime.of(2020, 6, 4, 22, 49, 31, 0, ZoneOffset.UTC),
            FiscalTag.TAG_1037 to "0001234567012345", FiscalTag.TAG_1040 to 17, FiscalTag.TAG_1041 to "7380440700012345") + tags
        override suspend fun readTagValue(tag: FiscalTag): Any? = values[tag]
    }

    @Test
    fun fiscalDriveClosingReportWithoutShiftNumberIsRejected() = runBlocking<Unit> {
        try {
            // Only the counters are added, and no shift number is given, so the logs end with
            // shiftNumber.
            FDParser.parse(FEFiscalForms.FISCAL_DRIVE_CLOSING_REPORT, registrar(FiscalTag.TAG_1157 to FTTotalCounters(5)))
            fail("a closing report without its shift number was built")
        } catch (error: MissedRequiredFieldsFiscalRegistrarException) {
            assertTrue(error.logs!!, error.logs!!.endsWith("shiftNumber"))
        }
    }

    @Test
    fun reRegistrationReportIsOfItsOwnForm() = runBlocking<Unit> {
        // Tax systems, using conditions, reasons and counters are enough for a re-registration
        // report, and the form it gets is the one requested.
        val report = FDParser.parse(FEFiscalForms.REREGISTRATION_REPORT, registrar(
            FiscalTag.TAG_1062 to hashSetOf(TaxSystems.USN), FiscalTag.TAG_1290 to hashSetOf<FEFiscalRegistrarUsingConditions>(),
            FiscalTag.TAG_1205 to hashSetOf(FEReRegistrationReasons.FISCAL_DRIVE_CHANGING), FiscalTag.TAG_1157 to FTTotalCounters(5)))
        assertEquals(FEFiscalForms.REREGISTRATION_REPORT, report.fiscalDocumentForm)
    }
}
