/*
 * Turns a sale session into the values shown on the money-operation finalization screen: overall
 * state, operation number, operation type, receipt QR data, a per-payment list and formatted total
 * and remaining sums. The extract functions read the session independently and share no state, so
 * they can be called in any order. extractMoneyOperationInfo joins each payment part to its bank
 * or quick-payment transaction by guid and then hands off to the mappers. extractTotalSum and
 * extractRemainingSumOrNull add up purpose amounts in the same way.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.utils

import ru.melnenia.api.models.Money
import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.api.models.acquiring.QuickPaymentsTransaction
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.deals.operations.money.PaymentPartType
import ru.melnenia.api.models.fiscalization.FiscalDocumentBase
import ru.melnenia.core.tools.extentions.acceptedSumByAllPaymentsInMoney
import ru.melnenia.core.tools.extentions.copy
import ru.melnenia.core.tools.extentions.getMoneyActionPurposes
import ru.melnenia.core.tools.extentions.getPaymentParts
import ru.melnenia.core.tools.extentions.isActiveSession
import ru.melnenia.core.tools.extentions.isDirect
import ru.melnenia.core.tools.extentions.isReversal
import ru.melnenia.core.tools.extentions.plusAssign
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.core.tools.extentions.toReadableStringOrPlaceholder
import ru.melnenia.feature.moneyoperationfinalizationnew.uimodel.FinalizationState
import ru.melnenia.feature.moneyoperationfinalizationnew.uimodel.MoneyOperationInfo
import ru.melnenia.feature.moneyoperationfinalizationnew.uimodel.MoneyOperationType
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceipt

/**
 * The checks run in order, so a direct session is Success even while it is still active. A
 * finished reversal is Success if at least one payment part is ACCEPTED, otherwise Fail.
 */
@Suppress("unused")
internal fun ISaleSession.extractState(): FinalizationState =
    when {
        isDirect() -> FinalizationState.Success
        isActiveSession() -> FinalizationState.Warning
        else ->
            if (getPaymentParts().any { it.status == PaymentPartStatus.ACCEPTED }) FinalizationState.Success
            else FinalizationState.Fail
    }

/**
 * Casts the session's sale to Sale. A null or blank number gives null, and "42" gives "# 42".
 */
internal fun ISaleSession.extractOperationNumber(): String? =
    (sale as Sale).number?.takeIf { it.isNotBlank() }?.let { "# $it" }

internal fun ISaleSession.extractMoneyOperationType(): MoneyOperationType =
    if (isReversal()) MoneyOperationType.SaleRefund
    else MoneyOperationType.SalePayment

/**
 * Outside full mode this is always null. In full mode it takes the QR code of the first fiscal
 * document whose sources is an FDReceipt with a non-null qrCode.
 */
internal fun ISaleSession.extractQrCodeData(
    isFullMode: Boolean,
): String? =
    if (isFullMode) extractFiscalDocumentBase().firstNotNullOfOrNull { doc ->
        (doc.sources as? FDReceipt)?.qrCode
    }
    else null


internal fun ISaleSession.extractMoneyOperationInfo(
    bankTransactions: List<BankTransaction>,
    qpTransactions: List<QuickPaymentsTransaction>,
    generalState: FinalizationState,
): List<MoneyOperationInfo> = getPaymentParts().filter {
    // REFUNDED parts are left out, so they never reach mapToUiState from here.
    it.status == PaymentPartStatus.DRAFT || it.status == PaymentPartStatus.ACCEPTED
}.map { paymentPart ->
    when (paymentPart.typeOf) {
        PaymentPartType.CardPaymentPart -> {
            // Takes the first transaction reference whose guid matches a known bank transaction.
            // This is null when there are no references or no match, and the mapper then falls
            // back to the payment part's amount.
            val bankTransaction = paymentPart.transactions?.firstNotNullOfOrNull { reference ->
                bankTransactions.find { transaction ->
                    transaction.guid == reference.guid
                }
            }
            bankTransaction.mapToMoneyOperationInfo(
                sum = paymentPart.amount,
                state = paymentPart.mapToUiState(),
                generalState = generalState,
            )
        }
        PaymentPartType.QuickPaymentPart -> {
            // Matches quick-payment transactions by guid in the same way as the card branch.
            val quickTransaction = paymentPart.transactions?.firstNotNullOfOrNull { reference ->
                qpTransactions.find { transaction ->
                    transaction.guid == reference.guid
                }
            }
            quickTransaction.mapToMoneyOperationInfo(
                sum = paymentPart.amount,
                state = paymentPart.mapToUiState(),
                generalState = generalState,
            )
        }
        PaymentPartType.CashlessPaymentPart -> MoneyOperationInfo.ByCashless(
            sum = paymentPart.amount.toReadableString(),
            state = paymentPart.mapToUiState(),
            generalState = generalState,
        )
        PaymentPartType.CashPaymentPart -> MoneyOperationInfo.ByCash(
            sum = paymentPart.amount.toReadableString(),
            state = paymentPart.mapToUiState(),
            generalState = generalState,
        )
        PaymentPartType.BNPLPaymentPart -> MoneyOperationInfo.ByBNPL(
            sum = paymentPart.amount.toReadableString(),
            state = paymentPart.mapToUiState(),
            generalState = generalState,
        )
        // error() throws IllegalStateException, so a session holding a DRAFT or ACCEPTED link
        // payment part makes the whole extraction fail.
        PaymentPartType.LinkPaymentPart -> error("Unsupported LinkPaymentPart")
    }
}

internal fun ISaleSession.extractFiscalDocumentBase(): List<FiscalDocumentBase<*, *>> =
    fiscalDocuments?.filterIsInstance<FiscalDocumentBase<*, *>>() ?: emptyList()

/**
 * Purposes with a null amount are skipped, so amounts 100, null and 50 give 150. If every amount
 * is null, the fold yields null and that null goes to toReadableStringOrPlaceholder.
 */
internal fun ISaleSession.extractTotalSum(): String =
    getMoneyActionPurposes().fold(null as Money?) { total, purpose ->
        purpose.amount?.let { amount ->
            // The running total is a copy of the first amount, so it can be accumulated in place
            if (total != null) { total.plusAssign(amount); return@let total } else return@let amount.copy()
        } ?: total
    }.toReadableStringOrPlaceholder()

/**
 * Returns null when nothing is left to pay or when a sum cannot be computed.
 */
internal fun ISaleSession.extractRemainingSumOrNull(): String? {
    // This is the same purpose-sum fold as extractTotalSum, but it keeps the Money instead of
    // formatting it.
    val purposesSum = getMoneyActionPurposes().fold(null as Money?) { total, purpose ->
        purpose.amount?.let { amount ->
            if (total != null) { total.plusAssign(amount); return@let total } else return@let amount.copy()
        } ?: total
    }

    val paymentsSum = acceptedSumByAllPaymentsInMoney()

    // If either sum is null there is no remaining amount.
    return if (purposesSum == null || paymentsSum == null) null else {
        // With purposes of 1000 and payments of 400, the result is Money(600) in the purposes'
        // currency. The currency of paymentsSum is not checked.
        if (purposesSum == paymentsSum) null
        else Money(value = purposesSum.value - paymentsSum.value, purposesSum.currency)
            .toReadableStringOrPlaceholder()
    }
}
