/*
 * Works out which accepted payment parts of direct sale sessions can still be refunded, and adds
 * new draft payment parts that point back to them into the current session. init must run first:
 * it stores the session that receives the new parts and hands the same session to SessionChecker.
 * prepareRefundablePaymentParts picks the candidate parts. The create methods cap amounts by
 * SessionChecker's remaining refundable sum and build parts of the requested type through
 * mapToNewPaymentPart. addPaymentPartsToCurrentSession then appends the parts and saves the
 * session through the update interactor.
 */
package ru.melnenia.features.refundmethodselection.domain

import javax.inject.Inject

import ru.melnenia.api.models.Money
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.ReversalCorrectionSaleSession
import ru.melnenia.api.models.deals.operations.money.MoneyAction
import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.api.models.deals.operations.money.PaymentPartType
import ru.melnenia.api.models.deals.operations.money.PaymentPartType.BNPLPaymentPart
import ru.melnenia.api.models.deals.operations.money.PaymentPartType.CardPaymentPart
import ru.melnenia.api.models.deals.operations.money.PaymentPartType.CashPaymentPart
import ru.melnenia.api.models.deals.operations.money.PaymentPartType.CashlessPaymentPart
import ru.melnenia.api.models.deals.operations.money.PaymentPartType.QuickPaymentPart
import ru.melnenia.api.models.deals.operations.money.bnplPaymentPart
import ru.melnenia.api.models.deals.operations.money.cardPaymentPart
import ru.melnenia.api.models.deals.operations.money.cashPaymentPart
import ru.melnenia.api.models.deals.operations.money.cashlessPaymentPart
import ru.melnenia.api.models.deals.operations.money.quickPaymentPart
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.tools.extentions.isDirect
import ru.melnenia.core.tools.extentions.isNonCash
import ru.melnenia.core.tools.extentions.isReversal

