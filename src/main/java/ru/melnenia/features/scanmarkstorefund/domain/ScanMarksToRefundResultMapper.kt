/*
 * Turns loaded refund data into the result object by copying each position field for field, in
 * list order. An empty position list yields a result with an empty list.
 */
package ru.melnenia.features.scanmarkstorefund.domain

import javax.inject.Inject

import ru.melnenia.features.scanmarkstorefund.data.ScanMarksToRefundData
import ru.melnenia.features.scanmarkstorefund.data.ScanMarksToRefundResult

class ScanMarksToRefundResultMapper @Inject constructor() {

    fun mapDataToResult(data: ScanMarksToRefundData): ScanMarksToRefundResult =
        ScanMarksToRefundResult(
            positions = data.positions.map { mapPosition(it) }
        )

    /**
     * The arguments are positional, so their order must follow the parameters of the result
     * Position constructor.
     */
    private fun mapPosition(position: ScanMarksToRefundData.Position): ScanMarksToRefundResult.Position =
        ScanMarksToRefundResult.Position(
            position.guid,
            position.selectedMarks,
            position.skippedQuantity
        )
}
