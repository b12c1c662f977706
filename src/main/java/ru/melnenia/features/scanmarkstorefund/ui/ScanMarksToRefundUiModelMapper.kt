/*
 * Turns refund positions into the screen state. A single position that is not a full refund gives
 * a single-position state. Any other input gives a list that keeps only the positions with at
 * least one chosen unit. Each position shows a formatted selected quantity and an available
 * quantity. A full refund counts the whole available amount as selected and shows only its unit
 * symbol as available.
 */
package ru.melnenia.features.scanmarkstorefund.ui

import javax.inject.Inject

import ru.melnenia.core.tools.QuantityFormatter
import ru.melnenia.features.scanmarkstorefund.data.ScanMarksToRefundData
import ru.melnenia.features.scanmarkstorefund.data.isFullRefund
import ru.melnenia.features.scanmarkstorefund.viewmodel.PositionsState

class ScanMarksToRefundUiModelMapper @Inject constructor(
    private val quantityFormatter: QuantityFormatter,
) {

    fun mapToUiModel(positions: List<ScanMarksToRefundData.Position>): PositionsState {
        // For example, one partial position maps to SinglePositionState even with nothing chosen,
        // while one full-refund position goes to the list branch.
        return if (positions.size == 1 && !positions[0].isFullRefund()) {
            mapSinglePosition(positions.first())
        } else {
            val nonZeroPositions =
                positions.filter { it.selectedMarks.size + it.skippedQuantity > 0 }
            val positionsState = nonZeroPositions.map { mapSinglePosition(it) }
            PositionsState.MultiplePositionsState(positionsState)
        }
    }

    private fun mapSinglePosition(position: ScanMarksToRefundData.Position) =
        PositionsState.SinglePositionState(
            title = position.title,
            selectedQuantity = formatSelectedQuantity(quantityFormatter, position),
            availableQuantity = formatAvailableQuantity(quantityFormatter, position),
            isOnlyFullRefund = position.isFullRefund(),
        )


    private fun formatSelectedQuantity(
        quantityFormatter: QuantityFormatter,
        position: ScanMarksToRefundData.Position,
    ): String {
        return quantityFormatter.format(
            quantity = calculateSelectedQuantity(position),
            isPartOfPackageOf = position.packageOf,
            isFractional = position.isFractional,
        )
    }

    private fun calculateSelectedQuantity(position: ScanMarksToRefundData.Position): Double {
        return if (position.isFullRefund()) {
            position.availableQuantity
        } else {
            // Example: 3 scanned marks and 2 skipped units give 5.0.
            position.selectedMarks.size + position.skippedQuantity.toDouble()
        }
    }

    private fun formatAvailableQuantity(
        quantityFormatter: QuantityFormatter,
        position: ScanMarksToRefundData.Position,
    ) = when {
        // A full refund shows only the unit symbol here, because its amount already appears as the
        // selected quantity.
        position.isFullRefund() -> position.uomSymbol
        else -> quantityFormatter.format(position.availableQuantity, position.uomSymbol)
    }
}
