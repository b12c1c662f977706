/*
 * Wraps the view model as a suspending no-argument function, callable only from a coroutine,
 * forwarding to onUpdateDevicesCommand.
 */
package ru.melnenia.features.connecteddevices

private class ConnectedDevicesViewModelUpdateDevicesCommand(
    private val viewModel: ConnectedDevicesViewModel
): suspend () -> Unit
{
    override suspend fun invoke()
    {
        viewModel.onUpdateDevicesCommand()
    }
}
