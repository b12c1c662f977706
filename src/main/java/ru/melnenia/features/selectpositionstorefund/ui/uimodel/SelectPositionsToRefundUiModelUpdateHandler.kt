/*
 * Computes the next screen state for choosing which positions to refund, in reaction to a
 * select-all tap, a single toggle, a quantity edit or a scanning result. Each public handler
 * builds a new positions list and returns a copy of the model with the refund total and the apply
 * flag recomputed from that list. The toggle and quantity handlers also recompute the select-all
 * row from the positions. The class holds no state of its own, and a guid that isn't found gives
 * back the same model unchanged.
 */
package ru.melnenia.features.selectpositionstorefund.ui.uimodel

import javax.inject.Inject
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.deals.Mark
import ru.melnenia.core.tools.extentions.copy
import ru.melnenia.core.tools.extentions.isMoreThan
import ru.melnenia.core.tools.extentions.plus
import ru.melnenia.features.scanmarkstorefund.data.ScanMarksToRefundResult
import ru.melnenia.features.selectpositionstorefund.domain.refunddata.PositionType

class SelectPositionsToRefundUiModelUpdateHandler @Inject constructor() {

    /**
     * The first SelectAll row sets the direction of the action, and without such a row nothing
     * changes. Every SelectAll row in the list then gets the new state, and non-selectable
     * positions are copied as they are.
     */
    fun handleSelectAllPositions(uiModel: SelectPositionsToRefundUiModel): SelectPositionsToRefundUiModel {
        val selectAllStateCurrent: SelectAllState =
            uiModel.positions.firstOrNull { it is RefundPositionUiModel.SelectAll }
                ?.let { it as RefundPositionUiModel.SelectAll }
                ?.state ?: return uiModel

        // A partly selected list is tapped into full selection, not cleared.
        val selectAllStateNew: Boolean = when (selectAllStateCurrent) {
            SelectAllState.NotSelected -> true
            SelectAllState.Selected -> false
            SelectAllState.PartlySelected -> true
        }

        val selectAllState: SelectAllState = if (selectAllStateNew) SelectAllState.Selected else SelectAllState.NotSelected

        val newPositions = uiModel.positions.map { position ->
            when (position) {
                is RefundPositionUiModel.ScanMark -> position
                is RefundPositionUiModel.SelectAll -> RefundPositionUiModel.SelectAll(selectAllState)
                is RefundPositionUiModel.Position -> {
                    if (!position.selectable) return@map position

                    // Selecting and deselecting both reset the quantity to the full available
                    // amount and clear the skipped count. A position that is selected again later
                    // therefore starts from its maximum.
                    position.copy(
                        selected = selectAllStateNew,
                        refundQuantity = position.availableQuantity,
                        skippedQuantity = 0,
                        selectedMarks = calculateSelectedMarks(position, selectAllStateNew)
                    )
                }
            }
        }

        return uiModel.copy(
            positions = newPositions,
            totalRefundSum = calculateTotalRefundSum(newPositions),
            canBeApplied = calculateCanBeApplied(newPositions)
        )
    }

    /**
     * Selecting takes every available mark, and deselecting drops them all.
     */
    private fun calculateSelectedMarks(
        position: RefundPositionUiModel.Position,
        targetSelectedValue: Boolean
    ) = if (targetSelectedValue) position.availableMarks.toList() else emptyList()

    fun handleSelectPosition(
        uiModel: SelectPositionsToRefundUiModel,
        guid: PositionGuid
    ): SelectPositionsToRefundUiModel {
        // This returns early when no Position carries the guid, including when only a row of
        // another kind would match.
        val (index, position) = uiModel.findPositionWithIndexByGuid(guid) ?: return uiModel

        val positions: MutableList<RefundPositionUiModel> = uiModel.positions.toMutableList()

        val targetSelectedValue: Boolean = !position.selected

        positions[index] = position.copy(
            selected = targetSelectedValue,
            refundQuantity = position.availableQuantity,
            skippedQuantity = 0,
            selectedMarks = calculateSelectedMarks(position, targetSelectedValue)
        )

        // This runs after the change so that the select-all row reflects it, for example by moving
        // from Selected to PartlySelected.
        positions.updateSelectAllPositionsState()

        return uiModel.copy(
            positions = positions.toList(),
            totalRefundSum = calculateTotalRefundSum(positions),
            canBeApplied = calculateCanBeApplied(positions)
        )
    }

