/*
 * Builds the screen's UI model from a sale session, and maps payment-part statuses and acquiring
 * transactions to UI entries. toUiModel pulls every field from the session extractors. The same
 * overall state is given to the screen and to each operation entry. Card and quick-payment mappers
 * accept a missing transaction and fall back to the payment part's amount.
 */
package ru.melnenia.feature.moneyoperationfinalizationnew.utils

import ru.melnenia.api.models.Money
import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.api.models.acquiring.QuickPaymentsTransaction
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.core.tools.CardType
import ru.melnenia.core.tools.CardUtils
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.feature.moneyoperationfinalizationnew.uimodel.FinalizationState
import ru.melnenia.feature.moneyoperationfinalizationnew.uimodel.MoneyOperationFinalizationUiModel
import ru.melnenia.feature.moneyoperationfinalizationnew.uimodel.MoneyOperationInfo
import ru.melnenia.feature.moneyoperationfinalizationnew.uimodel.MoneyOperationState

@Suppress("unused")
internal fun ISaleSession.toUiModel(
    isFullMode: Boolean,
    bankTransactions: List<BankTransaction>,
    qpTransactions: List<QuickPaymentsTransaction>,
): MoneyOperationFinalizationUiModel {
    // extractState is called twice, once for the per-operation generalState and once for the
    // screen state. Both calls read the same session.
    return MoneyOperationFinalizationUiModel(
        operationNumber = extractOperationNumber(),
        totalSum = extractTotalSum(),
        remainingAmount = extractRemainingSumOrNull(),
        moneyOperationType = extractMoneyOperationType(),
        moneyOperations = extractMoneyOperationInfo(
            bankTransactions = bankTransactions,
            qpTransactions = qpTransactions,
            generalState = extractState(),
        ),
        qrCode = extractQrCodeData(isFullMode = isFullMode),
        state = extractState(),
    )
}

/**
 * A DRAFT part counts as a failed payment, while an accepted or refunded part counts as a success.
 */
internal fun PaymentPart.mapToUiState(): MoneyOperationState =
    when (this.status) {
        PaymentPartStatus.ACCEPTED, PaymentPartStatus.REFUNDED -> MoneyOperationState.Success
        PaymentPartStatus.DRAFT -> MoneyOperationState.Fail
    }

/**
 * When the transaction is null, the card number and rrn are null, the card type is UNKNOWN and the
 * sum comes from the payment part. When present, the transaction's own amount takes precedence
 * over sum.
 */
internal fun BankTransaction?.mapToMoneyOperationInfo(
    sum: Money,
    state: MoneyOperationState,
    generalState: FinalizationState,
): MoneyOperationInfo.ByCard =
    MoneyOperationInfo.ByCard(
        cardNumber = this?.cardNumber?.let { CardUtils.trimCardNumber(it) },
        rrn = this?.referenceRetrievalNumber,
        cardType = this?.cardNumber?.let { CardType.fromCardNumber(it) } ?: CardType.UNKNOWN,
        sum = (this?.amount ?: sum).toReadableString(),
        state = state,
        generalState = generalState,
    )

/**
 * The quick-payment transaction amount wins over the payment part sum whenever the transaction is
 * known.
 */
internal fun QuickPaymentsTransaction?.mapToMoneyOperationInfo(
    sum: Money,
    state: MoneyOperationState,
    generalState: FinalizationState,
): MoneyOperationInfo.BySbp =
    MoneyOperationInfo.BySbp(
        sum = (this?.amount ?: sum).toReadableString(),
        state = state,
        generalState = generalState,
    )
