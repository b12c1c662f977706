/*
 * Wraps the view model as a no-argument function that forwards each call to its working keys
 * refresh handler.
 */
package ru.melnenia.features.connecteddevices

private class ConnectedDevicesViewModelRefreshWorkingKeysCommand(
    private val viewModel: ConnectedDevicesViewModel
): () -> Unit
{
    override fun invoke()
    {
        viewModel.onRefreshWorkingKeysCommand()
    }
}
