/*
 * Adapts the view model's app bar help button handler into a no-argument function value.
 */
package ru.melnenia.features.connecteddevices

internal class ConnectedDevicesViewModelAppBarHelpButtonActionCommand(
    private val viewModel: ConnectedDevicesViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.onAppBarHelpButtonActionCommand()
    }

}
