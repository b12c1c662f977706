/*
 * Wraps the view model's delete handler as a suspend function value that takes no arguments.
 */
package ru.melnenia.features.opensale

internal class DeleteCommandRef(
    private val receiver: OpenSaleViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        receiver.onDeleteCommand()
    }
}
