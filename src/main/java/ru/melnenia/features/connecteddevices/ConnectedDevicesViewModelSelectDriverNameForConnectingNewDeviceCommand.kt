/*
 * Wraps the view model as a function taking a driver name string and passing it unchanged to its
 * new-device driver selection handler.
 */
package ru.melnenia.features.connecteddevices

private class ConnectedDevicesViewModelSelectDriverNameForConnectingNewDeviceCommand(
    private val viewModel: ConnectedDevicesViewModel
): (String) -> Unit
{
    override fun invoke(driverName: String)
    {
        viewModel.onSelectDriverNameForConnectingNewDeviceCommand(driverName)
    }
}
