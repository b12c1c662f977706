/*
 * Turns driver-level requests into ready-to-run PAYDroid operations. Each builder method gets a
 * request id, binds a fresh SDK ITransAPI to the given Activity, fills the matching SDK request
 * message and wraps all three in an operation object. Transaction requests pass the most checks,
 * in a fixed order: activity present, currency RUB, then per-operation rules for refunds and
 * cancellations. Every such failure is raised through ExceptionFactory with the same request id.
 * Shift reports, shift closing and slip reprints need only the activity, plus a receipt number for
 * reprints, so they always get a new random id.
 */
package ru.melnenia.periphery.drivers.paydroid.factory

import android.app.Activity
import java.util.UUID
import ru.galtatra.opensdk.BaseRequest
import ru.galtatra.opensdk.CancelMsg
import ru.galtatra.opensdk.ITransAPI
import ru.galtatra.opensdk.PrintTotalMsg
import ru.galtatra.opensdk.PrintTransMsg
import ru.galtatra.opensdk.RefundMsg
import ru.galtatra.opensdk.SaleMsg
import ru.galtatra.opensdk.SettleMsg
import ru.galtatra.opensdk.TransAPIFactory
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.periphery.drivers.paydroid.operation.CloseShiftOperation
import ru.melnenia.periphery.drivers.paydroid.operation.MakeFullShiftReportOperation
import ru.melnenia.periphery.drivers.paydroid.operation.MakeSummaryShiftReportOperation
import ru.melnenia.periphery.drivers.paydroid.operation.PrintSlipCopyOperation
import ru.melnenia.periphery.drivers.paydroid.operation.TransactionOperation
import ru.melnenia.periphery.models.paymentterminals.PTAdditionalAttribute
import ru.melnenia.periphery.models.paymentterminals.PTEOperations
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

/**
 * Holds no state: every call builds its own API and request message, so one instance can serve any
 * number of operations.
 */
internal class OperationFactory {

    fun createTransactionOperation(
        activity: Activity?,
        originalRequestGuid: String?,
        operationType: PTEOperations,
        amount: Long,
        currency: CurrencyCodes,
        additionalAttributes: List<PTAdditionalAttribute>?,
        primaryTransaction: PTTransaction?
    ): TransactionOperation {
        // A caller-supplied original request guid is reused, so that errors and the operation
        // carry the same id. Otherwise a random UUID is created.
        val guid = originalRequestGuid ?: UUID.randomUUID().toString()
        // The API is created before any validation, so a null activity is reported with code 80801
        // even when the currency or the amounts are also invalid.
        val api = createApi(activity, guid)

        // Only RUB passes: its numeric code is sent to the SDK as a string, while the enum itself
        // is kept in the operation data. Any other currency fails with 80809.
        val curr = if (currency == CurrencyCodes.RUB) {
            currency.code.toString()
        } else {
            throw ExceptionFactory.default(
                code = ExceptionFactory.INCORRECT_CURRENCY_ERROR_CODE,
                message = ExceptionFactory.INCORRECT_CURRENCY_ERROR_MSG,
                requestId = guid
            )
        }

        // Only the first phone and the first e-mail attribute are kept, in that order
        val relevantAdditionalAttributes = additionalAttributes?.let { attributes ->
            listOfNotNull(
                attributes.findAttribute(AdditionalAttributeKeys.PHONE_KEY),
                attributes.findAttribute(AdditionalAttributeKeys.EMAIL_KEY)
            )
        }

        // As an expression, this when must cover every PTEOperations value. Only PAYMENT, REFUND
        // and CANCELLATION produce a request; the other values throw.
        val requestMessage: BaseRequest = when (operationType) {
            PTEOperations.PAYMENT -> SaleMsg.Request().also {
                it.amount = amount
                it.currencyCode = curr
                // Phone and e-mail are read from this request's own attributes. A null list or a
                // missing key leaves the field null.
                it.phoneNumber = additionalAttributes.findValue(AdditionalAttributeKeys.PHONE_KEY)
                it.mailAddress = additionalAttributes.findValue(AdditionalAttributeKeys.EMAIL_KEY)
            }

            PTEOperations.REFUND -> {
                // A null primary transaction raises IllegalArgumentException from requireNotNull,
                // not a terminal exception from ExceptionFactory.
                requireNotNull(primaryTransaction) { "primaryTransaction отсутствует" }
                // Only full refunds pass, because the amount must equal the original exactly. For
                // example, an original of 10000 with a refund of 5000 throws 80816, while 10000
                // against 10000 goes on.
                if (primaryTransaction.amount != amount) {
                    throw ExceptionFactory.default(
                        code = ExceptionFactory.PARTIAL_REFUND_UNSUPPORTED_ERROR_CODE,
                        message = ExceptionFactory.PARTIAL_REFUND_UNSUPPORTED_ERROR_MSG,
                        requestId = guid
                    )
                }
                RefundMsg.Request().also {
                    it.amount = amount
                    it.orgAmount = primaryTransaction.amount
                    it.currency = curr
                    // The primary transaction's referenceRetrievalNumber and authorizationCode are
                    // copied so the refund request points at that transaction.
                    it.orgRefNo = primaryTransaction.referenceRetrievalNumber
                    it.authCode = primaryTransaction.authorizationCode
                    it.phoneNumber = additionalAttributes.findValue(AdditionalAttributeKeys.PHONE_KEY)
                    it.mailAddress = additionalAttributes.findValue(AdditionalAttributeKeys.EMAIL_KEY)
                }
            }

            PTEOperations.CANCELLATION -> {
                requireNotNull(primaryTransaction) { "primaryTransaction отсутствует" }
                // The voucher number comes from the primary transaction's attributes, not from the
                // current request. For example, "00123" parses to 123, while a missing key or text
                // such as "12a" gives null.
                val voucherNo = primaryTransaction.additionalAttributes
                    .findValue(AdditionalAttributeKeys.VOUCHER_NO_KEY)
                    ?.toIntOrNull()
                // Without a voucher number that parses as an Int, no cancel request is built and
                // the call fails with 80811.
                if (voucherNo != null) {
                    CancelMsg.Request().also {
                        it.amount = amount
                        it.voucherNo = voucherNo
                        it.phoneNumber = additionalAttributes.findValue(AdditionalAttributeKeys.PHONE_KEY)
                        it.mailAddress = additionalAttributes.findValue(AdditionalAttributeKeys.EMAIL_KEY)
                    }
                } else {
                    throw ExceptionFactory.default(
                        code = ExceptionFactory.MISSED_VOUCHER_NO_FIELD_CODE,
                        message = ExceptionFactory.MISSED_VOUCHER_NO_FIELD_MSG,
                        requestId = guid
                    )
                }
            }

            // These unsupported operations fail only after the API has been created and the
            // currency has passed its check.
            PTEOperations.ROLLBACK -> throw IllegalArgumentException("ROLLBACK не поддерживается")
            PTEOperations.PREAUTHORIZE -> throw IllegalArgumentException("PREAUTHORIZE не поддерживается")
            PTEOperations.CONFIRM_PREAUTHORIZED -> throw IllegalArgumentException("CONFIRM_PREAUTHORIZED не поддерживается")
            PTEOperations.CANCEL_PREAUTHORIZE -> throw IllegalArgumentException("CANCEL_PREAUTHORIZE не поддерживается")
        }

        // Data receives the filtered phone/e-mail list rather than the raw attributes, so other
        // keys such as batch_no are dropped. The list is null when the request had no attributes,
        // and empty when neither key matched.
        return TransactionOperation(
            TransactionOperation.Data(
                requestId = guid,
                operationType = operationType,
                amount = amount,
                currency = currency,
                additionalAttributes = relevantAdditionalAttributes,
                primaryTransaction = primaryTransaction
            ),
            requestMessage,
            api
        )
    }

