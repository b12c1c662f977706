/*
 * Extension functions that read payment totals, session kind, marking codes and metadata from a
 * sale session's actions. Most sums take the payment parts from getPaymentParts, filter them by
 * status and type, and fold the amounts into a fresh Money. They return null when nothing matches,
 * and the Long variants turn that null into zero through valueOrZero. Session kind is decided only
 * by the concrete subclass. Metadata writes cast the session to MetaAwareModelBase, so they need
 * implementations that extend it.
 */
package ru.melnenia.core.tools.extentions

import ru.melnenia.api.models.Money
import ru.melnenia.api.models.base.MetaAwareModelBase
import ru.melnenia.api.models.deals.CorrectionData
import ru.melnenia.api.models.deals.DirectCorrectionSaleSession
import ru.melnenia.api.models.deals.DirectSaleSession
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Mark
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.ReversalCorrectionSaleSession
import ru.melnenia.api.models.deals.ReversalSaleSession
import ru.melnenia.api.models.deals.operations.money.MoneyActionPurpose
import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.api.models.deals.operations.money.PaymentPartType
import ru.melnenia.api.models.deals.operations.money.ShippingActionPurpose
import ru.melnenia.api.models.fiscalization.FiscalDocumentReceipt
import ru.melnenia.api.models.fiscalization.FiscalDocumentReceiptOfCorrection
import ru.melnenia.api.models.fiscalization.IFiscalDocument
import ru.melnenia.core.tools.SettlementMode

/**
 * A session stays a draft while no payment part is accepted and no fiscal document exists, so
 * pending or declined parts alone do not end the draft state.
 */
fun ISaleSession.isDraftSession(): Boolean {
    val noFiscalization = getPaymentParts().none { it.status == PaymentPartStatus.ACCEPTED } && !hasFiscalDocuments()
    return noFiscalization
}

/**
 * False whenever either sum is null, so a session with no accepted payment is not active even if
 * it owes money; for example, total 100 with 40 accepted gives true, and 100 accepted gives false.
 */
fun ISaleSession.isActiveSession(): Boolean {
    return acceptedSumByAllPaymentsInMoney()?.let { accepted ->
        totalAmountToPay()?.let { total ->
            accepted < total
        }
    } ?: false
}

/**
 * With nothing accepted, the whole total is returned; for example, total 100 with 40 accepted
 * gives 60. The result is null only when totalAmountToPay is null.
 */
fun ISaleSession.remainingAmountToPay() : Money? {
    return totalAmountToPay()?.let { total ->
        acceptedSumByAllPaymentsInMoney()?.let { accepted ->
            total - accepted
        } ?: total
    }
}

/**
 * Returns null when the session has no money-action purposes to add.
 */
fun ISaleSession.totalAmountToPay() : Money? {
    var total: Money? = null
    for (purpose in getMoneyActionPurposes()) {
        val amount = purpose.amount ?: continue
        // The first amount is copied so that accumulating does not modify the purpose
        total?.plusAssign(amount) ?: run { total = amount.copy() }
    }
    return total
}

fun ISaleSession.hasFiscalDocuments(): Boolean {
    return !fiscalDocuments.isNullOrEmpty()
}

/**
 * True for any shipped purpose that has marking attributes, even when those attributes list no
 * marks.
 */
fun ISaleSession.hasShippedMarkedPositions() : Boolean =
    actions?.shippingAction?.purposes?.let { purposes -> purposes.any { it.markingAttributes != null } } ?: false

/**
 * Only positions with a marks list are checked, and one mark failing hasValidMarkingCode is enough
 * to return true.
 */
fun ISaleSession.hasInvalidOrAbsentMarkingCodesInShippedPositions() : Boolean =
    actions?.shippingAction?.purposes?.let { purposes -> purposes.any { it.markingAttributes?.marks?.any { !it.hasValidMarkingCode() } == true } } ?: false

fun ISaleSession.containsMarkingCodeInShippedPositions(markingCode: String) : Boolean =
    actions?.shippingAction?.purposes?.let { purposes -> purposes.any { it.markingAttributes?.marks?.any { it.markingCode == markingCode } == true } } ?: false

