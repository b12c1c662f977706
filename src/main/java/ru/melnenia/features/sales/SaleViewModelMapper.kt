/*
 * Turns a Sale and its sessions into the list-row view model. The mapToViewModel extension copies
 * fields from the sale and derives four indicators and two flags through the private helpers. The
 * payment and shipping helpers follow one pattern: a PAID or SHIPPED sale whose sessions report a
 * nonzero refunded sum is treated as refunded, so its indicator moves from the forward slot to the
 * refund slot. isFullMode changes how partial refunds and returns are shown, and whether missing
 * fiscal documents are flagged.
 */
package ru.melnenia.features.sales

import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.DealShippingStatus
import ru.melnenia.api.models.deals.DealState
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.tools.extentions.isActiveSession
import ru.melnenia.core.tools.extentions.isDraftSession
import ru.melnenia.core.tools.extentions.isNullOrEmpty

object SaleViewModelMapper {
    fun Sale.mapToViewModel(
        isFullMode: Boolean,
        sessions: List<ISaleSession>
    ): SaleItemBase.SaleViewModel {
        // The four indicators come from two helpers, each called twice: once for the forward
        // status and once with isRefund true. The four state flags are mutually exclusive, and a
        // state outside those four leaves all of them false.
        return SaleItemBase.SaleViewModel(
            sale = this,
            paymentsIndicator = getIndicatorStatus(this, false, isFullMode, sessions),
            refundsIndicator = getIndicatorStatus(this, true, isFullMode, sessions),
            shippingIndicator = getShippingStatus(this, false, isFullMode, sessions),
            returnIndicator = getShippingStatus(this, true, isFullMode, sessions),
            customerName = this.customerData?.name,
            comment = this.comment,
            hasCommentIndicator = !this.comment.isNullOrEmpty(),
            hasCustomerIndicator = !this.customerData.isNullOrEmpty(),
            isCancelledState = this.state == DealState.CANCELLED,
            isOpenState = this.state == DealState.NEW,
            isCompleteState = this.state == DealState.COMPLETED,
            isInProgressState = this.state == DealState.IN_PROGRESS,
            needUserActionIndicator = needUserActionForSale(isFullMode, sessions),
            needNoReceiptIndicator = noReceiptIndicator(isFullMode, sessions)
        )
    }

    /**
     * Returns the payment indicator when isRefund is false and the refund indicator when it is
     * true, both read from the sale's payment status, unless the PAID-with-refunds case at the
     * start of each branch applies.
     */
    private fun getIndicatorStatus(
        sale: Sale,
        isRefund: Boolean,
        isFullMode: Boolean,
        sessions: List<ISaleSession>
    ): SaleItemBase.SaleViewModel.IndicatorStatuses {
        var status = SaleItemBase.SaleViewModel.IndicatorStatuses.NONE
        // This sum is only compared against zero; in both branches, a PAID sale with any refunded
        // amount in its sessions is handled as refunded.
        val refundedSum = sessions.refundedSum()

        if (isRefund) {
            if (sale.paymentStatus == DealPaymentStatus.PAID && refundedSum != 0L)
                // Example: a PAID sale with refunds and nothing left to refund gives FULL; if some
                // amount is still refundable, it gives PARTIAL.
                return if (sessions.sumAvailableToRefund() == 0L) {
                    SaleItemBase.SaleViewModel.IndicatorStatuses.FULL
                } else {
                    SaleItemBase.SaleViewModel.IndicatorStatuses.PARTIAL
                }

            // Outside that case, the refund indicator follows the status alone, and
            // PARTIALLY_REFUNDED depends on the display mode.
            status = when (sale.paymentStatus) {
                DealPaymentStatus.PARTIALLY_REFUNDED -> calculateIndicatorForPartiallyRefunded(
                    isFullMode
                )
                DealPaymentStatus.REFUNDED -> SaleItemBase.SaleViewModel.IndicatorStatuses.FULL
                else -> SaleItemBase.SaleViewModel.IndicatorStatuses.NONE
            }
        } else {
            // The same PAID-with-refunds case hides the payment indicator, so such a sale shows
            // only its refund indicator.
            if (sale.paymentStatus == DealPaymentStatus.PAID && refundedSum != 0L)
                return SaleItemBase.SaleViewModel.IndicatorStatuses.NONE

            // Example: PARTIALLY_PAID gives PARTIAL, PAID with no refunded sum gives FULL, and
            // every other status gives NONE.
            status = when (sale.paymentStatus) {
                DealPaymentStatus.PARTIALLY_PAID -> SaleItemBase.SaleViewModel.IndicatorStatuses.PARTIAL
                DealPaymentStatus.PAID -> SaleItemBase.SaleViewModel.IndicatorStatuses.FULL
                else -> SaleItemBase.SaleViewModel.IndicatorStatuses.NONE
            }
        }

        return status
    }

