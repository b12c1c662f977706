/*
 * Wraps the view model as a no-argument function whose every call runs its interim shift report
 * print handler.
 */
package ru.melnenia.features.connecteddevices

private class ConnectedDevicesViewModelPrintInterimShiftReportCommand(
    private val viewModel: ConnectedDevicesViewModel
): () -> Unit
{
    override fun invoke()
    {
        viewModel.onPrintInterimShiftReportCommand()
    }
}
