/*
 * Exposes the view model's bank shift closing handler as a no-argument function value.
 */
package ru.melnenia.features.connecteddevices

internal class ConnectedDevicesViewModelCloseBankShiftCommand(
    private val viewModel: ConnectedDevicesViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.onCloseBankShiftCommand()
    }

}
