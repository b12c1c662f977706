/*
 * Wraps the view model's suspending accept-payment handler as a suspend function value that takes
 * no arguments.
 */
package ru.melnenia.features.opensale

internal class AcceptPaymentCommandRef(
    private val receiver: OpenSaleViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        receiver.onAcceptPaymentCommand()
    }
}
