/*
 * Suspend function value that passes a position id, unchanged, to the view model's handler for
 * editing that position's discount.
 */
package ru.melnenia.features.opensale

internal class EditPositionDiscountCommandRef(
    private val receiver: OpenSaleViewModel,
) : suspend (String) -> Unit {
    override suspend fun invoke(positionId: String) {
        receiver.onEditPositionDiscountCommand(positionId)
    }
}
