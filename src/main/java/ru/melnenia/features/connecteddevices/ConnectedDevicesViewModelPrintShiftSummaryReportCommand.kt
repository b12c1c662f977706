/*
 * Wraps the view model as a no-argument function whose every call runs its shift summary report
 * print handler.
 */
package ru.melnenia.features.connecteddevices

private class ConnectedDevicesViewModelPrintShiftSummaryReportCommand(
    private val viewModel: ConnectedDevicesViewModel
): () -> Unit
{
    override fun invoke()
    {
        viewModel.onPrintShiftSummaryReportCommand()
    }
}
