/*
 * Turns the refund selection screen's state into scanner input, either for every qualifying
 * position at once or for one given position. Both paths share one private conversion. It copies
 * titles and quantities, keeps only the unit's symbol, sets the fractional flag from the position
 * type, and reduces marks to their marking codes.
 */
package ru.melnenia.features.selectpositionstorefund.domain.refunddata

import javax.inject.Inject
import ru.melnenia.api.models.deals.Mark
import ru.melnenia.features.scanmarkstorefund.data.ScanMarksToRefundData
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.RefundPositionUiModel
import ru.melnenia.features.selectpositionstorefund.ui.uimodel.SelectPositionsToRefundUiModel

class SelectPositionsToRefundScanModelMapper @Inject constructor() {

	fun map(uiModel: SelectPositionsToRefundUiModel): ScanMarksToRefundData {
		// Only selectable positions that carry marks go to the scanner
		val positions = uiModel.positions.filterIsInstance<RefundPositionUiModel.Position>()
			.filter {
				it.selectable && it.isMarkable
			}
			.map(::mapPosition)

		return ScanMarksToRefundData(positions = positions)
	}

	/**
	 * Unlike the list form, this skips the selectable and markable checks, so the caller must
	 * decide that the position qualifies.
	 */
	fun map(position: RefundPositionUiModel.Position): ScanMarksToRefundData {
		val mappedPosition = mapPosition(position)
		return ScanMarksToRefundData(positions = listOf(mappedPosition))
	}

	private fun mapPosition(position: RefundPositionUiModel.Position): ScanMarksToRefundData.Position {
		return ScanMarksToRefundData.Position(
			guid = position.guid,
			title = position.title,
			quantity = position.quantity,
			availableQuantity = position.availableQuantity,
			skippedQuantity = position.skippedQuantity,
			uomSymbol = position.uom?.symbol,
			isFractional = position.positionType == PositionType.FRACTIONAL,
			packageOf = position.packageOf,
			selectedMarks = position.selectedMarks.mapNotNull(Mark::markingCode),
			availableMarks = position.availableMarks.mapNotNull(Mark::markingCode),
		)
	}
}
