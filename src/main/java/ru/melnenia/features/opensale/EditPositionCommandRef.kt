/*
 * Suspend function value that passes a position id, unchanged, to the view model's edit-position
 * handler.
 */
package ru.melnenia.features.opensale

internal class EditPositionCommandRef(
    private val receiver: OpenSaleViewModel,
) : suspend (String) -> Unit {
    override suspend fun invoke(positionId: String) {
        receiver.onEditPositionCommand(positionId)
    }
}
