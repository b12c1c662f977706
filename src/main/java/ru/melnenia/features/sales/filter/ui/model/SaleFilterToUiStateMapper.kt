/*
 * Turns the stored sales filter into the screen state for the filter sheet. map reads the three
 * status sets into checkbox flags and counts, strips date and sum inputs down to digits and
 * validates them, then derives the reset flag and badge count from the same data. Date errors feed
 * into the apply flag, while the sum comparison only marks the from field. The mapper holds no
 * state, so each call depends only on its arguments.
 */
package ru.melnenia.features.sales.filter.ui.model

import javax.inject.Inject

import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.DealShippingStatus
import ru.melnenia.api.models.deals.DealState
import ru.melnenia.features.sales.SalesFilter
import ru.melnenia.features.sales.filter.DateUtils
import ru.melnenia.features.sales.filter.toBinary

class SaleFilterToUiStateMapper @Inject constructor() {

    /**
     * A null filter yields the default SaleFilterState; otherwise the caller's
     * isApplyButtonEnabled is narrowed by the date checks below.
     */
    fun map(salesFilter: SalesFilter?, isApplyButtonEnabled: Boolean): SaleFilterState {
        if (salesFilter == null) {
            return SaleFilterState()
        }

        val saleStatusState = SaleFilterState.SaleStatusState(
            isNewChecked = salesFilter.currentSalesFilterForState.contains(DealState.NEW),
            isInProgressChecked = salesFilter.currentSalesFilterForState.contains(DealState.IN_PROGRESS),
            isCompletedChecked = salesFilter.currentSalesFilterForState.contains(DealState.COMPLETED),
            isCanceledChecked = salesFilter.currentSalesFilterForState.contains(DealState.CANCELLED),
            selectedCount = salesFilter.currentSalesFilterForState.size
        )

        val paymentStatusState = SaleFilterState.PaymentStatusState(
            isNotPayedChecked = salesFilter.currentSalesFilterForPaymentStatus.contains(DealPaymentStatus.NOT_PAID),
            isPayedChecked = salesFilter.currentSalesFilterForPaymentStatus.contains(DealPaymentStatus.PAID),
            isPartiallyPayedChecked = salesFilter.currentSalesFilterForPaymentStatus.contains(DealPaymentStatus.PARTIALLY_PAID),
            isRefundedChecked = salesFilter.currentSalesFilterForPaymentStatus.contains(DealPaymentStatus.REFUNDED),
            isPartiallyRefundedChecked = salesFilter.currentSalesFilterForPaymentStatus.contains(DealPaymentStatus.PARTIALLY_REFUNDED),
            selectedCount = salesFilter.currentSalesFilterForPaymentStatus.size
        )

        val shipmentStatusState = SaleFilterState.ShipmentStatusState(
            isShippedChecked = salesFilter.currentSalesFilterForShippingStatus.contains(DealShippingStatus.SHIPPED),
            isNotShippedChecked = salesFilter.currentSalesFilterForShippingStatus.contains(DealShippingStatus.NOT_SHIPPED),
            isPartiallyShippedChecked = salesFilter.currentSalesFilterForShippingStatus.contains(DealShippingStatus.PARTIALLY_SHIPPED),
            isReturnedChecked = salesFilter.currentSalesFilterForShippingStatus.contains(DealShippingStatus.RETURNED),
            isPartiallyReturnedChecked = salesFilter.currentSalesFilterForShippingStatus.contains(DealShippingStatus.PARTIALLY_RETURNED),
            selectedCount = salesFilter.currentSalesFilterForShippingStatus.size
        )

        // Dates are kept as bare digits, matching the dotted display added by
        // DateVisualTransformation; for example "02.03.2023" becomes "02032023".
        val fromDateKey = salesFilter.fromDateFilter.filter { it.isDigit() }
        val beforeDateKey = salesFilter.beforeDateFilter.filter { it.isDigit() }
        // Each error flag is the negation of isDateValidOrEmpty on the digit-only string, and the
        // order check that follows only parses non-empty dates that passed it.
        val isFromDateError = !DateUtils.run { fromDateKey.isDateValidOrEmpty() }
        val isBeforeDateError = !DateUtils.run { beforeDateKey.isDateValidOrEmpty() }
        // "from" date is later than "before" date
        val isDateOrderError = fromDateKey.isNotEmpty() && beforeDateKey.isNotEmpty() && !isFromDateError && !isBeforeDateError && DateUtils.parseStringToOffsetDateTime(
            fromDateKey
        ) > DateUtils.parseStringToOffsetDateTime(
            beforeDateKey
        )

        val dateFilterState = SaleFilterState.DateFilterState(
            from = fromDateKey,
            isFromError = isFromDateError,
            before = beforeDateKey,
            isBeforeError = isBeforeDateError,
            isFromDateLargerThenBeforeDateError = isDateOrderError
        )


        // The date range counts as one applied filter whether one or both ends are filled:
        // "01012023" with an empty end gives 1, both empty give 0.
        val dateChips = if (fromDateKey.isEmpty() && beforeDateKey.isEmpty()) 0 else 1

        val fromSum = salesFilter.fromSumFilter.filter { it.isDigit() }
        val beforeSum = salesFilter.beforeSumFilter.filter { it.isDigit() }

        val sumFilterState = SaleFilterState.SumFilterState(
            from = fromSum,
            isFromError = when {
                // The from field is flagged only when both raw sum strings are non-empty and both
                // digit strings parse with from larger than before; from "500" and before "100"
                // give true, from "500" with before empty gives false.
                !isSumsValid(salesFilter) -> false
                else -> {
                    // BigInteger keeps the comparison exact for digit strings of any length; an
                    // empty string parses to null, which counts as no error.
                    val fromValue = fromSum.toBigIntegerOrNull()
                    val beforeValue = beforeSum.toBigIntegerOrNull()
                    fromValue != null && beforeValue != null && fromValue > beforeValue
                }
            },
            before = beforeSum,
        )

        val sumChips = if (sumFilterState.from.isEmpty() && sumFilterState.before.isEmpty()) 0 else 1

        // The reset button is enabled by any selected status or toggle, or by any non-empty raw
        // date or sum string, checked before digit filtering.
        val hasAnyFilters = saleStatusState.selectedCount + paymentStatusState.selectedCount + shipmentStatusState.selectedCount > 0 ||
                salesFilter.currentSalesFilterForCurrentWorkplace ||
                salesFilter.currentSalesFilterForOpenedBy ||
                salesFilter.currentSalesFilterWithoutReceipt || salesFilter.fromSumFilter.isNotEmpty()
                || salesFilter.beforeSumFilter.isNotEmpty() || salesFilter.fromDateFilter.isNotEmpty()
                || salesFilter.beforeDateFilter.isNotEmpty()

        // Adds every selected status, one chip each for the date and sum ranges, and each toggle's
        // toBinary value; two deal states, one payment status and a filled date range give 2 + 1 +
        // 1 = 4 before the toggles.
        val appliedFiltersCount = saleStatusState.selectedCount + paymentStatusState.selectedCount + shipmentStatusState.selectedCount +
                sumChips + dateChips + salesFilter.currentSalesFilterForCurrentWorkplace.toBinary() +
                salesFilter.currentSalesFilterForOpenedBy.toBinary() +
                salesFilter.currentSalesFilterWithoutReceipt.toBinary()

        // Apply stays disabled while either date is invalid or out of order; the sum error above
        // does not affect it.
        return SaleFilterState(
            isWithoutBillChecked = salesFilter.currentSalesFilterWithoutReceipt,
            isMySalesChecked = salesFilter.currentSalesFilterForOpenedBy,
            isWorkplaceSalesChecked = salesFilter.currentSalesFilterForCurrentWorkplace,
            isMySalesFilterEnabled = salesFilter.canEditCurrentSalesFilterForOpenedBy,
            isWorkplaceSalesFilterEnabled = salesFilter.canEditCurrentSalesFilterForCurrentWorkplace,
            saleStatusState = saleStatusState,
            paymentStatusState = paymentStatusState,
            shipmentStatusState = shipmentStatusState,
            dateFilterState = dateFilterState,
            sumFilterState = sumFilterState,
            isApplyButtonEnabled = isApplyButtonEnabled && !isFromDateError && !isBeforeDateError && !isDateOrderError,
            isResetButtonEnabled = hasAnyFilters,
            filtersCount = appliedFiltersCount
        )
    }
    /**
     * True only when both raw sum strings are non-empty, which gates the from-greater-than-before
     * check in map.
     */
    private fun isSumsValid(salesFilter: SalesFilter): Boolean = salesFilter.beforeSumFilter.isNotEmpty() && salesFilter.fromSumFilter.isNotEmpty()
}
