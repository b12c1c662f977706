/*
 * Wraps the view model as a one-argument function that hands each selected DeviceClass, unchanged,
 * to its device-class selection handler for a new device.
 */
package ru.melnenia.features.connecteddevices

import ru.melnenia.core.tools.DeviceClass

private class ConnectedDevicesViewModelSelectDeviceClassForConnectingNewDeviceCommand(
    private val viewModel: ConnectedDevicesViewModel
) : (DeviceClass) -> Unit
{
    override fun invoke(deviceClass: DeviceClass)
    {
        viewModel.onSelectDeviceClassForConnectingNewDeviceCommand(deviceClass)
    }

}
