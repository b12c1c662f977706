/*
 * Converts an API payment part into the settlement wrapper. It maps the part's type to a
 * settlement payment type and copies the amount, status and guid.
 */
package ru.melnenia.features.splitsettlement

import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.api.models.deals.operations.money.PaymentPartType

fun PaymentPart.toSettlementPaymentPart(): SettlementPaymentPart {
    val paymentPartType = when (this.typeOf) {
        PaymentPartType.CardPaymentPart -> SettlementPaymentPart.PaymentType.PAYMENT_BY_CARD
        PaymentPartType.CashPaymentPart -> SettlementPaymentPart.PaymentType.PAYMENT_BY_CASH
        PaymentPartType.CashlessPaymentPart -> SettlementPaymentPart.PaymentType.PAYMENT_BY_CASHLESS
        PaymentPartType.QuickPaymentPart -> SettlementPaymentPart.PaymentType.PAYMENT_BY_QUICK
        // BNPL and link payment parts have no settlement type, so converting either one throws
        // IllegalStateException.
        PaymentPartType.BNPLPaymentPart -> error("Unsupported BNPLPaymentPart")
        PaymentPartType.LinkPaymentPart -> error("Unsupported LinkPaymentPart")
    }
    // Transactions are kept only for card parts and set to null for all other types;
    // isLastPaymentPart always starts as false.
    return SettlementPaymentPart(
        paymentMoney = amount,
        paymentBy = paymentPartType,
        paymentPartStatus = status,
        guid = guid,
        transactions = if (typeOf == PaymentPartType.CardPaymentPart) transactions else null,
        isLastPaymentPart = false
    )
}
