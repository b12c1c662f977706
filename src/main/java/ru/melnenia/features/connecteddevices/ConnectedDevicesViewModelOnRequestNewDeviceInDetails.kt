/*
 * Requests a new device of one device's class and tracks it on that device. The state reads
 * LOADING while the request is sent, marked pending and availability refreshed, then SENT.
 */
package ru.melnenia.features.connecteddevices

import kotlinx.coroutines.CoroutineScope
import ru.melnenia.api.client.exceptions.MelneniaApiException

internal class ConnectedDevicesViewModelOnRequestNewDeviceInDetails(
    private val deviceViewModel: DeviceViewModel,
    private val viewModel: ConnectedDevicesViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            deviceViewModel.newDeviceRequestState.value = DeviceViewModel.RequestDeviceState.LOADING
            viewModel.requestNewDeviceInteractor.execute(deviceViewModel.deviceClass, true)
            viewModel.setNewPendingDeviceRequestInteractor.execute(deviceViewModel.deviceClass)
            viewModel.refreshDeviceRequestAvailabilityCommand.execute()
            deviceViewModel.newDeviceRequestState.value = DeviceViewModel.RequestDeviceState.SENT
        } catch (e: MelneniaApiException) {
            viewModel.refreshRequestDeviceButtonState(deviceViewModel)
            viewModel.newDeviceRequestFailedRequest.raise(e)
        }
    }

}
