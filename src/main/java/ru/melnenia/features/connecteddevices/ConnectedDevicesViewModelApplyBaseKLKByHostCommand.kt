/*
 * Exposes the view model's base KLK by host handler as a no-argument function value.
 */
package ru.melnenia.features.connecteddevices

internal class ConnectedDevicesViewModelApplyBaseKLKByHostCommand(
    private val viewModel: ConnectedDevicesViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.onApplyBaseKLKByHostCommand()
    }

}
