/*
 * Exposes the view model's delete keys handler as a no-argument function value.
 */
package ru.melnenia.features.connecteddevices

internal class ConnectedDevicesViewModelDeleteKeysCommand(
    private val viewModel: ConnectedDevicesViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.onDeleteKeysCommand()
    }

}
