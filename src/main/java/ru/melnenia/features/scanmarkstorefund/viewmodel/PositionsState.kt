/*
 * Describes the positions state as either a list of single positions or one position whose
 * quantities are held as strings.
 */
package ru.melnenia.features.scanmarkstorefund.viewmodel

sealed class PositionsState {

    data class MultiplePositionsState(
        val positions: List<SinglePositionState>,
    ) : PositionsState()

    data class SinglePositionState(
        val title: String,
        val selectedQuantity: String,
        val availableQuantity: String?,
        val isOnlyFullRefund: Boolean,
    ) : PositionsState()
}
