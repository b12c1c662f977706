/*
 * Exposes the view model's fiscal shift opening handler as a no-argument function value.
 */
package ru.melnenia.features.connecteddevices

internal class ConnectedDevicesViewModelOpenFiscalShiftCommand(
    private val viewModel: ConnectedDevicesViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.onOpenFiscalShiftCommand()
    }

}
