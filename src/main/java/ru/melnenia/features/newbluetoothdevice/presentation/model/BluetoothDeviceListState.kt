/*
 * Holds the immutable screen state that the mapper produces: the search flags, the ready-made row
 * list, the show-all flag and the bottom sheet that is open, if any.
 */
package ru.melnenia.features.newbluetoothdevice.presentation.model

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

internal data class BluetoothDeviceListState(
    val areDevicesSearching: Boolean,
    val areOtherDevicesSearching: Boolean,
    val itemList: ImmutableList<DeviceListItem>,
    val isShowAllOtherDevicesVisible: Boolean,
    val bottomSheetState: BottomSheetState
) {

    /**
     * Exactly one sheet state is active at a time, and None means no sheet is shown. The two data
     * variants carry what their sheet displays.
     */
    sealed interface BottomSheetState {
        object None : BottomSheetState
        object PermissionRequest : BottomSheetState
        object PermissionRequestUnavailable : BottomSheetState
        data class Error(val errorType: DevicesSearchError) : BottomSheetState
        data class ConnectionDeviceError(val model: DeviceModel) : BottomSheetState
    }

    companion object {
        /**
         * Starting state before any mapping: no search, no rows and no sheet, with
         * isShowAllOtherDevicesVisible set to true even though the list is empty.
         */
        fun initWithDefaults(): BluetoothDeviceListState {
            return BluetoothDeviceListState(
                areDevicesSearching = false,
                areOtherDevicesSearching = false,
                itemList = persistentListOf(),
                isShowAllOtherDevicesVisible = true,
                bottomSheetState = BottomSheetState.None
            )
        }
    }
}