/**
 * Both lookups use first with a predicate, so this throws NoSuchElementException instead of
 * returning null when no purpose has the guid or no mark matches. The quantity is compared by
 * exact Double equality.
 */
fun ISaleSession.findFirstInvalidOrAbsentMarkingCodeInShippedPosition(positionGuid: String, forQuantity: Double) : Mark? =
    actions?.shippingAction?.purposes?.first { it.position.guid == positionGuid }?.markingAttributes?.marks?.first { it.forQuantity == forQuantity && !it.hasValidMarkingCode() }

fun ISaleSession.isCorrection() = this is DirectCorrectionSaleSession || this is ReversalCorrectionSaleSession

fun ISaleSession.getSettlementMode(): SettlementMode {
    return if (isCorrection())
        SettlementMode.CORRECTION
    else
        SettlementMode.STANDARD
}
fun ISaleSession.isDirect(): Boolean {
    return this is DirectSaleSession || this is DirectCorrectionSaleSession
}
fun ISaleSession.isReversal(): Boolean {
    return this is ReversalSaleSession || this is ReversalCorrectionSaleSession
}

fun ISaleSession.getCorrectionData(): CorrectionData? {
    return when (this) {
        is DirectCorrectionSaleSession -> correctionData
        is ReversalCorrectionSaleSession -> correctionData
        else -> null
    }
}

/**
 * Mixes the status ordinal, the hash of the amount value and the part's index in the money
 * action's list, using multiplier 31. A part that is not in the list gives index -1, and a missing
 * list contributes 0, so equal parts at different indexes hash differently.
 */
fun ISaleSession.paymentPartHashCodeForQuickPayments(part: PaymentPart): Int {
    val ix = actions?.moneyAction?.paymentParts?.indexOf(part)
    return (part.status.ordinal * 31 + part.amount.value.hashCode()) * 31 + (ix?.hashCode() ?: 0)
}

/**
 * The cast throws ClassCastException for sessions that do not extend MetaAwareModelBase.
 */
fun ISaleSession.removeFromMetaData(key: String) {
    (this as MetaAwareModelBase<*>).removeFromMetaData(key)
}

fun ISaleSession.acceptedSumByAnyCashless(): Long = acceptedSumByAnyCashlessInMoney().valueOrZero()

/**
 * Selects parts by the isNonCash flag, not by a single PaymentPartType, so it can span several
 * cashless types that acceptedSumByCashLessInMoney would leave out.
 */
fun ISaleSession.acceptedSumByAnyCashlessInMoney() : Money? {
    var sum: Money? = null
    for (part in getPaymentParts().filter { it.isNonCash && it.status == PaymentPartStatus.ACCEPTED }) {
        val amount = part.amount ?: continue
        sum?.plusAssign(amount) ?: run { sum = amount.copy() }
    }
    return sum
}

fun ISaleSession.acceptedSumByCash(): Long = acceptedSumByCashInMoney().valueOrZero()

fun ISaleSession.acceptedSumByCashInMoney() : Money? {
    return acceptedSumByParameters(setOf(PaymentPartType.CashPaymentPart), PaymentPartStatus.ACCEPTED)
}

fun ISaleSession.acceptedSumByCashLessInMoney() : Money? {
    return acceptedSumByParameters(setOf(PaymentPartType.CashlessPaymentPart), PaymentPartStatus.ACCEPTED)
}

fun ISaleSession.acceptedSumByQuickPayInMoney() : Money? {
    return acceptedSumByParameters(setOf(PaymentPartType.QuickPaymentPart), PaymentPartStatus.ACCEPTED)
}

fun ISaleSession.acceptedSumByCardPayInMoney() : Money? {
    return acceptedSumByParameters(setOf(PaymentPartType.CardPaymentPart), PaymentPartStatus.ACCEPTED)
}

fun ISaleSession.acceptedSumByAllPaymentsInMoney() : Money? {
    return acceptedSumByParameters(null, PaymentPartStatus.ACCEPTED)
}

