/*
 * Wraps the view model as a suspending no-argument function, callable only from a coroutine,
 * forwarding to onUseAsDefaultCommand.
 */
package ru.melnenia.features.connecteddevices

private class ConnectedDevicesViewModelUseAsDefaultCommand(
    private val viewModel: ConnectedDevicesViewModel
): suspend () -> Unit
{
    override suspend fun invoke()
    {
        viewModel.onUseAsDefaultCommand()
    }
}