    fun handleSetPositionQuantity(
        uiModel: SelectPositionsToRefundUiModel,
        guid: PositionGuid,
        quantity: Int
    ): SelectPositionsToRefundUiModel {
        val (indexOfPosition: Int, position: RefundPositionUiModel.Position) =
            uiModel.findPositionWithIndexByGuid(guid) ?: return uiModel

        // The upper bound is the available quantity rounded down, e.g. 4.6 allows 1..4, so 0 becomes 1
        // and 9 becomes 4. When less than 1 is available the quantity becomes 0.
        val newQuantity: Int = quantity.coerceAtLeast(MinQuantity).coerceAtMost(position.availableQuantity.toInt())

        val newPositions: MutableList<RefundPositionUiModel> = uiModel.positions.toMutableList()
        // Only the quantity changes here; the selection and the marks are kept. An unselected
        // position still adds nothing to the total, because the total counts only selected
        // positions.
        newPositions[indexOfPosition] = position.copy(refundQuantity = newQuantity.toDouble())

        newPositions.updateSelectAllPositionsState()

        return uiModel.copy(
            positions = newPositions.toList(),
            totalRefundSum = calculateTotalRefundSum(newPositions),
            canBeApplied = calculateCanBeApplied(newPositions)
        )
    }

    /**
     * List order is kept. Positions that don't appear in the result pass through unchanged, and
     * the select-all row is copied as it was, not recomputed.
     */
    fun handleScanningResults(
        uiModel: SelectPositionsToRefundUiModel,
        result: ScanMarksToRefundResult
    ): SelectPositionsToRefundUiModel {
        val newPositions: MutableList<RefundPositionUiModel> = mutableListOf()

        uiModel.positions.forEach { uiPositionOrSelectAll ->
            when (uiPositionOrSelectAll) {
                is RefundPositionUiModel.ScanMark,
                is RefundPositionUiModel.SelectAll ->
                    newPositions.add(uiPositionOrSelectAll)

                is RefundPositionUiModel.Position -> {
                    if (!uiPositionOrSelectAll.containsPosition(result)) {
                        newPositions.add(uiPositionOrSelectAll)
                        return@forEach
                    }

                    // This can't fail, because the check above found a match. If several entries
                    // share the guid, the first one wins.
                    val resultingPosition = result.positions.first { it.guid == uiPositionOrSelectAll.guid }

                    val selectedMarks = calculateSelectedMarks(uiPositionOrSelectAll, resultingPosition)
                    val refundQuantityForMarkedPosition =
                        refundQuantityForMarkedPosition(uiPositionOrSelectAll, selectedMarks, resultingPosition)

                    // A scan that yields no quantity leaves the position unselected, so an earlier
                    // selection can be undone by a scan.
                    val selected = refundQuantityForMarkedPosition.isMoreThan(0)
                    val newUiModelPosition = uiPositionOrSelectAll.copy(
                        selectedMarks = selectedMarks,
                        skippedQuantity = resultingPosition.skippedQuantity,
                        refundQuantity = refundQuantityForMarkedPosition,
                        selected = selected
                    )
                    newPositions.add(newUiModelPosition)
                }
            }
        }

        return uiModel.copy(
            positions = newPositions,
            totalRefundSum = calculateTotalRefundSum(newPositions),
            canBeApplied = calculateCanBeApplied(newPositions)
        )
    }

    private fun RefundPositionUiModel.Position.containsPosition(result: ScanMarksToRefundResult) =
        result.positions.any { it.guid == guid }

    /**
     * Only marks that are available on the position are kept, so scanned codes that aren't among
     * them are ignored.
     */
    private fun calculateSelectedMarks(
        uiPosition: RefundPositionUiModel.Position,
        positionFromResult: ScanMarksToRefundResult.Position
    ) = uiPosition.availableMarks
        .filter { positionFromResult.marksScanned.contains(it.markingCode) }

