/*
 * Exposes the view model's new device connection handler as a no-argument function value.
 */
package ru.melnenia.features.connecteddevices

internal class ConnectedDevicesViewModelConnectNewDeviceCommand(
    private val viewModel: ConnectedDevicesViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.onConnectNewDeviceCommand()
    }

}
