/*
 * Holds a list of positions, each with quantities and with lists of available and selected marks,
 * and turns the whole object into JSON through the shared toJson extension.
 */
package ru.melnenia.features.scanmarkstorefund.data

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.features.scanmarkstorefund.ui.ScanMarksToRefundFeature

data class ScanMarksToRefundData(
    var positions: List<Position>,
) : GSONConvertible<ScanMarksToRefundFeature.Params> {

    override fun toJSON(): String {
        return toJson()
    }

    data class Position(
        var guid: String,
        var title: String,
        var quantity: Double,
        var availableQuantity: Double,
        var skippedQuantity: Int,
        var uomSymbol: String?,
        var isFractional: Boolean,
        var packageOf: Int?,
        var availableMarks: List<String>,
        var selectedMarks: List<String>
    )
}

fun ScanMarksToRefundData.Position.isFullRefund(): Boolean {
    // True when packageOf holds any value, zero included, or when the position is fractional.
    return packageOf != null || isFractional
}
