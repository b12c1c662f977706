/*
 * Wraps the view model's cancel handler as a suspend function value that takes no arguments.
 */
package ru.melnenia.features.opensale

internal class CancelCommandRef(
    private val receiver: OpenSaleViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        receiver.onCancelCommand()
    }
}
