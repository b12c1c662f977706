/*
 * Holds one immutable snapshot of the screen: device classes, loading and done flags, and which
 * bottom sheet is shown.
 */
package ru.melnenia.features.connecteddevices.ui.request.model

import ru.melnenia.core.tools.DeviceClass

data class RequestDeviceStateUI(
    val list: List<DeviceClass> = emptyList(),
    val isLoading: Boolean = true,
    val bottomSheetState: BottomSheetState = BottomSheetState.None,
    val isDone: Boolean = false
) {

    /**
     * Error and Request each carry the device class they concern, while None shows no sheet.
     */
    sealed interface BottomSheetState {

        object None : BottomSheetState

        data class Error(val deviceClass: DeviceClass) : BottomSheetState

        data class Request(val deviceClass: DeviceClass) : BottomSheetState
    }
}
