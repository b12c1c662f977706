/*
 * Decides whether a sale's sessions allow a refund, and which reversal session, if any, to resume.
 * check loads every session of the sale and splits them into direct and reversal lists. It then
 * runs checks in a fixed order: exactly one direct session that matches the sale fully, every
 * reversal consistent on its own, and combined reversal amounts and quantities per position within
 * the sale. Only after all of these pass does it look for a single draft or active reversal to
 * continue. The two private list extensions share one convention: the predicate passed in flags a
 * mismatching pair.
 */
package ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator

import javax.inject.Inject

import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.deals.operations.money.MoneyActionPurpose
import ru.melnenia.api.models.deals.operations.money.ShippingActionPurpose
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor
import ru.melnenia.core.tools.extentions.acceptedSumByAllPaymentsInMoney
import ru.melnenia.core.tools.extentions.compareTo
import ru.melnenia.core.tools.extentions.isActiveSession
import ru.melnenia.core.tools.extentions.isDirect
import ru.melnenia.core.tools.extentions.isDraftSession
import ru.melnenia.core.tools.extentions.isEqualsTo
import ru.melnenia.core.tools.extentions.isMoreThan
import ru.melnenia.core.tools.extentions.isReversal
import ru.melnenia.core.tools.extentions.plus
import ru.melnenia.core.tools.extentions.totalAmountToPay
import ru.melnenia.core.tools.extentions.valueOrZero
import ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator.SessionCheckResult.DirectSessionIsNotFound
import ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator.SessionCheckResult.FoundActiveSession
import ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator.SessionCheckResult.FoundDraftSession
import ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator.SessionCheckResult.IncorrectDirectSession
import ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator.SessionCheckResult.IncorrectReversalSession
import ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator.SessionCheckResult.MoreThanOneDirectSession
import ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator.SessionCheckResult.NeedNewSession

