/*
 * Models the rows of a refund selection list as one sealed type with three variants: a position
 * with its prices, quantities, marks and selection flags, a scan-mark row with an enabled flag,
 * and a select-all row holding its checkbox state.
 */
package ru.melnenia.features.selectpositionstorefund.ui.uimodel

import ru.melnenia.api.models.Money
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.deals.Mark
import ru.melnenia.features.selectpositionstorefund.domain.refunddata.PositionType

sealed interface RefundPositionUiModel {
    /**
     * Unless these are passed, a new instance is unselected and not selectable, with zero refund
     * and skipped quantities and no marks.
     */
    data class Position(
        val guid: String,
        val title: String,
        val price: Money,
        val totalSum: Money,
        val quantity: Double,
        val packageOf: Int?,
        val uom: Uom?,
        val isMarkable: Boolean,
        val barcode: String?,
        val availableQuantity: Double,
        val positionType: PositionType?,
        val availableMarks: List<Mark> = emptyList(),
        val selectedMarks: List<Mark> = emptyList(),
        val skippedQuantity: Int = 0,
        val refundQuantity: Double = 0.0,
        val refundedQuantity: Double = 0.0,
        val refundQuantityChangeable: Boolean = false,
        val selected: Boolean = false,
        val selectable: Boolean = false,
        val discount: Money? = null
    ): RefundPositionUiModel

    @JvmInline
    value class ScanMark(val isEnabled: Boolean = true): RefundPositionUiModel

    @JvmInline
    value class SelectAll(val state: SelectAllState = SelectAllState.NotSelected): RefundPositionUiModel
}
