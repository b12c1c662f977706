/*
 * Extension functions on Sale that total its positions, copy good-data checking results from a
 * fiscal document onto matching marks, and read or write metadata entries for quick payments and
 * the podeli order id. They also build additional attributes for fiscal registrars and payment
 * terminals. Each of these returns null when the device lacks the matching feature interface or
 * the sale lacks the needed data. The recipient attributes decode the "payment_recipients"
 * extension with Gson.
 */
package ru.melnenia.core.tools.extentions

import com.google.gson.GsonBuilder
import ru.melnenia.api.extensions.common.PaymentRecipientsSaleExtension
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.base.IExtensionsAware
import ru.melnenia.api.models.base.getExtensionsMap
import ru.melnenia.api.models.deals.DealState
import ru.melnenia.api.models.deals.Mark
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.fiscalization.FiscalDocumentReceipt
import ru.melnenia.api.models.fiscalization.FiscalDocumentReceiptOfCorrection
import ru.melnenia.api.models.fiscalization.IFiscalDocument
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.tools.ContactsTypeChecker
import ru.melnenia.core.tools.PhoneNumberFormatter
import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.features.common.ISupportsPaymentRecipients
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsSignOnScreen
import ru.melnenia.periphery.drivers.marking.MarkingGoodCodeGenerator
import ru.melnenia.periphery.models.fiscalregistrars.common.FTGoodCodes
import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute
import ru.melnenia.periphery.models.paymentterminals.PTAdditionalAttribute

/**
 * Sums each position's totalSum.value as a Long starting from 0, but takes the currency from the
 * sale's own totalSum. An empty position list gives 0 in that currency; positions of 150 and 250
 * give Money(400, currency).
 */
fun Sale.calculateTotalSum(): Money = Money(positions.fold(0L) { acc, item -> acc + item.totalSum.value }, totalSum.currency)

fun Sale.applyGoodDataCheckingResults(fiscalDocument: IFiscalDocument) {
    val positions = when (fiscalDocument) {
        is FiscalDocumentReceipt -> fiscalDocument.sources?.positions
        is FiscalDocumentReceiptOfCorrection -> fiscalDocument.sources?.positions
        else -> null
    }
    // Other document types, or receipts without sources, leave every mark unchanged.
    positions ?: return
    // Positions without a goodCode are dropped, so only coded positions yield a code-to-result
    // pair.
    val codeToState = positions.mapNotNull { position ->
        position.goodCode?.let { it to position.goodDataCheckingResult }
    }
    // Every mark in every sale position that matches a code gets that code's result. If two
    // document positions share a code, the later one wins because it is applied last.
    codeToState.forEach { (code, state) ->
        this.positions
            .flatMap { it.markingAttributes?.marks ?: emptyList() }
            .filter { it.gs1mOrKmkEquals(code) }
            .forEach { it.checkingResult = state }
    }
}

@Suppress("MemberVisibilityCanBePrivate")
fun Mark.gs1mOrKmkEquals(code: FTGoodCodes): Boolean {
    // A mark without a markingCode never matches. The kind of generated code decides whether it is
    // compared with gs1m or kmk, and an unknown code never matches.
    return when (val result = MarkingGoodCodeGenerator.generate(markingCode ?: return false)) {
        is MarkingGoodCodeGenerator.Result.Gs1mCode -> result.code == code.gs1m
        is MarkingGoodCodeGenerator.Result.KmkCode -> result.code == code.kmk
        is MarkingGoodCodeGenerator.Result.UnknownCode -> false
    }
}


private const val QUICK_PAYMENTS_PAYMENT_REQUEST_GUID_KEY = "payment_receipt_guid"
private const val QUICK_PAYMENTS_PAYMENT_TOTAL_SUM = "payment_total_sum"

/**
 * Returns null when there is no metadata or no entry; the entry is the JSON written by
 * putQuickPaymentsTotalSum.
 */
fun Sale.getQuickPaymentsTotalSum() = this.metaData?.get(QUICK_PAYMENTS_PAYMENT_TOTAL_SUM)?.let { GSONConverter.fromJSON(it, Money::class.java) }

fun Sale.putQuickPaymentsTotalSum(totalSum: Money) = putToMetaData(QUICK_PAYMENTS_PAYMENT_TOTAL_SUM, totalSum.toJSON())

