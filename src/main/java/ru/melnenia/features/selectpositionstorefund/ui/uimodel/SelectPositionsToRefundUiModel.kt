/*
 * Holds the whole state of the refund selection screen: the list rows, an optional total refund
 * sum, and three flags that gate select-all, scanning and applying.
 */
package ru.melnenia.features.selectpositionstorefund.ui.uimodel

import ru.melnenia.api.models.Money

data class SelectPositionsToRefundUiModel(
    val positions: List<RefundPositionUiModel>,
    val totalRefundSum: Money?,
    val canSelectAll: Boolean,
    val canRunScanner: Boolean,
    val canBeApplied: Boolean
) {
    companion object {
        /**
         * Returns a state with no rows, no total and every flag false, so no action is enabled.
         */
        fun empty(): SelectPositionsToRefundUiModel {
            return SelectPositionsToRefundUiModel(
                positions = emptyList(),
                totalRefundSum = null,
                canSelectAll = false,
                canRunScanner = false,
                canBeApplied = false
            )
        }
    }
}