    /**
     * Mirrors getIndicatorStatus for shipping, giving the forward indicator and, with isRefund
     * true, the return indicator. The SHIPPED special case is decided by the sessions' refunded
     * sum, not by any shipped or returned quantity.
     */
    private fun getShippingStatus(
        sale: Sale,
        isRefund: Boolean,
        isFullMode: Boolean,
        sessions: List<ISaleSession>
    ): SaleItemBase.SaleViewModel.IndicatorStatuses {
        var status = SaleItemBase.SaleViewModel.IndicatorStatuses.NONE
        val refundedSum = sessions.refundedSum()

        if (isRefund) {
            if (sale.shippingStatus == DealShippingStatus.SHIPPED && refundedSum != 0L)
                return if (sessions.sumAvailableToRefund() == 0L) {
                    SaleItemBase.SaleViewModel.IndicatorStatuses.FULL
                } else {
                    SaleItemBase.SaleViewModel.IndicatorStatuses.PARTIAL
                }

            // PARTIALLY_RETURNED goes through the same mode-dependent helper as
            // PARTIALLY_REFUNDED, and RETURNED gives FULL.
            status = when (sale.shippingStatus) {
                DealShippingStatus.PARTIALLY_RETURNED -> calculateIndicatorForPartiallyRefunded(
                    isFullMode
                )
                DealShippingStatus.RETURNED -> SaleItemBase.SaleViewModel.IndicatorStatuses.FULL
                else -> SaleItemBase.SaleViewModel.IndicatorStatuses.NONE
            }
        } else {
            // A SHIPPED sale with refunds shows no shipping indicator, only the return indicator.
            if (sale.shippingStatus == DealShippingStatus.SHIPPED && refundedSum != 0L)
                return SaleItemBase.SaleViewModel.IndicatorStatuses.NONE

            // NOT_SHIPPED and any status not listed both give NONE.
            status = when (sale.shippingStatus) {
                DealShippingStatus.NOT_SHIPPED -> SaleItemBase.SaleViewModel.IndicatorStatuses.NONE
                DealShippingStatus.PARTIALLY_SHIPPED -> SaleItemBase.SaleViewModel.IndicatorStatuses.PARTIAL
                DealShippingStatus.SHIPPED -> SaleItemBase.SaleViewModel.IndicatorStatuses.FULL
                else -> SaleItemBase.SaleViewModel.IndicatorStatuses.NONE
            }
        }

        return status
    }

    /**
     * In full mode a partial refund or return shows as PARTIAL; otherwise it shows as FULL, so the
     * compact mode does not tell partial from full.
     */
    private fun calculateIndicatorForPartiallyRefunded(isFullMode: Boolean): SaleItemBase.SaleViewModel.IndicatorStatuses =
        if (isFullMode) {
            SaleItemBase.SaleViewModel.IndicatorStatuses.PARTIAL
        } else {
            SaleItemBase.SaleViewModel.IndicatorStatuses.FULL
        }

    /**
     * True if, in full mode, any session lacks fiscal documents, or if any session is a draft or
     * active; an empty session list gives false.
     */
    private fun needUserActionForSale(isFullMode: Boolean, sessions: List<ISaleSession>): Boolean {
        if (isFullMode) {
            sessions.forEach {
                // This is the same null-or-empty test as noReceiptIndicator, so in full mode this
                // flag is true whenever that one is.
                if (it.fiscalDocuments == null || it.fiscalDocuments?.isEmpty() == true) {
                    return true
                }
            }
        }

        // Runs in both modes, after the full-mode check.
        sessions.forEach {
            if (it.isDraftSession() || it.isActiveSession()) {
                return true
            }
        }

        return false
    }

    /**
     * Outside full mode this is always false; in full mode it is true as soon as one session has
     * null or empty fiscal documents.
     */
    private fun noReceiptIndicator(isFullMode: Boolean, sessions: List<ISaleSession>): Boolean {
        if (isFullMode) {
            sessions.forEach {
                if (it.fiscalDocuments.isNullOrEmpty()) {
                    return true
                }
            }
        }

        return false
    }
}