// A null paymentType matches payment parts of any type
private fun ISaleSession.acceptedSumByParameters(paymentType: Set<PaymentPartType>?, status: PaymentPartStatus ) : Money? {
    var sum: Money? = null
    // A part must have exactly the requested status, and when types are given its typeOf must be
    // in the set.
    for (part in getPaymentParts().filter { (paymentType == null || paymentType.contains(it.typeOf)) && it.status == status }) {
        val amount = part.amount ?: continue
        sum?.plusAssign(amount) ?: run { sum = amount.copy() }
    }
    return sum
}

/**
 * Null when there is no metadata or the key is unset; put and nullify below use the same key.
 */
fun ISaleSession.getFiscalizeOperationRequestGuid() = metaData?.get(REQUEST_GUID_KEY)

fun ISaleSession.putFiscalizeOperationRequestGuid(requestGuid: String) {
    (this as MetaAwareModelBase<*>).putToMetaData(REQUEST_GUID_KEY, requestGuid)
}

fun ISaleSession.nullifyFiscalizeOperationRequestGuid() {
    (this as MetaAwareModelBase<*>).removeFromMetaData(REQUEST_GUID_KEY)
}

/**
 * Pairs each receipt position's good code with its checking result and skips positions that have
 * no code. Other document kinds, or missing sources, leave the session unchanged.
 */
fun ISaleSession.applyGoodDataCheckingResults(fiscalDocument: IFiscalDocument) {
    val values = when (fiscalDocument) {
        is FiscalDocumentReceipt -> fiscalDocument.sources?.positions?.mapNotNull { it.goodCode?.to(it.goodDataCheckingResult) }
        is FiscalDocumentReceiptOfCorrection -> fiscalDocument.sources?.positions?.mapNotNull { it.goodCode?.to(it.goodDataCheckingResult) }
        else -> null
    } ?: return

    // Each result goes to every shipped mark whose gs1mOrKmkEquals matches, so one code can update
    // several marks, and a later pair with the same code overwrites an earlier one.
    values.forEach { (code, checkingResult) ->
        val markingAttributes = actions?.shippingAction?.purposes?.flatMap { it.markingAttributes?.marks ?: emptyList() }
        val markingAttribute = markingAttributes?.filter { it.gs1mOrKmkEquals(code) }
        markingAttribute?.forEach { it.checkingResult = checkingResult }
    }
}

fun ISaleSession.getPaymentParts(): List<PaymentPart> =
    actions?.moneyAction?.paymentParts ?: emptyList()

fun ISaleSession.getMoneyActionPurposes(): List<MoneyActionPurpose> =
    actions?.moneyAction?.purposes ?: emptyList()

fun ISaleSession.getShippingActionPurposes(): List<ShippingActionPurpose> =
    actions?.shippingAction?.purposes ?: emptyList()

fun ISaleSession.hasNonPurposeMoneyAction(): Boolean =
    actions?.nonPurposeMoneyAction != null

/**
 * Guids that match no part are ignored, and if none match, requireNotNull throws
 * IllegalArgumentException.
 */
fun ISaleSession.requireSumByPayments(paymentPartGuids: List<String>): Money =
    requireNotNull(
        getPaymentParts()
            .filter { paymentPartGuids.contains(it.guid) }
            .map { it.amount }
            .reduceOrNull { a, b -> a + b }
    )

/**
 * Adds the raw Long values of accepted parts without Money arithmetic, and gives 0 when the list
 * is missing or nothing is accepted.
 */
fun ISaleSession.acceptedSum(): Long {
    return actions?.moneyAction?.paymentParts
        ?.filter { it.status == PaymentPartStatus.ACCEPTED }
        ?.map { it.amount.value }
        ?.reduceOrNull { acc, value -> acc + value } ?: 0
}

/**
 * Adds the value of every money-action purpose whatever its state, and gives 0 when there are
 * none.
 */
fun ISaleSession.sumToRefund(): Long =
    actions?.moneyAction?.purposes
        ?.map { it.amount.value }
        ?.reduceOrNull { acc, value -> acc + value } ?: 0

private const val REQUEST_GUID_KEY = "receipt_request_guid"
