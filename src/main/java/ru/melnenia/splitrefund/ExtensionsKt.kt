/*
 * Extension helpers for the split refund screens. References wrap a payment part or sale session
 * by its guid and runtime class. withTransactions enriches a refund calculation by loading
 * transactions for every payment part of every card refund. The three display helpers read the
 * first payment part of a refund, and for card parts the card number from its first bank
 * transaction, to choose a label, an icon and a tint flag. All three throw for BNPL and link
 * payment parts.
 */
package ru.melnenia.splitrefund

import android.content.res.Resources
import androidx.annotation.DrawableRes
import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.api.models.deals.operations.money.PaymentPartType
import ru.melnenia.core.interactors.paymentparts.LoadTransactionsForPaymentPartInteractor
import ru.melnenia.core.tools.CardType
import ru.melnenia.core.tools.CardUtils
import ru.melnenia.coreui.extentions.getIconResId
import ru.melnenia.features.splitrefund.R

/**
 * javaClass is the runtime class, so a subclass instance gives a reference holding that subclass's
 * class while still typed as Reference<PaymentPart>.
 */
internal fun PaymentPart.createReference(): Reference<PaymentPart> =
    Reference(this.guid, this.javaClass)

internal fun ISaleSession.createReference(): Reference<ISaleSession> =
    Reference(this.guid, this.javaClass)

/**
 * Returns a new result and leaves the receiver unchanged. Parts are loaded one at a time in list
 * order: map is inline, so each suspending execute call finishes before the next one starts.
 */
internal suspend fun RefundCalculationResult.withTransactions(
    loadTransactionsForPaymentPartInteractor: LoadTransactionsForPaymentPartInteractor
): RefundCalculationResult {
    // Note: свойства с показанным типом избыточны, но позволяют лучше понять матрешку возвращаемых данных
    val refundsForCardPayments: List<RefundForPaymentPart> =
        refundsForCardPayments ?: return this.copy(
            refundsForCardPayments = null
        )

    val mapped: List<RefundForPaymentPart> = refundsForCardPayments.map { refundForPaymentPart ->
        val mapped: List<RefundForPaymentPart.PaymentPartInfo> = refundForPaymentPart.paymentPartsInfo.map { paymentPartInfo: RefundForPaymentPart.PaymentPartInfo ->
            val paymentPart = loadTransactionsForPaymentPartInteractor.execute(paymentPartInfo.paymentPart)

            paymentPartInfo.copy(
                paymentPart = paymentPart,
            )
        }

        refundForPaymentPart.copy(
            paymentPartsInfo = mapped,
        )
    }

    return this.copy(
        refundsForCardPayments = mapped
    )
}

/**
 * Requires paymentPartsInfo to be non-empty, because first() throws NoSuchElementException on an
 * empty list.
 */
internal fun RefundForPaymentPart.toReadableRefundMethod(resources: Resources): String {
    // Собираем только по первой части
    val paymentPart = paymentPartsInfo.first().paymentPart

    return when (paymentPart.typeOf) {
        PaymentPartType.CashPaymentPart -> {
            resources.getString(R.string.split_refund_refund_by_cash)
        }

        PaymentPartType.CashlessPaymentPart -> {
            resources.getString(R.string.split_refund_refund_by_cashless)
        }

        PaymentPartType.CardPaymentPart -> {
            // Only the first transaction is checked. If transactions is null or that transaction
            // is not a BankTransaction, the number is null.
            val paymentPartCardNumber = paymentPart.transactions
                ?.first()
                ?.let { it as? BankTransaction }
                ?.cardNumber

            // A null number becomes an empty string, so the format string always gets an argument.
            val cardNumber = paymentPartCardNumber?.let { CardUtils.trimCardNumber(it) } ?: ""

            resources.getString(R.string.split_refund_refund_by_card_format, cardNumber)
        }

        PaymentPartType.QuickPaymentPart -> {
            resources.getString(R.string.split_refund_refund_by_quick_payment)
        }

        // Метод не поддерживается
        PaymentPartType.BNPLPaymentPart ->
            error("Unsupported refund for BNPLPaymentPart")

        // error() throws IllegalStateException, so callers must keep these part types away from
        // the display helpers.
        PaymentPartType.LinkPaymentPart ->
            error("Unsupported refund for LinkPaymentPart")
    }
}

@DrawableRes
internal fun RefundForPaymentPart.drawableResId(): Int {
    // Собираем только по первой части
    val paymentPart = paymentPartsInfo.first().paymentPart

    return when (paymentPart.typeOf) {
        PaymentPartType.CashPaymentPart -> R.drawable.ic_cash_for_split_refund
        PaymentPartType.CashlessPaymentPart -> R.drawable.ic_cashless_for_split_refund

        PaymentPartType.CardPaymentPart -> {
            val paymentPartCardNumber = paymentPart.transactions
                ?.first()
                ?.let { it as? BankTransaction }
                ?.cardNumber

            // Falls back to CardType.UNKNOWN when no card number is available, and the icon then
            // comes from that UNKNOWN type.
            val cardType =
                paymentPartCardNumber?.let { CardType.fromCardNumber(it) } ?: CardType.UNKNOWN
            cardType.getIconResId()
        }

        PaymentPartType.QuickPaymentPart ->
            R.drawable.ic_quick_payment_for_split_refund

        // Метод не поддерживается
        PaymentPartType.BNPLPaymentPart ->
            error("Unsupported refund for BNPLPaymentPart")

        PaymentPartType.LinkPaymentPart ->
            error("Unsupported refund for LinkPaymentPart")
    }
}

/**
 * Returns true for cash and cashless parts and false for quick payments. For card parts it returns
 * true only when the type resolves to UNKNOWN, for example when there is no bank transaction or
 * fromCardNumber returns UNKNOWN. This is the same fallback drawableResId uses to pick its icon.
 */
internal fun RefundForPaymentPart.needsTint(): Boolean {
    // Собираем только по первой части
    val paymentPart = paymentPartsInfo.first().paymentPart

    return when(paymentPart.typeOf) {
        PaymentPartType.CashPaymentPart,
        PaymentPartType.CashlessPaymentPart ->
            true

        PaymentPartType.CardPaymentPart -> {
            val paymentPartCardNumber = paymentPart.transactions
                ?.first()
                ?.let { it as? BankTransaction }
                ?.cardNumber
            val cardType =
                paymentPartCardNumber?.let { CardType.fromCardNumber(it) } ?: CardType.UNKNOWN
            cardType == CardType.UNKNOWN
        }

        PaymentPartType.QuickPaymentPart ->
            false

        // Метод не поддерживается
        PaymentPartType.BNPLPaymentPart ->
            error("Unsupported refund for BNPLPaymentPart")

        PaymentPartType.LinkPaymentPart ->
            error("Unsupported refund for LinkPaymentPart")
    }
}
