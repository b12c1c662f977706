/*
 * Turns a requested refund amount into draft refund payment parts for a sale. calculate picks a
 * strategy from the type of the first entry in paymentPartsInfo. Card and quick-payment refunds
 * become one part for the whole amount, tied to that first entry. Cashless refunds in a correction
 * session become one part with no such link. Cash and other cashless refunds are spread over the
 * refundable entries by the private helper. Every part produced is DRAFT with a fresh guid, and
 * BNPL and link payments end in an exception.
 */
package ru.melnenia.splitrefund.enterrefundamount

import javax.inject.Inject

import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.api.models.deals.operations.money.PaymentPartType
import ru.melnenia.api.models.deals.operations.money.cardPaymentPart
import ru.melnenia.api.models.deals.operations.money.cashPaymentPart
import ru.melnenia.api.models.deals.operations.money.cashlessPaymentPart
import ru.melnenia.api.models.deals.operations.money.quickPaymentPart
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.splitrefund.RefundForPaymentPart
import ru.melnenia.splitrefund.createReference

class PaymentPartsForRefundCalculator @Inject constructor() {

    fun calculate(
        isCorrectionSaleSession: Boolean,
        refundForPaymentPart: RefundForPaymentPart,
        refundAmount: Money
    ): List<PaymentPart> =
        with(refundForPaymentPart) {
            // paymentPartsInfo must not be empty, because first() throws NoSuchElementException
            // otherwise. Only this first entry's type decides the branch, and the types of the
            // other entries are never checked.
            val firstPaymentPart = paymentPartsInfo.first().paymentPart
            when (firstPaymentPart.typeOf) {
                PaymentPartType.CashPaymentPart -> calculateRefundPartsForMultiplePaymentParts(
                    refundForPaymentPart = refundForPaymentPart,
                    refundAmount = refundAmount,
                    refundFactory = {
                        cashPaymentPart(
                            amount = Money(0, refundAmount.currency),
                            status = PaymentPartStatus.DRAFT,
                            guid = createGuid()
                        )
                    }
                )

                PaymentPartType.CashlessPaymentPart -> {
                    // In a correction session the whole amount goes into a single cashless part
                    // with no primaryPaymentPart or primarySaleSession set, rather than being
                    // split across the sale's payment parts.
                    if (isCorrectionSaleSession) {
                        listOf(
                            cashlessPaymentPart(
                                amount = refundAmount,
                                status = PaymentPartStatus.DRAFT,
                                guid = createGuid()
                            )
                        )
                    } else {
                        calculateRefundPartsForMultiplePaymentParts(
                            refundForPaymentPart = refundForPaymentPart,
                            refundAmount = refundAmount,
                            refundFactory = {
                                cashlessPaymentPart(
                                    amount = Money(0, refundAmount.currency),
                                    status = PaymentPartStatus.DRAFT,
                                    guid = createGuid()
                                )
                            }
                        )
                    }
                }

                PaymentPartType.CardPaymentPart -> {
                    listOf(
                        cardPaymentPart(
                            amount = refundAmount,
                            status = PaymentPartStatus.DRAFT,
                            guid = createGuid(),
                            primaryPaymentPart = firstPaymentPart.createReference(),
                            primarySaleSession = paymentPartsInfo.first().originalSession.createReference()
                        )
                    )
                }

                // error throws IllegalStateException, so for these two types the call fails
                // instead of returning a list.
                PaymentPartType.BNPLPaymentPart -> error("Unsupported refund for BNPLPaymentPart")
                PaymentPartType.LinkPaymentPart -> error("Unsupported refund for LinkPaymentPart")
                PaymentPartType.QuickPaymentPart -> listOf(
                        quickPaymentPart(
                            amount = refundAmount,
                            status = PaymentPartStatus.DRAFT,
                            guid = createGuid(),
                            primaryPaymentPart = firstPaymentPart.createReference(),
                            primarySaleSession = paymentPartsInfo.first().originalSession.createReference()
                        )
                    )
            }
        }

    /**
     * Greedy split that walks the entries in list order, takes from each as much as it allows up
     * to the amount still owed, and makes one part per entry it draws from. Example: a refund of
     * 700 over entries with maxSumToRefund 500, 0 and 300 gives parts of 500 and 200, and the 0
     * entry is dropped. A refund of zero or less returns an empty list.
     */
    private fun calculateRefundPartsForMultiplePaymentParts(
        refundForPaymentPart: RefundForPaymentPart,
        refundAmount: Money,
        refundFactory: () -> PaymentPart
    ): List<PaymentPart> {
        var refundMoney = refundAmount.value
        // Entries with nothing left to refund are filtered out so they never yield zero-amount
        // parts.
        val workingQueue = ArrayDeque(
            refundForPaymentPart.paymentPartsInfo
                .filter { paymentPartInfo -> paymentPartInfo.maxSumToRefund.value > 0 }
        )

        val refundParts = mutableListOf<PaymentPart>()
        while (refundMoney > 0) {
            // Precondition: refundAmount must not exceed the sum of the entries' maxSumToRefund,
            // otherwise the deque runs empty and removeFirst throws NoSuchElementException.
            val sourcePaymentPart = workingQueue.removeFirst()
            val nextRefundPartAmount = sourcePaymentPart.maxSumToRefund.value.coerceAtMost(refundMoney)
            // refundFactory only fixes the concrete part type. Amount, status, guid and both
            // references are set here from the source entry, so each part points at the payment
            // and session it refunds.
            refundFactory().also { item ->
                item.amount = Money(nextRefundPartAmount, refundAmount.currency)
                item.status = PaymentPartStatus.DRAFT
                item.guid = createGuid()
                item.primaryPaymentPart = sourcePaymentPart.paymentPart.createReference()
                item.primarySaleSession = sourcePaymentPart.originalSession.createReference()

                refundParts.add(item)
            }
            refundMoney -= nextRefundPartAmount
        }
        return refundParts
    }

}
