/*
 * Wraps the view model as a one-argument function that passes each chosen DeviceConnectionType
 * unchanged to its connection-type selection handler for connecting a new device.
 */
package ru.melnenia.features.connecteddevices

private class ConnectedDevicesViewModelSelectConnectionTypeForConnectingNewDeviceCommand(
    private val viewModel: ConnectedDevicesViewModel
): (ConnectedDevicesFeature.DeviceConnectionType) -> Unit
{
    override fun invoke(connectionType: ConnectedDevicesFeature.DeviceConnectionType)
    {
        viewModel.onSelectConnectionTypeForConnectingNewDeviceCommand(connectionType)
    }
}
