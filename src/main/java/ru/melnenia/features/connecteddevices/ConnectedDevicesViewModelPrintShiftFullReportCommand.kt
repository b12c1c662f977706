/*
 * Wraps the view model as a no-argument function that forwards each call to its full shift report
 * handler.
 */
package ru.melnenia.features.connecteddevices

private class ConnectedDevicesViewModelPrintShiftFullReportCommand(
    private val viewModel: ConnectedDevicesViewModel
): () -> Unit
{
    override fun invoke()
    {
        viewModel.onPrintShiftFullReportCommand()
    }
}
