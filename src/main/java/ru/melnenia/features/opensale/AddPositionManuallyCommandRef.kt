/*
 * Wraps the view model's manual add-position handler as a suspend function value that takes no
 * arguments.
 */
package ru.melnenia.features.opensale

internal class AddPositionManuallyCommandRef(
    private val receiver: OpenSaleViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        receiver.onAddPositionManuallyCommand()
    }
}
