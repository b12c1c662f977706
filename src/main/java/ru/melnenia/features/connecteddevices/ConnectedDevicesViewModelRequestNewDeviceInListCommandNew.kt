/*
 * Wraps the view model as a no-argument function that forwards each call to
 * onRequestNewDeviceInListNew, not to onRequestNewDeviceInList.
 */
package ru.melnenia.features.connecteddevices

private class ConnectedDevicesViewModelRequestNewDeviceInListCommandNew(
    private val viewModel: ConnectedDevicesViewModel
): () -> Unit
{
    override fun invoke()
    {
        viewModel.onRequestNewDeviceInListNew()
    }
}
