/*
 * Wraps the view model as a suspending function taking a DeviceViewModel, so it must run in a
 * coroutine, and forwards it for details.
 */
package ru.melnenia.features.connecteddevices

private class ConnectedDevicesViewModelSelectDeviceForDetailsCommand(
    private val viewModel: ConnectedDevicesViewModel
): suspend (DeviceViewModel) -> Unit
{
    override suspend fun invoke(model: DeviceViewModel)
    {
        viewModel.onSelectDeviceForDetailsCommand(model)
    }
}
