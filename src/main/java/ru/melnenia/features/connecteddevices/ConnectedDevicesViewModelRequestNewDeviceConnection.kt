/*
 * Wraps the view model as a no-argument function whose call goes to onRequestNewDeviceInDetails
 * rather than any list handler.
 */
package ru.melnenia.features.connecteddevices

private class ConnectedDevicesViewModelRequestNewDeviceConnection(
    private val viewModel: ConnectedDevicesViewModel
): () -> Unit
{
    override fun invoke()
    {
        viewModel.onRequestNewDeviceInDetails()
    }
}