    /**
     * Like the other non-transaction builders, this mints its own random id, which tags both the
     * operation and any missing-activity error.
     */
    fun createMakeSummaryShiftReportOperation(activity: Activity?): MakeSummaryShiftReportOperation {
        val guid = UUID.randomUUID().toString()
        val api = createApi(activity, guid)
        val requestMessage = PrintTotalMsg.Request().also {
            // summary report
            it.reprintType = 1
        }
        return MakeSummaryShiftReportOperation(guid, requestMessage, api)
    }

    fun createMakeFullShiftReportOperation(activity: Activity?): MakeFullShiftReportOperation {
        val requestId = UUID.randomUUID().toString()
        val api = createApi(activity, requestId)
        val requestMessage = PrintTotalMsg.Request().also {
            // full report
            it.reprintType = 2
        }
        return MakeFullShiftReportOperation(requestId, requestMessage, api)
    }


    fun createCloseShiftOperation(activity: Activity?): CloseShiftOperation {
        val requestId = UUID.randomUUID().toString()
        val api = createApi(activity, requestId)
        val requestMessage = SettleMsg.Request().also {
            it.withoutCloseDay = false
        }
        return CloseShiftOperation(requestId, requestMessage, api)
    }

    /**
     * number is copied into receiptNo unchanged; no range check is done here.
     */
    fun createPrintSlipCopyOperation(activity: Activity?, number: Int): PrintSlipCopyOperation {
        val guid = UUID.randomUUID().toString()
        val api = createApi(activity, guid)
        val requestMessage = PrintTransMsg.Request().also {
            it.receiptNo = number
        }
        return PrintSlipCopyOperation(guid, requestMessage, api)
    }

    /**
     * A new ITransAPI is created for every operation from the non-null activity. A null activity
     * throws 80801, tagged with the caller's request id.
     */
    private fun createApi(activity: Activity?, requestId: String): ITransAPI =
        activity?.let { TransAPIFactory.createTransAPI(it) }
            ?: throw ExceptionFactory.default(
                code = ExceptionFactory.ACTIVITY_MISSING_CODE,
                message = ExceptionFactory.ACTIVITY_MISSING_MSG,
                requestId = requestId
            )

}

/**
 * Returns the value of the first attribute whose name matches exactly, so duplicates after it are
 * ignored. A null list or no match yields null.
 */
private fun List<PTAdditionalAttribute>?.findValue(name: String): String? = if (this == null) null else {
    this.find { it.name == name }?.value
}

/**
 * Non-null counterpart that returns the whole first matching attribute, which is why the caller
 * wraps it in ?.let on the nullable list.
 */
private fun List<PTAdditionalAttribute>.findAttribute(name: String): PTAdditionalAttribute? = firstOrNull { it.name == name }
