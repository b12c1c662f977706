/*
 * Works out how much a reversal session can still refund and how that sum may be split across the
 * accepted payment parts of the sale's direct sessions, grouped as cash, card, cashless and quick
 * payments. calculate loads the current reversal session and every session of the sale.
 * getRefundDataByPaymentType then gives each payment part its remaining refundable amount.
 * mapToAggregatedRefundForPaymentParts (cash, cashless) and mapToRefundsForPaymentParts (card, QR)
 * turn those amounts into min/max refund bounds. The currencyCode field is set inside calculate
 * and read by both mapping methods, so they work only after it is assigned, and overlapping calls
 * on one instance share it.
 */
package ru.melnenia.splitrefund

import javax.inject.Inject
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.DirectCorrectionSaleSession
import ru.melnenia.api.models.deals.DirectSaleSession
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.ReversalCorrectionSaleSession
import ru.melnenia.api.models.deals.ReversalSaleSession
import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.api.models.deals.operations.money.PaymentPartType
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor
import ru.melnenia.core.tools.extentions.isNonCash

class RefundDataCalculator @Inject constructor(
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val listSaleSessionsInteractor: IListSaleSessionsInteractor,
) {
    /**
     * Reassigned on each calculate call; reading it before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currencyCode: CurrencyCodes

    suspend fun calculate(sessionGuid: String, saleGuid: String): RefundCalculationResult {
        // Only reversal or reversal-correction sessions are accepted; a missing session or any
        // other type throws IllegalArgumentException.
        val currentSession = getSaleSessionInteractor(sessionGuid, saleGuid) ?: throw IllegalArgumentException("current session cannot be null")

        if (currentSession !is ReversalSaleSession && currentSession !is ReversalCorrectionSaleSession) {
            throw IllegalArgumentException("current session has an invalid type")
        }

        // Total the reversal is meant to return, e.g. purposes of 300 and 200 give 500; a missing
        // money action or purpose list gives 0.
        val amountFromReversalPurposes = currentSession.actions?.moneyAction?.purposes?.sumOf { it.amount.value } ?: 0L
        // Only the first purpose's currency is used for every amount; a null purpose list makes
        // requireNotNull throw, and an empty list makes first() throw NoSuchElementException.
        currencyCode = requireNotNull(currentSession.actions?.moneyAction?.purposes?.first()?.amount?.currency)
        // Accepted parts already in the current session are treated as done, so with a total of
        // 500 and 200 accepted, refundSum is 300.
        val sumAlreadyRefunded = getAllAcceptedPaymentParts(listOf(currentSession)).sumOf { it.amount.value }
        val refundSum = amountFromReversalPurposes - sumAlreadyRefunded

        val saleSessions = listSaleSessionsInteractor(saleGuid)

        // Sessions of any other type end up in neither list.
        val payments = saleSessions.filter { it is DirectSaleSession || it is DirectCorrectionSaleSession }
        val refunds = saleSessions.filter { it is ReversalSaleSession || it is ReversalCorrectionSaleSession }

        // Net non-cash money still held, e.g. 700 paid non-cash minus 200 refunded non-cash gives
        // 500; it caps each card, cashless and QR part, while cash gets no cap (null).
        val nonCashedAmount = calculateSumOfNonCashPayments(payments) - calculateSumOfNonCashPayments(refunds)

        val allRefunds = getAllAcceptedPaymentParts(refunds)
        val allPayments = getAllAcceptedPaymentParts(payments)

        val cashPayments = getRefundDataByPaymentType(allPayments, allRefunds, currentSession, null, PaymentPartType.CashPaymentPart)
        val cardPayments = getRefundDataByPaymentType(allPayments, allRefunds, currentSession, nonCashedAmount, PaymentPartType.CardPaymentPart)
        val cashlessPayments = getRefundDataByPaymentType(allPayments, allRefunds, currentSession, nonCashedAmount, PaymentPartType.CashlessPaymentPart)
        val qrPayments = getRefundDataByPaymentType(allPayments, allRefunds, currentSession, nonCashedAmount, PaymentPartType.QuickPaymentPart)

        // Every remaining amount across all types, used by the mappers to see how much the other
        // parts could absorb.
        val allPaymentsWithMaxSumToRefund = buildMap {
            putAll(cashPayments)
            putAll(cardPayments)
            putAll(cashlessPayments)
            putAll(qrPayments)
        }

        // Cash and cashless each become one aggregated entry, while card and QR produce one entry
        // per payment part.
        val mappedCashRefunds = mapToAggregatedRefundForPaymentParts(cashPayments, allPaymentsWithMaxSumToRefund, refundSum, allRefunds, saleSessions, PaymentPartType.CashPaymentPart)
        val mappedCardRefunds = mapToRefundsForPaymentParts(cardPayments, allPaymentsWithMaxSumToRefund, refundSum, allRefunds, saleSessions)
        val mappedCashlessRefunds = mapToAggregatedRefundForPaymentParts(cashlessPayments, allPaymentsWithMaxSumToRefund, refundSum, allRefunds, saleSessions, PaymentPartType.CashlessPaymentPart)
        val mappedQrRefunds = mapToRefundsForPaymentParts(qrPayments, allPaymentsWithMaxSumToRefund, refundSum, allRefunds, saleSessions)

        // Any accepted payment part of the current session means a refund was already done in it.
        val hasPaymentRefundsToCancel = getAllAcceptedPaymentParts(listOf(currentSession)).isNotEmpty()

        return RefundCalculationResult(
            sumToRefund = Money(refundSum, currencyCode),
            totalSessionSum = Money(
                amountFromReversalPurposes,
                currencyCode
            ),
            aggregatedRefundForCashPayments = mappedCashRefunds,
            refundsForCardPayments = mappedCardRefunds,
            aggregatedRefundForCashlessPayments = mappedCashlessRefunds,
            refundsForQuickPayments = mappedQrRefunds,
            hasCompletedAnyRefundInCurrentSession = hasPaymentRefundsToCancel
        )
    }

    private fun mapToAggregatedRefundForPaymentParts(
        paymentsWithMaxSumToRefundOfType: Map<PaymentPart, Long>,
        allPaymentsWithMaxSumToRefund: Map<PaymentPart, Long>,
        sumToRefund: Long,
        allRefunds: List<PaymentPart>,
        allSessions: List<ISaleSession>,
        paymentPartType: PaymentPartType
    ): RefundForPaymentPart? {
        // Only parts of other types count here, so every part of this type is treated as one pool.
        val sumOfOtherRefundTypes = allPaymentsWithMaxSumToRefund.filter { it.key.typeOf != paymentPartType }.values.sum()
        // Minimum this type must take is whatever the others cannot cover: with a refund of 300
        // and 250 elsewhere it is 50, and with 400 elsewhere the coercion makes it 0 rather than
        // negative.
        val amountToSplit = sumToRefund - sumOfOtherRefundTypes.coerceAtMost(sumToRefund)
        val sumOfThisPaymentType = paymentsWithMaxSumToRefundOfType.values.sum()

        val aggregatedRefundData = RefundForPaymentPart(
            paymentPartsInfo = paymentsWithMaxSumToRefundOfType.map { (payment, amount) ->
                RefundForPaymentPart.PaymentPartInfo(
                    paymentPart = payment,
                    maxSumToRefund = Money(amount, currencyCode),
                    originalSession = requireNotNull(allSessions.firstOrNull { it.actions?.moneyAction?.paymentParts?.contains(payment) == true })
                )
            },
            minSumAvailableToRefund = Money(
                value = amountToSplit,
                currency = currencyCode
            ),
            maxSumAvailableToRefund = Money(
                value = sumToRefund.coerceAtMost(sumOfThisPaymentType),
                currency = currencyCode
            ),
            refunded = Money(
                value = calculateSumOfRefundsForPaymentParts(paymentsWithMaxSumToRefundOfType.keys.toList(), allRefunds),
                currency = currencyCode
            )
        )

        // Returns null instead of an empty entry when no part of this type is left.
        return aggregatedRefundData.takeIf { it.paymentPartsInfo.isNotEmpty() }
    }

    private fun mapToRefundsForPaymentParts(
        paymentsWithMaxSumToRefundOfType: Map<PaymentPart, Long>,
        allPaymentsWithMaxSumToRefund: Map<PaymentPart, Long>,
        sumToRefund: Long,
        allRefunds: List<PaymentPart>,
        allSessions: List<ISaleSession>
    ): List<RefundForPaymentPart>? {
        val refundsForPayments = paymentsWithMaxSumToRefundOfType.map { (payment, amount) ->
            val sumOfOtherRefundTypes = allPaymentsWithMaxSumToRefund.filterNot { it.key.guid == payment.guid }.values.sum()
            val amountToSplit = sumToRefund - sumOfOtherRefundTypes.coerceAtMost(sumToRefund)

            RefundForPaymentPart(
                paymentPartsInfo = listOf(RefundForPaymentPart.PaymentPartInfo(
                    paymentPart = payment,
                    Money(amount, currencyCode),
                    originalSession = requireNotNull(allSessions.firstOrNull { it.actions?.moneyAction?.paymentParts?.contains(payment) == true })
                )),
                minSumAvailableToRefund = Money(amountToSplit, currencyCode),
                maxSumAvailableToRefund = Money(sumToRefund.coerceAtMost(amount), currencyCode),
                refunded = Money(
                    value = calculateSumOfRefundsForPaymentParts(listOf(payment), allRefunds),
                    currency = currencyCode
                )
            )
        }

        return refundsForPayments.takeIf { it.isNotEmpty() }
    }

    private fun calculateSumOfRefundsForPaymentParts(
        payments: List<PaymentPart>,
        refunds: List<PaymentPart>
    ): Long {
        // Adds up refund parts whose primaryPaymentPart guid matches each payment, e.g. refunds of
        // 100 and 50 against one payment give 150.
        return payments.map { payment ->
            refunds.filter { it.primaryPaymentPart?.guid == payment.guid }.sumOf { it.amount.value }
        }.sum()
    }

    /**
     * Максимальные суммы к возврату по платежным частям заданного типа
     * @param payments все приходные платежи
     * @param refunds все платежи к возврату
     * @param currentSession текущая сессия, для которой рассчитывается возврат
     * @param limit ограничиваем сумму возврата по оплатам разных типов (например, нельзя вернуть на карту больше, чем заплатили по безналу)
     * @param paymentType тип платежа
     */
    private fun getRefundDataByPaymentType(
        payments: List<PaymentPart>,
        refunds: List<PaymentPart>,
        currentSession: ISaleSession,
        limit: Long?,
        paymentType: PaymentPartType
    ) = payments.filter { it.typeOf == paymentType }
        .associateWith { payment ->
            val sumOfRefundsForCurrentPayment = calculateSumOfRefundsForPaymentParts(listOf(payment), refunds)
            // Remaining amount of a payment, e.g. 1000 paid minus 400 refunded gives 600, which is
            // then capped by limit when one is given.
            payment.amount.value - sumOfRefundsForCurrentPayment
        }.mapValues { (_, amountToRefund) ->
            if (limit != null) amountToRefund.coerceAtMost(limit) else amountToRefund
        }.filterNot {
            // Drops fully refunded parts (value ≤ 0) unless the current session has a part
            // pointing at them, so a part refunded in this very session stays listed; if the
            // current session has no money action or payment parts, the `?: true` drops them.
            it.value <= 0 && currentSession.actions?.moneyAction?.paymentParts?.none { part -> part.primaryPaymentPart?.guid == it.key.guid } ?: true
        }

    /**
     * Все платежные части, которые были приняты
     */
    private fun getAllAcceptedPaymentParts(sessions: List<ISaleSession>): List<PaymentPart> {
        // Sessions with no money action or payment parts add nothing.
        val allParts = sessions.flatMap { it.actions?.moneyAction?.paymentParts ?: emptyList() }

        return allParts.filter { it.status == PaymentPartStatus.ACCEPTED }
    }

    /**
     * Сумма всех принятых безналичных платежей
     * @param sessions все сессии
     */
    private fun calculateSumOfNonCashPayments(sessions: List<ISaleSession>) = getAllAcceptedPaymentParts(sessions).filter { it.isNonCash }.sumOf { it.amount.value }
}