class PaymentPartsManager @Inject constructor(
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor,
    private val sessionChecker: SessionChecker
) {
    /**
     * Set only by init, so calling any create method or isCashlessCorrection before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var saleSession: ISaleSession

    fun init(saleSession: ISaleSession) {
        this.saleSession = saleSession
        sessionChecker.init(saleSession)
    }

    /**
     * A part's remainder is its amount minus the accepted reversal parts whose primaryPaymentPart
     * guid matches it. For example, a card part of 1000 with one linked reversal of 400 keeps 600
     * and is returned. A part that is fully reversed is dropped.
     */
    fun prepareRefundablePaymentParts(allSessions: List<ISaleSession>): List<PaymentPart> {
        val directSalesSessions = allSessions.filter { it.isDirect() }
        val reversalSessions = allSessions.filter { it.isReversal() }

        val totalDirectCashlessSum = directSalesSessions.sumOf { acceptedCashlessSum(it) }
        val totalReverseCashlessSum = reversalSessions.sumOf { acceptedCashlessSum(it) }
        // Net non-cash total over all sessions, including reversal parts not linked to any
        // particular part. If direct card parts of 300 and 200 face an unlinked non-cash reversal
        // of 500, this is 0, so both card parts drop out even though their own remainders are
        // positive.
        val maxCashlessSum = totalDirectCashlessSum - totalReverseCashlessSum

        return directSalesSessions.flatMap { saleSession -> saleSession.actions?.moneyAction?.paymentParts ?: listOf() }
            .filter { it.status == PaymentPartStatus.ACCEPTED }
            .map { paymentPart ->
                val totalReverseSum = reversalSessions
                    .flatMap { it.actions?.moneyAction?.paymentParts ?: listOf() }
                    .filter { it.status == PaymentPartStatus.ACCEPTED && it.primaryPaymentPart?.guid == paymentPart.guid }
                    .sumOf { it.amount.value }

                // The pair carries the computed remainder only for the filter below. The returned
                // part keeps its original amount, not the remainder.
                paymentPart to if (paymentPart.isNonCash) {

                    (paymentPart.amount.value - totalReverseSum).coerceAtMost(maxCashlessSum)
                } else {
                    paymentPart.amount.value - totalReverseSum
                }
            }
            .filter {  it.second > 0 }
            .map { it.first }
    }

    /**
     * Gives 0 when actions, the money action or the parts list is null.
     */
    private fun acceptedCashlessSum(saleSession: ISaleSession): Long {
        return saleSession.actions?.moneyAction?.paymentParts
            ?.filter { it.status == PaymentPartStatus.ACCEPTED && it.isNonCash }
            ?.sumOf { it.amount.value } ?: 0
    }

    /**
     * leftSum is used up in list order, so earlier parts get their full amount first. With 700
     * left and parts of 500 and 400, the new parts get 500 and 200. A third part would get 0 and
     * be filtered out, so the returned guids can be fewer than the input parts.
     */
    suspend fun createNewPaymentParts(
        allSessions: List<ISaleSession>,
        paymentParts: List<PaymentPart>,
        paymentPartType: PaymentPartType
    ): List<String> {
        var leftSum = sessionChecker.calculateLeftAvailableSumToRefund(allSessions)
        val newPaymentParts = paymentParts.map {
            val amount = it.amount.value.coerceAtMost(leftSum)
            leftSum -= amount
            mapToNewPaymentPart(paymentPartType = paymentPartType, amount = amount, primaryPaymentPart = it, allSessions = allSessions)
        }.filter { it.amount.value > 0 }

        addPaymentPartsToCurrentSession(newPaymentParts)

        return newPaymentParts.map { it.guid }
    }

    /**
     * check throws IllegalStateException when the capped amount is not positive, for example when
     * nothing is left to refund. In that case nothing is added or saved.
     */
    suspend fun createNewPaymentPart(
        allSessions: List<ISaleSession>,
        paymentPart: PaymentPart,
        paymentPartType: PaymentPartType
    ): String {
        val leftSum = sessionChecker.calculateLeftAvailableSumToRefund(allSessions)
        val newPaymentPart = mapToNewPaymentPart(
            paymentPartType = paymentPartType,
            amount = paymentPart.amount.value.coerceAtMost(leftSum),
            primaryPaymentPart = paymentPart,
            allSessions = allSessions
        )
        check(newPaymentPart.amount.value > 0)
        addPaymentPartsToCurrentSession(listOf(newPaymentPart))
        return newPaymentPart.guid
    }

    /**
     * Создает "Безналичную плату"
     * Для исправления чеков коррекции прихода
     */
    suspend fun createCashlessCorrectionPaymentPart(
        allSessions: List<ISaleSession>,
        refundablePaymentParts: List<PaymentPart>
    ): PaymentPart {
        // The new part takes the whole remaining sum and has no primary part or sale session
        // reference. The currency comes from the first refundable part, so an empty list throws
        // before anything is saved.
        val leftSum = sessionChecker.calculateLeftAvailableSumToRefund(allSessions)
        val currency = refundablePaymentParts[0].amount.currency
        val newPaymentPart = cashlessPaymentPart(
            amount = Money(leftSum, currency),
            status = PaymentPartStatus.DRAFT,
            guid = createGuid()
        )
        addPaymentPartsToCurrentSession(listOf(newPaymentPart))
        return newPaymentPart
    }

    private fun mapToNewPaymentPart(
        paymentPartType: PaymentPartType,
        amount: Long,
        primaryPaymentPart: PaymentPart,
        allSessions: List<ISaleSession>
    ): PaymentPart {
        // Used only when the primary part has no primarySaleSession of its own. It stays null when
        // none of allSessions contains the primary part.
        val saleSession = findSaleSessionByGuid(primaryPaymentPart, allSessions)
            ?.let { createReference(it) }

        // Every supported type gets the same draft shape: the given amount in the primary part's
        // currency, a fresh guid and a link to the primary part. Any other type fails through
        // error with IllegalStateException.
        return when(paymentPartType) {
            CashPaymentPart -> cashPaymentPart(
                amount = Money(amount, primaryPaymentPart.amount.currency),
                status = PaymentPartStatus.DRAFT,
                guid = createGuid(),
                primaryPaymentPart = Reference(primaryPaymentPart.guid, PaymentPart::class.java),
                primarySaleSession = primaryPaymentPart.primarySaleSession ?: saleSession
            )
            CashlessPaymentPart -> cashlessPaymentPart(
                amount = Money(amount, primaryPaymentPart.amount.currency),
                status = PaymentPartStatus.DRAFT,
                guid = createGuid(),
                primaryPaymentPart = Reference(primaryPaymentPart.guid, PaymentPart::class.java),
                primarySaleSession = primaryPaymentPart.primarySaleSession ?: saleSession
            )
            CardPaymentPart -> cardPaymentPart(
                amount = Money(amount, primaryPaymentPart.amount.currency),
                status = PaymentPartStatus.DRAFT,
                guid = createGuid(),
                primaryPaymentPart = Reference(primaryPaymentPart.guid, PaymentPart::class.java),
                primarySaleSession = primaryPaymentPart.primarySaleSession ?: saleSession
            )
            QuickPaymentPart -> quickPaymentPart(
                amount = Money(amount, primaryPaymentPart.amount.currency),
                status = PaymentPartStatus.DRAFT,
                guid = createGuid(),
                primaryPaymentPart = Reference(primaryPaymentPart.guid, PaymentPart::class.java),
                primarySaleSession = primaryPaymentPart.primarySaleSession ?: saleSession
            )
            BNPLPaymentPart -> bnplPaymentPart(
                amount = Money(amount, primaryPaymentPart.amount.currency),
                status = PaymentPartStatus.DRAFT,
                guid = createGuid(),
                primaryPaymentPart = Reference(primaryPaymentPart.guid, PaymentPart::class.java),
                primarySaleSession = primaryPaymentPart.primarySaleSession ?: saleSession
            )
            else -> error("unexpected payment part type $paymentPartType")
        }
    }

    /**
     * When actions itself is null, the MoneyAction assignment is skipped and requireNotNull throws
     * IllegalArgumentException. The new parts go after the existing ones in a fresh list, and then
     * the whole session is persisted.
     */
    private suspend fun addPaymentPartsToCurrentSession(newPaymentParts: List<PaymentPart>) {
        if (saleSession.actions?.moneyAction == null)
            saleSession.actions?.moneyAction = MoneyAction()

        val moneyAction = requireNotNull(saleSession.actions?.moneyAction)
        val oldPPList = (moneyAction.paymentParts) ?: emptyList()

        val updatedPPList = mutableListOf<PaymentPart>().apply {
            addAll(oldPPList)
            addAll(newPaymentParts)
        }.toList()

        moneyAction.paymentParts = updatedPPList

        updateSaleSessionInteractor(saleSession)
    }

    // Чек коррекции прихода БЕЗНАЛИЧНЫМИ
    fun isCashlessCorrection(refundablePaymentParts: List<PaymentPart>): Boolean {
        // An empty list satisfies all, so a ReversalCorrectionSaleSession with no refundable parts
        // also returns true.
        return saleSession is ReversalCorrectionSaleSession && refundablePaymentParts.all { it.isNonCash }
    }

    private fun createReference(saleSession: ISaleSession): Reference<ISaleSession> {
        // Uses the runtime class of the session rather than the interface type.
        return Reference(saleSession.guid, saleSession.javaClass)
    }


    private fun findSaleSessionByGuid(
        primaryPaymentPart: PaymentPart,
        allSessions: List<ISaleSession>
    ): ISaleSession? {
        // Returns the first session in list order that holds a part with the same guid.
        return allSessions.firstOrNull {
            val paymentParts = it.actions?.moneyAction?.paymentParts ?: listOf()
            paymentParts.any {
                it.guid == primaryPaymentPart.guid
            }
        }
    }

}
