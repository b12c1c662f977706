/*
 * Suspend function value that passes a position id, unchanged, to the view model's delete-position
 * handler.
 */
package ru.melnenia.features.opensale

internal class DeletePositionCommandRef(
    private val receiver: OpenSaleViewModel,
) : suspend (String) -> Unit {
    override suspend fun invoke(positionId: String) {
        receiver.onDeletePositionCommand(positionId)
    }
}
