/*
 * Adapts the view model's accept-payment-as-correction handler to a plain, non-suspending function
 * value.
 */
package ru.melnenia.features.opensale

internal class AcceptPaymentAsCorrectionCommandRef(
    private val receiver: OpenSaleViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onAcceptPaymentAsCorrectionCommand()
    }
}
