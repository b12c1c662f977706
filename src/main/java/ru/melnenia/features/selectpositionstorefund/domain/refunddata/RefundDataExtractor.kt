/*
 * Builds the refund state of a sale from its sessions. Only completed reversal sessions count, and
 * their shipping purposes are summed per position guid to get refunded quantity and marks. Each
 * position then gets what remains refundable, its type and an empty mark selection. The sale as a
 * whole gets flags for a first refund and for scanner use.
 */
package ru.melnenia.features.selectpositionstorefund.domain.refunddata

import javax.inject.Inject

import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Mark
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor
import ru.melnenia.core.tools.extentions.isDraftSession
import ru.melnenia.core.tools.extentions.isFractional
import ru.melnenia.core.tools.extentions.isPartOfMarkedPackage
import ru.melnenia.core.tools.extentions.isReversal

/**
 * Извлекает данные для возврата из сессий продажи
 */
class RefundDataExtractor @Inject constructor(
    private val sessionsListInteractor: IListSaleSessionsInteractor
) {
    suspend fun extractRefundData(sale: Sale): RefundParams {
        val sessions = sessionsListInteractor.invoke(sale.guid)
        // Draft reversal sessions are excluded, so a refund still being edited does not reduce
        // what is available.
        val reversalSessions = sessions.filter { session -> session.isReversal() && !session.isDraftSession() }
        val forEachPositions = sale.positions.map { position ->
            RefundParams.ForEachPosition(
                positionGuid = position.guid,
                availableQuantity = availableQuantityToRefund(position, reversalSessions),
                refundedQuantity = refundedQuantity(position, reversalSessions),
                positionType = positionType(position),
                availableMarks = availableMarksToRefund(position, reversalSessions),
                selectedMarks = emptyList()
            )
        }
        // isFirstSession is true when no completed reversal exists yet; canRunScanner needs at
        // least one position with marks still left to refund.
        return RefundParams(
            isFirstSession = reversalSessions.isEmpty(),
            forEachPosition = forEachPositions,
            canRunScanner = forEachPositions.any { !it.availableMarks.isNullOrEmpty() }
        )
    }

    /**
     * Fractional is checked first, so a position that is both fractional and part of a marked
     * package counts as FRACTIONAL.
     */
    private fun positionType(position: DealPosition): PositionType {
        return if (position.isFractional) {
            PositionType.FRACTIONAL
        } else if (position.isPartOfMarkedPackage) {
            PositionType.PART_OF
        } else {
            PositionType.COUNTABLE
        }
    }

    /**
     * For example, quantity 5.0 with 2.0 already shipped back leaves 3.0.
     */
    private fun availableQuantityToRefund(position: DealPosition, sessions: List<ISaleSession>): Double {
        return position.quantity - refundedQuantity(position, sessions)
    }

    private fun refundedQuantity(position: DealPosition, sessions: List<ISaleSession>): Double {
        return sessions.flatMap { session ->
            session.actions?.shippingAction?.purposes ?: emptyList()
        }.filter { it.position.guid == position.guid }.sumOf { it.quantity }
    }

    /**
     * Returns null when the position has no marking attributes; otherwise removes every mark equal
     * to one already returned in any counted session.
     */
    private fun availableMarksToRefund(position: DealPosition, sessions: List<ISaleSession>): List<Mark>? {
        val refundedMarks = sessions.flatMap { session ->
            session.actions?.shippingAction?.purposes ?: emptyList()
        }.flatMap { it.markingAttributes?.marks ?: emptyList() }
        return position.markingAttributes?.marks?.minus(refundedMarks)
    }
}
