/*
 * Exposes the view model's fiscal shift closing handler as a no-argument function value.
 */
package ru.melnenia.features.connecteddevices

internal class ConnectedDevicesViewModelCloseFiscalShiftCommand(
    private val viewModel: ConnectedDevicesViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.onCloseFiscalShiftCommand()
    }

}
