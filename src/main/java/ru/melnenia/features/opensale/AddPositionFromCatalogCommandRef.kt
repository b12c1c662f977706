/*
 * Wraps the view model's add-from-catalog handler as a suspend function value that takes no
 * arguments.
 */
package ru.melnenia.features.opensale

internal class AddPositionFromCatalogCommandRef(
    private val receiver: OpenSaleViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        receiver.onAddPositionFromCatalogCommand()
    }
}
