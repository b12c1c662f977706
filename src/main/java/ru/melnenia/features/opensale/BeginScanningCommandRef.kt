/*
 * Exposes the view model's begin-scanning handler as a plain, non-suspending function value.
 */
package ru.melnenia.features.opensale

internal class BeginScanningCommandRef(
    private val receiver: OpenSaleViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onBeginScanningCommand()
    }
}
