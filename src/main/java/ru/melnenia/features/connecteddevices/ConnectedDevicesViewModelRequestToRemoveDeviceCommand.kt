/*
 * Wraps the view model as a no-argument function that forwards each call to its
 * onRequestToRemoveDeviceCommand handler.
 */
package ru.melnenia.features.connecteddevices

private class ConnectedDevicesViewModelRequestToRemoveDeviceCommand(
    private val viewModel: ConnectedDevicesViewModel
): () -> Unit
{
    override fun invoke()
    {
        viewModel.onRequestToRemoveDeviceCommand()
    }
}
