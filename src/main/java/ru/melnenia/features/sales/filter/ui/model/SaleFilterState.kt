/*
 * Holds the immutable state of a sale filter screen as one data class with a nested data class per
 * filter section; with every default false, empty or zero, SaleFilterState() is a blank filter,
 * and changes are made through copy().
 */
package ru.melnenia.features.sales.filter.ui.model

/**
 * filtersCount and the two button flags are stored values, not computed from the sections here, so
 * any copy() that changes a section must also set them.
 */
data class SaleFilterState(
    val isWithoutBillChecked: Boolean = false,
    val isMySalesChecked: Boolean = false,
    val isWorkplaceSalesChecked: Boolean = false,
    val isWorkplaceSalesFilterEnabled: Boolean = false,
    val isMySalesFilterEnabled: Boolean = false,
    val saleStatusState: SaleStatusState = SaleStatusState(),
    val paymentStatusState: PaymentStatusState = PaymentStatusState(),
    val shipmentStatusState: ShipmentStatusState = ShipmentStatusState(),
    val dateFilterState: DateFilterState = DateFilterState(),
    val sumFilterState: SumFilterState = SumFilterState(),
    val isApplyButtonEnabled: Boolean = false,
    val isResetButtonEnabled: Boolean = false,
    val filtersCount: Int = 0
) {
    /**
     * selectedCount is stored beside the flags rather than derived, so it must be changed together
     * with them.
     */
    data class SaleStatusState(
        val isNewChecked: Boolean = false,
        val isInProgressChecked: Boolean = false,
        val isCompletedChecked: Boolean = false,
        val isCanceledChecked: Boolean = false,
        val selectedCount: Int = 0
    )

    data class PaymentStatusState(
        val isNotPayedChecked: Boolean = false,
        val isPayedChecked: Boolean = false,
        val isPartiallyPayedChecked: Boolean = false,
        val isRefundedChecked: Boolean = false,
        val isPartiallyRefundedChecked: Boolean = false,
        val selectedCount: Int = 0
    )

    data class ShipmentStatusState(
        val isNotShippedChecked: Boolean = false,
        val isShippedChecked: Boolean = false,
        val isPartiallyShippedChecked: Boolean = false,
        val isReturnedChecked: Boolean = false,
        val isPartiallyReturnedChecked: Boolean = false,
        val selectedCount: Int = 0
    )

    /**
     * Dates stay as raw text, with validity kept in the separate error flags.
     */
    data class DateFilterState(
        val from: String = "",
        val isFromError: Boolean = false,
        val before: String = "",
        val isBeforeError: Boolean = false,
        val isFromDateLargerThenBeforeDateError: Boolean = false
    )

    /**
     * Only the from value has an error flag.
     */
    data class SumFilterState(
        val from: String = "",
        val isFromError: Boolean = false,
        val before: String = ""
    )
}
