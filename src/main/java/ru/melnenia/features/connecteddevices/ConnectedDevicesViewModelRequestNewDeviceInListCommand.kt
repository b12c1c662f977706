/*
 * Wraps the view model as a no-argument function that forwards each call to its
 * onRequestNewDeviceInList handler.
 */
package ru.melnenia.features.connecteddevices

private class ConnectedDevicesViewModelRequestNewDeviceInListCommand(
    private val viewModel: ConnectedDevicesViewModel
): () -> Unit
{
    override fun invoke()
    {
        viewModel.onRequestNewDeviceInList()
    }
}
