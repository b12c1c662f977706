/*
 * Builds the screen's UI state from the device class list, the view model state and the bottom
 * sheet state, passing the list and sheet through unchanged.
 */
package ru.melnenia.features.connecteddevices.ui.request.model

import javax.inject.Inject
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.features.connecteddevices.RequestNewDeviceViewModel

class RequestDeviceModelToUIStateMapper @Inject constructor() {

    fun map(
        items: List<DeviceClass>,
        state: RequestNewDeviceViewModel.State,
        bottomSheetState: RequestDeviceStateUI.BottomSheetState
    ): RequestDeviceStateUI {
        // Only LOADING sets isLoading and only SUCCESS sets isDone, so the two flags are never
        // both true and any other state leaves both false.
        val isLoading = state == RequestNewDeviceViewModel.State.LOADING
        val isDone = state == RequestNewDeviceViewModel.State.SUCCESS
        return RequestDeviceStateUI(items, isLoading, bottomSheetState, isDone)
    }
}
