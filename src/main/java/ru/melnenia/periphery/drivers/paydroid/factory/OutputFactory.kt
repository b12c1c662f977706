/*
 * Turns PAYDroid SDK responses into the driver's payment-terminal models: shift report texts and
 * completed transactions. The operation classes create a new instance for each result. The report
 * builders accept any response type. The transaction builder requires a TransResponse and falls
 * back to request values for missing fields.
 */
package ru.melnenia.periphery.drivers.paydroid.factory

import java.util.Locale

import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

import ru.galtatra.opensdk.BaseResponse
import ru.galtatra.opensdk.TransResponse
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.drivers.paydroid.operation.TransactionOperation
import ru.melnenia.periphery.models.paymentterminals.PTAdditionalAttribute
import ru.melnenia.periphery.models.paymentterminals.PTEOperations
import ru.melnenia.periphery.models.paymentterminals.PTFullShiftReport
import ru.melnenia.periphery.models.paymentterminals.PTSummaryShiftReport
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

internal class OutputFactory {
    /**
     * A response that is not a TransResponse, or one with no report text, gives a report with an
     * empty string rather than an error.
     */
    fun createPTSummaryShiftReport(resp: BaseResponse): PTSummaryShiftReport {
        val summaryShiftReport = if (resp is TransResponse) {
            resp.reportTextData ?: ""
        } else ""
        return PTSummaryShiftReport(summaryShiftReport)
    }

    fun createPTFullShiftReport(resp: BaseResponse): PTFullShiftReport {
        val fullShiftReport = if (resp is TransResponse) {
            resp.reportTextData ?: ""
        } else ""
        return PTFullShiftReport(fullShiftReport)
    }

    /**
     * Throws the illegal-response-type exception when the response is not a TransResponse;
     * PayDroidOperation.onResult passes that exception on unchanged.
     */
    @Throws(CommonPaymentTerminalException::class)
    fun createPTTransaction(
        params: TransactionOperation.Data,
        resp: BaseResponse
    ): PTTransaction {
        if (resp !is TransResponse) {
            throw ExceptionFactory.default(
                code = ExceptionFactory.ILLEGAL_RESPONSE_TYPE_CODE,
                message = "Тип ответа не соответствует вызываемой операции.",
                requestId = params.requestId,
                log = "resp is ${resp::class.java.simpleName}, but expected TransResponse",
            )
        }

        // Operation codes 101, 102 and 103 map to payment, cancellation and refund; any other code
        // keeps the operation type from the request.
        val operation = when (resp.operType) {
            101 -> PTEOperations.PAYMENT
            102 -> PTEOperations.CANCELLATION
            103 -> PTEOperations.REFUND
            else -> params.operationType
        }

        // If the response amount is missing or not numeric, the requested amount is used. Card
        // numbers keep at most their last 19 characters, and a missing terminal id becomes an
        // empty string.
        return PTTransaction(
            operation = operation,
            merchantId = resp.merchantId,
            terminalId = resp.terminalId ?: "",
            number = resp.voucherNo.toInt(),
            amount = resp.amount?.toLongOrNull() ?: params.amount,
            currencyCode = params.currency,
            registeredAt = resp.transTime.toOffsetDateTime(),
            authorizationCode = resp.authCode,
            referenceRetrievalNumber = resp.refNo,
            null,
            null,
            cardNumber = resp.cardNo?.takeLast(19),
            null,
            null,
            null,
            null,
            null,
            printView = resp.reportTextData,
            additionalAttributes = createAdditionalAttributes(params.additionalAttributes, resp),
        )
    }

    /**
     * Puts a voucher_no attribute after the request's attributes. A null request list gives just
     * that one entry, and a voucher_no already in the list is not replaced.
     */
    private fun createAdditionalAttributes(
        requestAdditionalAttributes: List<PTAdditionalAttribute>?,
        resp: TransResponse
    ): List<PTAdditionalAttribute> {
        return (requestAdditionalAttributes ?: listOf()) +
            PTAdditionalAttribute("voucher_no", resp.voucherNo.toString())
    }

    /**
     * The locale is fixed to English so that day and month names parse whatever the device
     * language is.
     */
    private val dateTimeInputFormatter =
        DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
            .withZone(ZoneId.systemDefault())

    /**
     * Only the local date and time fields are kept. They are read as time in the system default
     * zone and shifted to UTC, so with a UTC+3 default zone, 12:00:00 becomes 09:00:00Z.
     */
    private fun String.toOffsetDateTime() =
        LocalDateTime.parse(this, dateTimeInputFormatter)
            .atZone(ZoneId.systemDefault()).toOffsetDateTime()
            .withOffsetSameInstant(ZoneOffset.UTC)
}
