/*
 * Lists, for each position guid, the scanned marks and the skipped count, with no JSON conversion
 * of its own.
 */
package ru.melnenia.features.scanmarkstorefund.data

data class ScanMarksToRefundResult(
    var positions: List<Position>,
) {

    data class Position(
        var guid: String,
        var marksScanned: List<String>,
        var skippedQuantity: Int
    )
}