class SessionChecker @Inject constructor(
    private val sessionsListInteractor: IListSaleSessionsInteractor
) {

    suspend fun check(sale: Sale): SessionCheckResult {
        val sessions = sessionsListInteractor(sale.guid)

        // Sessions that satisfy neither isDirect nor isReversal take no part in any check below.
        val directSaleSessions: List<ISaleSession> = sessions.filter(ISaleSession::isDirect)
        val reversalSaleSessions: List<ISaleSession> = sessions.filter(ISaleSession::isReversal)

        if (directSaleSessions.isEmpty()) return DirectSessionIsNotFound
        if (directSaleSessions.size > ONE_COUNT) return MoreThanOneDirectSession

        val directSession = directSaleSessions.first()
        // The reversal checks run only after the direct session passes, so a broken direct session
        // is reported even when reversals are also wrong.
        if (!isCorrectAsDirect(directSession, sale)) return IncorrectDirectSession

        // A correct direct session with no reversals yet means the refund starts in a fresh
        // session.
        if (reversalSaleSessions.isEmpty()) return NeedNewSession
        if (reversalSaleSessions.any { !isCorrectAsReversal(it, sale) }) return IncorrectReversalSession(
            IncorrectReversalSessionReason.InconsistentOrNotMatchWithSaleByItself
        )
        // The totals are taken over every reversal session, not just the draft or active ones, so
        // earlier refunds count against each position.
        if (sale.positions.any { !isRefundSumCorrect(it, reversalSaleSessions) }) return IncorrectReversalSession(
            IncorrectReversalSessionReason.NotMatchAmountsWithSale
        )
        if (sale.positions.any { !isRefundShippingQuantityCorrect(it, reversalSaleSessions) }) return IncorrectReversalSession(
            IncorrectReversalSessionReason.NotMatchQuantitiesWithSale
        )

        // Only draft or active reversals can be resumed; other reversals are left out here but
        // were already counted in the totals above.
        val remainingSessions = reversalSaleSessions.filter { it.isDraftSession() || it.isActiveSession() }

        // For example, one completed and one draft reversal leave one remaining session, giving
        // FoundDraftSession with the draft's guid, while two drafts give
        // MoreThatOneDraftOrActiveSession.
        return when (remainingSessions.size) {
            ZERO_COUNT -> NeedNewSession
            ONE_COUNT -> {
                val session = remainingSessions.first()
                if (session.isActiveSession()) {
                    FoundActiveSession(session.guid)
                } else {
                    FoundDraftSession(session.guid)
                }
            }
            else -> IncorrectReversalSession(IncorrectReversalSessionReason.MoreThatOneDraftOrActiveSession)
        }
    }

    /**
     * A reversal may refund only part of the sale, so its purpose counts may be smaller than the
     * number of positions but never larger.
     */
    private fun isCorrectAsReversal(session: ISaleSession, sale: Sale): Boolean {
        if (session.actions?.nonPurposeMoneyAction != null) return false
        if (session.actions?.moneyAction != null && session.actions?.shippingAction == null) return false
        val moneyActionPurposesSize = session.actions?.moneyAction?.purposes?.size
        val shippingActionPurposesSize = session.actions?.shippingAction?.purposes?.size
        // A missing action or purpose list gives a null size, so a shipping action with purposes
        // but no money action fails here.
        if (moneyActionPurposesSize != shippingActionPurposesSize) return false
        if ((session.actions?.shippingAction?.purposes?.size ?: 0) > sale.positions.size) return false

        // A money purpose fails when its amount exceeds the position's totalSum. A purpose whose
        // guid is not among the sale positions gets a null sum, so any non-null amount fails.
        val isMoneyActionMatches = sale.positions.isMoneyActionPurposesMatchPositions(
            session.actions?.moneyAction?.purposes
        ) { amount, positionSum ->
            amount.moreThan(positionSum)
        }
        if (!isMoneyActionMatches) return false
        // A position with no shipping purpose counts as 0.0 and passes; one fails only when the
        // refunded quantity exceeds the position quantity.
        val isShippingActionMatches = sale.positions.isShippingActionPurposesMatchPositions(
            session.actions?.shippingAction?.purposes
        ) { positionQuantity, purposeQuantity ->
            (purposeQuantity ?: 0.0).isMoreThan(positionQuantity)
        }
        if (!isShippingActionMatches) return false

        val actualPaid = session.acceptedSumByAllPaymentsInMoney().valueOrZero()
        val totalPrice = session.totalAmountToPay().valueOrZero()
        // Amounts paid beyond the total to pay make the reversal invalid; valueOrZero is applied
        // to both sides before comparing.
        return actualPaid <= totalPrice
    }

    /**
     * A direct session must cover every position exactly: both actions present, one purpose of
     * each kind per position, amounts equal to totalSum and quantities equal by isEqualsTo.
     */
    private fun isCorrectAsDirect(session: ISaleSession, sale: Sale): Boolean {
        if (session.actions?.nonPurposeMoneyAction != null) return false
        if (session.actions?.moneyAction == null) return false
        if (session.actions?.shippingAction == null) return false
        if (session.actions?.moneyAction?.purposes?.size != sale.positions.size) return false
        if (session.actions?.shippingAction?.purposes?.size != sale.positions.size) return false

        val areMoneyActionsMatchPositions =
            sale.positions.isMoneyActionPurposesMatchPositions(session.actions?.moneyAction?.purposes) { amount, positionSum ->
                amount != positionSum
            }
        if (!areMoneyActionsMatchPositions) return false

        // This check walks the positions rather than the purposes, so a position with no shipping
        // purpose passes null to isEqualsTo.
        val areShippingPurposesMatch =
            sale.positions.isShippingActionPurposesMatchPositions(session.actions?.shippingAction?.purposes) { quantity, purposeQuantity ->
                !quantity.isEqualsTo(purposeQuantity)
            }
        if (!areShippingPurposesMatch) return false

        return true
    }

    /**
     * For example, with totalSum 100 and reversal amounts 30 and 50, the sum is 80 and the check
     * passes; 30 and 80 give 110 and it fails. With no purposes, reduceOrNull gives null, moreThan
     * returns false, and the check passes.
     */
    private fun isRefundSumCorrect(
        position: DealPosition,
        reversalSaleSessions: List<ISaleSession>
    ): Boolean {

        val refundedMoneySum = reversalSaleSessions
            .mapNotNull { it.actions?.moneyAction }
            .flatMap { it.purposes.orEmpty() }
            .filter { it.position.guid == position.guid }
            .map(MoneyActionPurpose::amount)
            .reduceOrNull { first, second -> first + second }

        return !refundedMoneySum.moreThan(position.totalSum)
    }

    private fun isRefundShippingQuantityCorrect(
        position: DealPosition,
        reversalSaleSessions: List<ISaleSession>
    ): Boolean {
        // For example, with quantity 3.0 and refunds of 1.0 and 2.0, the sum is 3.0 and the check
        // passes; with no shipping purposes the null sum counts as 0.0.
        val shippingRefunded: Double? = reversalSaleSessions
            .mapNotNull { it.actions?.shippingAction }
            .flatMap { it.purposes.orEmpty() }
            .filter { it.position.guid == position.guid }
            .map(ShippingActionPurpose::quantity)
            .reduceOrNull { first, second -> first + second }

        return (shippingRefunded ?: 0.0) <= position.quantity
    }

    // The predicate returns true for a mismatching pair; any mismatch fails the check
    private fun List<DealPosition>.isMoneyActionPurposesMatchPositions(
        purposes: List<MoneyActionPurpose>?,
        isSumsMatch: (Money?, Money?) -> Boolean,
    ): Boolean = when (purposes) {
        // No money purposes means nothing to mismatch, so a reversal without a money action passes.
        null -> true
        else -> {
            // associateBy keeps the last position for a repeated guid, so only that position's
            // totalSum is compared.
            val positionsIndexed = associateBy { it.guid }
            purposes.none { purpose ->
                val purposePart = purpose.amount
                val positionPart = positionsIndexed[purpose.position.guid]?.totalSum
                isSumsMatch(purposePart, positionPart)
            }
        }
    }

    // The predicate returns true for a mismatching pair; any mismatch fails the check
    private fun List<DealPosition>.isShippingActionPurposesMatchPositions(
        purposes: List<ShippingActionPurpose>?,
        isQuantitiesMatch: (Double, Double?) -> Boolean
    ): Boolean {
        if (purposes == null) return true
        // With repeated guids, only the last purpose for a position is kept, so earlier ones with
        // the same guid are never compared.
        val shippingActionPurposesIndexed: Map<String, ShippingActionPurpose> = purposes.associateBy {
            it.position.guid
        }
        return none { position ->
            val quantityPart = position.quantity
            val purposePart = shippingActionPurposesIndexed[position.guid]?.quantity
            isQuantitiesMatch(quantityPart, purposePart)
        }
    }

    /**
     * A null receiver never exceeds anything, while a non-null value exceeds a null one; otherwise
     * the imported Money compareTo decides.
     */
    private fun Money?.moreThan(other: Money?): Boolean = when {
        this == null -> false
        other == null -> true
        else -> this > other
    }

    companion object {
        private const val ONE_COUNT = 1
        private const val ZERO_COUNT = 0
    }

}
