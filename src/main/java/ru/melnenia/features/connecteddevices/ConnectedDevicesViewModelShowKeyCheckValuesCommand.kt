/*
 * Wraps the view model as a no-argument function that forwards each call to its key check values
 * handler.
 */
package ru.melnenia.features.connecteddevices

private class ConnectedDevicesViewModelShowKeyCheckValuesCommand(
    private val viewModel: ConnectedDevicesViewModel
): () -> Unit
{
    override fun invoke()
    {
        viewModel.onShowKeyCheckValuesCommand()
    }
}
