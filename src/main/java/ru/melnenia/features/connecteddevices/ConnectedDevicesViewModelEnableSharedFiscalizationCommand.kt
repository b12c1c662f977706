/*
 * Exposes the view model's suspending shared fiscalization enabling handler as a suspend function
 * value.
 */
package ru.melnenia.features.connecteddevices

internal class ConnectedDevicesViewModelEnableSharedFiscalizationCommand(
    private val viewModel: ConnectedDevicesViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.onEnableSharedFiscalizationCommand()
    }

}
