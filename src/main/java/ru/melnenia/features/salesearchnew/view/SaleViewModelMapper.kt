/*
 * Turns a Sale and its sessions into the flags and indicators that one sale row displays.
 * mapToViewModel is the only public entry point. It calls the private helpers once per indicator,
 * passes isFullMode through to each, and copies the sale, sessions and comment into SaleViewModel
 * unchanged. Payment and shipping each yield a forward indicator and a refund indicator, which the
 * same helper chooses between by its isRefund argument. The helpers keep no state, so results
 * depend only on the arguments.
 */
package ru.melnenia.features.salesearchnew.view

import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.DealShippingStatus
import ru.melnenia.api.models.deals.DealState
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.tools.extentions.isActiveSession
import ru.melnenia.core.tools.extentions.isDraftSession
import ru.melnenia.core.tools.extentions.isNullOrEmpty

object SaleViewModelMapper {

    /**
     * Declared as a member extension, so callers need SaleViewModelMapper in scope, for example
     * through with(SaleViewModelMapper). isOnline only sets isFromOnline.
     */
    fun Sale.mapToViewModel(
        isFullMode: Boolean,
        sessions: List<ISaleSession>,
        isOnline: Boolean = false
    ): SaleViewModel {
        // Both indicators read the same paymentStatus, so a REFUNDED sale gets paymentsIndicator
        // NONE and refundsIndicator FULL.
        val indicatorStatus = getIndicatorStatus(this, false, isFullMode)
        val refundIndicatorStatus = getIndicatorStatus(this, true, isFullMode)
        val shippingStatus = getShippingStatus(this, false, isFullMode)
        val refundShippingStatus = getShippingStatus(this, true, isFullMode)
        val customerName = customerData?.name
        val hasComment = !comment.isNullOrEmpty()
        val hasCustomer = !customerData.isNullOrEmpty()
        val isCancelled = state == DealState.CANCELLED
        val isNew = state == DealState.NEW
        val isCompleted = state == DealState.COMPLETED
        val isInProgress = state == DealState.IN_PROGRESS
        val needUserActionForSale = needUserActionForSale(isFullMode, sessions)
        val noReceiptIndicator = noReceiptIndicator(isFullMode, sessions)
        return SaleViewModel(
            sale = this,
            sessions = sessions,
            isFromOnline = isOnline,
            paymentsIndicator = indicatorStatus,
            refundsIndicator = refundIndicatorStatus,
            hasCommentIndicator = hasComment,
            hasCustomerIndicator = hasCustomer,
            isCancelledState = isCancelled,
            isOpenState = isNew,
            isInProgressState = isInProgress,
            isCompleteState = isCompleted,
            needUserActionIndicator = needUserActionForSale,
            needNoReceiptIndicator = noReceiptIndicator,
            shippingIndicator = shippingStatus,
            returnIndicator = refundShippingStatus,
            customerName = customerName,
            comment = comment,
        )
    }

    /**
     * Any status not listed in a branch falls to NONE. PARTIALLY_REFUNDED depends on mode:
     * isFullMode true gives PARTIAL, false gives FULL.
     */
    private fun getIndicatorStatus(sale: Sale, isRefund: Boolean, isFullMode: Boolean): IndicatorStatuses {
        return if (isRefund) {
            when (sale.paymentStatus) {
                DealPaymentStatus.PARTIALLY_REFUNDED -> calculateIndicatorForPartiallyRefunded(isFullMode)
                DealPaymentStatus.REFUNDED -> IndicatorStatuses.FULL
                else -> IndicatorStatuses.NONE
            }
        } else {
            when (sale.paymentStatus) {
                DealPaymentStatus.PARTIALLY_PAID -> IndicatorStatuses.PARTIAL
                DealPaymentStatus.PAID -> IndicatorStatuses.FULL
                else -> IndicatorStatuses.NONE
            }
        }
    }

    private fun getShippingStatus(sale: Sale, isRefund: Boolean, isFullMode: Boolean): IndicatorStatuses {
        return if (isRefund) {
            when (sale.shippingStatus) {
                DealShippingStatus.PARTIALLY_RETURNED -> calculateIndicatorForPartiallyRefunded(isFullMode)
                DealShippingStatus.RETURNED -> IndicatorStatuses.FULL
                else -> IndicatorStatuses.NONE
            }
        } else {
            when (sale.shippingStatus) {
                DealShippingStatus.NOT_SHIPPED -> IndicatorStatuses.NONE
                DealShippingStatus.PARTIALLY_SHIPPED -> IndicatorStatuses.PARTIAL
                DealShippingStatus.SHIPPED -> IndicatorStatuses.FULL
                else -> IndicatorStatuses.NONE
            }
        }
    }

    /**
     * Outside full mode, a partial refund or return shows as complete, so the row cannot tell
     * partial from full there.
     */
    private fun calculateIndicatorForPartiallyRefunded(isFullMode: Boolean) = if (isFullMode) {
        IndicatorStatuses.PARTIAL
    } else {
        IndicatorStatuses.FULL
    }

    /**
     * Returns true in full mode when any session's fiscalDocuments passes isNullOrEmpty. Otherwise
     * it returns true when any session is a draft or active. An empty sessions list gives false.
     * The first condition equals noReceiptIndicator, so any row with the no-receipt flag also
     * needs user action.
     */
    private fun needUserActionForSale(isFullMode: Boolean, sessions: List<ISaleSession>): Boolean {
        return if (isFullMode && sessions.any { it.fiscalDocuments.isNullOrEmpty() }) {
            true
        } else {
            sessions.any { session -> session.isDraftSession() || session.isActiveSession() }
        }
    }

    /**
     * With isFullMode false this is false, whatever the sessions hold.
     */
    private fun noReceiptIndicator(isFullMode: Boolean, sessions: List<ISaleSession>): Boolean {
        return isFullMode && sessions.any { it.fiscalDocuments.isNullOrEmpty() }
    }
}