    private fun refundQuantityForMarkedPosition(
        uiPosition: RefundPositionUiModel.Position,
        selectedMarks: List<Mark>?,
        positionFromResult: ScanMarksToRefundResult.Position
    ) = when (uiPosition.positionType) {
        // A countable position refunds one unit per matched mark plus the skipped ones, e.g. 2
        // marks and 1 skipped give 3.0. Any other type refunds its whole available quantity, e.g.
        // 4.6.
        PositionType.COUNTABLE -> requireNotNull(selectedMarks).size + positionFromResult.skippedQuantity
        else -> uiPosition.availableQuantity
    }.toDouble()

    private fun List<RefundPositionUiModel>.filterPositions() = filterIsInstance<RefundPositionUiModel.Position>()

    private fun SelectPositionsToRefundUiModel.findPositionWithIndexByGuid(
        guid: PositionGuid
    ): Pair<Int, RefundPositionUiModel.Position>? {
        // indexOfFirst gives -1 when there is no match, and getOrNull(-1) yields null, so the
        // function returns null.
        val index = positions.indexOfFirst { it is RefundPositionUiModel.Position && it.guid == guid }
        val position = positions.getOrNull(index) as? RefundPositionUiModel.Position ?: return null

        return index to position
    }

    private fun calculateTotalRefundSum(positions: List<RefundPositionUiModel>): Money? {
        val positionsToRefund = positions.calculatePositionsToRefund()

        val totalSumToRefund = positions.calculateTotalSumToRefund(positionsToRefund)

        // A total of zero or less becomes null, so a list with nothing selected has no sum.
        return when (totalSumToRefund.value > 0L) {
            true -> totalSumToRefund
            false -> null
        }
    }

    /**
     * When two positions share a guid, the later one's quantity overwrites the earlier one's in
     * this map.
     */
    private fun List<RefundPositionUiModel>.calculatePositionsToRefund() = filterPositions()
        .filter { it.selected }
        .associate { it.guid to it.refundQuantity }

    /**
     * A selected position whose quantity can't change counts even when its quantity is 0. A
     * changeable one needs a quantity above 0.
     */
    private fun calculateCanBeApplied(positions: List<RefundPositionUiModel>) = positions.filterPositions().any {
        it.selected && (!it.refundQuantityChangeable || it.refundQuantity > 0)
    }

    /**
     * Unselected positions are missing from the map and default to 0.0, so they add zero to the
     * total.
     */
    private fun List<RefundPositionUiModel>.calculateTotalSumToRefund(
        quantityPerGuid: Map<PositionGuid, Double>
    ): Money = filterPositions()
        .map { it.price.forQuantity(quantityPerGuid[it.guid] ?: 0.0) }
        .reduce(Money::plus)

    /**
     * The amount is rounded to whole minor units, e.g. a value of 333 at quantity 1.5 is 499.5 and
     * becomes 500.
     */
    private fun Money.forQuantity(quantity: Double) = copy(newValue = (quantity * value).roundToLong())

    private fun MutableList<RefundPositionUiModel>.updateSelectAllPositionsState() {
        // Only the first SelectAll row is replaced. Without such a row, this does nothing.
        val selectAllPositionIndex = firstOrNull { it is RefundPositionUiModel.SelectAll }
            ?.let { indexOf(it) }
            ?: return
        this[selectAllPositionIndex] = RefundPositionUiModel.SelectAll(calculateSelectAllState(this))
    }

    // Positions that can't be selected don't affect the result
    private fun allSelectedAndWithMaxQuantity(positions: List<RefundPositionUiModel>) = positions.filterPositions().all {
        // The quantities are compared as exact doubles. An available amount of 4.6, capped at 4 by
        // the quantity handler, never matches, so the position counts as not at its maximum.
        !it.selectable || (it.selected && it.refundQuantity == it.availableQuantity)
    }

    private fun calculateSelectAllState(positions: List<RefundPositionUiModel>): SelectAllState {
        val selectablePositions = positions.filterPositions()
        // Full selection is checked first, so a list with no selectable positions, or no positions
        // at all, counts as Selected.
        return when {
            allSelectedAndWithMaxQuantity(selectablePositions) -> SelectAllState.Selected
            selectablePositions.any { it.selected } -> SelectAllState.PartlySelected
            else -> SelectAllState.NotSelected
        }
    }

    private companion object {
        const val MinQuantity = 1
    }
}
