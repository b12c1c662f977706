/*
 * Wraps the view model as a suspending no-argument function, callable only from a coroutine, that
 * forwards to onRemoveDeviceCommand.
 */
package ru.melnenia.features.connecteddevices

private class ConnectedDevicesViewModelRemoveDeviceCommand(
    private val viewModel: ConnectedDevicesViewModel
): suspend () -> Unit
{
    override suspend fun invoke()
    {
        viewModel.onRemoveDeviceCommand()
    }
}