fun Sale.clearQuickPaymentsRequestMetaData() {
    removeFromMetaData(QUICK_PAYMENTS_PAYMENT_REQUEST_GUID_KEY)
    removeFromMetaData(QUICK_PAYMENTS_PAYMENT_TOTAL_SUM)
}

// recipient inn
inline fun Sale.getRecipientInnAdditionalAttributeForFiscalRegistrar(fiscalRegistrar: IFiscalRegistrar?): FCAdditionalAttribute? {
    // A null registrar, or one without ISupportsPaymentRecipients, yields no attribute.
    if (fiscalRegistrar !is ISupportsPaymentRecipients) return null
    val extension = (this as IExtensionsAware).extensions?.let { extensions ->
        val gson = GsonBuilder().enableComplexMapKeySerialization().create()
        extensions.getExtensionsMap(gson)?.get("payment_recipients")?.let {
            gson.fromJson(it, PaymentRecipientsSaleExtension::class.java)
        }
    }
    // agentInn is preferred and paymentRecipientInn is the fallback. For example, agentInn null
    // and paymentRecipientInn "X" gives "X".
    val agentInn = extension?.let { it.agentInn ?: it.paymentRecipientInn }
    return agentInn?.let { FCAdditionalAttribute("recipient_inn", it) }
}

inline fun Sale.getRecipientInnAdditionalAttributeForPaymentTerminal(paymentTerminal: IPaymentTerminal?): PTAdditionalAttribute? {
    if (paymentTerminal !is ISupportsPaymentRecipients) return null
    val extension = (this as IExtensionsAware).extensions?.let { extensions ->
        val gson = GsonBuilder().enableComplexMapKeySerialization().create()
        extensions.getExtensionsMap(gson)?.get("payment_recipients")?.let {
            gson.fromJson(it, PaymentRecipientsSaleExtension::class.java)
        }
    }
    // Unlike the registrar variant, only paymentRecipientInn is used here and agentInn is ignored.
    return extension
        ?.paymentRecipientInn
        ?.let { PTAdditionalAttribute("recipient_inn", it) }
}
// end recipient inn

// sign on screen
inline fun Sale.getSignOnScreenAdditionalAttributeForPaymentTerminal(paymentTerminal: IPaymentTerminal?): PTAdditionalAttribute? {
    // The value is always "1"; support for ISupportsSignOnScreen alone decides whether the
    // attribute exists.
    if (paymentTerminal !is ISupportsSignOnScreen) return null
    return PTAdditionalAttribute("sign_on_screen", "1")
}
// end sign on screen

// contacts
fun Sale.getCustomerContactsAdditionalAttributeForPaymentTerminal(paymentTerminal: IPaymentTerminal?): PTAdditionalAttribute? {
    val untrimmedContacts = customerData?.contacts ?: return null
    // Surrounding whitespace is trimmed before classification, so a padded email or phone is still
    // recognised.
    val contacts = untrimmedContacts.trim()

    return when (ContactsTypeChecker.check(contacts)) {
        // Phones are reformatted by PhoneNumberFormatter, emails are passed as trimmed, and
        // anything else gives null.
        ContactsTypeChecker.Type.Phone -> PTAdditionalAttribute("phone", PhoneNumberFormatter.format(contacts))
        ContactsTypeChecker.Type.Email -> PTAdditionalAttribute("email", contacts)
        ContactsTypeChecker.Type.None -> null
    }
}
// end contacts

// podeli
private const val KEY_PODELI_ORDER_IN_PROGRESS_ID = "podeli_order_in_progress_id"

/**
 * Stored as a raw string, not as JSON like the quick-payments total.
 */
fun Sale.getPodeliOrderInProgressId(): String? = this.metaData?.get(KEY_PODELI_ORDER_IN_PROGRESS_ID)

fun Sale.removePodeliOrderInProgressId() {
    removeFromMetaData(KEY_PODELI_ORDER_IN_PROGRESS_ID)
}

fun Sale.putPodeliOrderInProgressId(orderId: String) {
    putToMetaData(KEY_PODELI_ORDER_IN_PROGRESS_ID, orderId)
}
// end podeli

val Sale.isFinished get() = this.state == DealState.COMPLETED || this.state == DealState.CANCELLED
