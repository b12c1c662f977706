/*
 * Wraps the view model's init handler as a suspend function value that takes no arguments.
 */
package ru.melnenia.features.opensale

internal class InitCommandRef(
    private val receiver: OpenSaleViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        receiver.onInitCommand()
    }
}
