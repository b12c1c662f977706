/*
 * Wraps the view model as a no-argument function that forwards each call to its fiscal document
 * validation handler.
 */
package ru.melnenia.features.connecteddevices

private class ConnectedDevicesViewModelValidateFiscalDocumentsCommand(
    private val viewModel: ConnectedDevicesViewModel
): () -> Unit
{
    override fun invoke()
    {
        viewModel.onValidateFiscalDocumentsCommand()
    }
}
