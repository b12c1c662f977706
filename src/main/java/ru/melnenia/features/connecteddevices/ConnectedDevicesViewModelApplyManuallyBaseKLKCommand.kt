/*
 * Exposes the view model's manual base KLK handler as a no-argument function value.
 */
package ru.melnenia.features.connecteddevices

internal class ConnectedDevicesViewModelApplyManuallyBaseKLKCommand(
    private val viewModel: ConnectedDevicesViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.onApplyManuallyBaseKLKCommand()
    }

}
