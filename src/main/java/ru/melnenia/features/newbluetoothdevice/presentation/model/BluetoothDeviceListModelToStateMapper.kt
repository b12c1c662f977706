/*
 * Turns the raw device-search inputs into one BluetoothDeviceListState for the screen. map first
 * finds the device that is connecting and converts both device lists into DeviceItem rows, cutting
 * the other list to three unless it is expanded. It then chooses the bottom sheet from the screen
 * state and builds a flat row list of headers, loading rows, devices, a spacer and an optional
 * show-all row. The private extensions share the conversion from DeviceViewModel to DeviceModel
 * and read each observable's current value at call time, so the result is a snapshot that must be
 * rebuilt when any source value changes.
 */
package ru.melnenia.features.newbluetoothdevice.presentation.model

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.collections.immutable.toPersistentList

import ru.melnenia.features.newbluetoothdevice.DeviceViewModel
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel.BluetoothOffException
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel.LocationOffException
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel.OtherDevicesData
import ru.melnenia.features.newbluetoothdevice.NewBluetoothDeviceViewModel.States
import ru.melnenia.features.newbluetoothdevice.R
import ru.melnenia.periphery.drivers.features.common.exceptions.PeripheryDeviceConnectionByBluetoothException

internal class BluetoothDeviceListModelToStateMapper @Inject constructor() {

    companion object {
        /**
         * Number of other devices shown while the list is collapsed, and also the count above
         * which the show-all row appears.
         */
        private const val DEFAULT_OTHER_DEVICES_COUNT = 3

        /**
         * Fixed ids for the rows that are not devices, so their keys stay stable across rebuilds;
         * device rows use the MAC address as id instead.
         */
        private const val DEVICE_TITLE_SEARCH_SUITABLE_ID = "DEVICE_TITLE_SEARCH_SUITABLE_ID"
        private const val DEVICE_SEARCH_SUITABLE_ID = "DEVICE_SEARCH_SUITABLE_ID"
        private const val DEVICE_TITLE_SEARCH_OTHER_ID = "DEVICE_TITLE_SEARCH_OTHER_ID"
        private const val DEVICE_SEARCH_OTHER_ID = "DEVICE_SEARCH_OTHER_ID"
        private const val OTHER_DEVICES_SPACER_ID = "OTHER_DEVICES_SPACER_ID"
        private const val SHOW_ALL_TEXT_ID = "SHOW_ALL_TEXT_ID"
    }

    fun map(
        suitableDevices: List<DeviceViewModel>,
        otherDevicesCombinedData: OtherDevicesData,
        areDevicesSearching: Boolean,
        areOtherDevicesSearching: Boolean,
        state: States,
        errorDevice: DeviceViewModel?,
        searchError: CancellationException?
    ): BluetoothDeviceListState {
        // A null other-device list is treated as empty, so the other section then shows only its
        // header and its optional loading row.
        val otherDevices = otherDevicesCombinedData.otherDevices.orEmpty()
        // Holds the first device whose isConnecting is true, with suitable devices checked before
        // other ones, or null when none is connecting. Despite the name it holds the whole
        // DeviceViewModel, which toDeviceItemModelList compares with each device.
        val connectingDeviceMacAddress = (suitableDevices + otherDevices).find {
            it.isConnecting.value
        }

        // A null areOtherDevicesShown counts as collapsed. Example: with 5 other devices, the
        // collapsed list gives the first 3 rows and the expanded list gives all 5.
        val otherDeviceItems = (if (otherDevicesCombinedData.areOtherDevicesShown == true) {
            otherDevices
        } else {
            otherDevices.take(DEFAULT_OTHER_DEVICES_COUNT)
        }).toDeviceItemModelList(connectingDeviceMacAddress, DeviceType.OTHER).toPersistentList()

        val suitableDeviceItems = suitableDevices
            .toDeviceItemModelList(connectingDeviceMacAddress, DeviceType.SUITABLE).toPersistentList()

        // Depends only on the count, not on expansion. With 5 other devices the show-all row stays
        // after expanding; with exactly 3 it is hidden.
        val isShowAllButtonVisible = otherDevices.size > DEFAULT_OTHER_DEVICES_COUNT

        // The when is used as an expression, so it must cover every States value; a new state will
        // not compile until it is mapped here.
        val bottomSheetState = when (state) {
            States.DEVICE_LIST -> BluetoothDeviceListState.BottomSheetState.None
            States.PERMISSION_REQUEST -> BluetoothDeviceListState.BottomSheetState.PermissionRequest

            // Only the two specific exceptions get their own error type; any other cancellation,
            // and a null searchError, fall back to Default.
            States.SEARCH_ERROR -> BluetoothDeviceListState.BottomSheetState.Error(
                when (searchError) {
                    is BluetoothOffException -> DevicesSearchError.BluetoothOff
                    is LocationOffException -> DevicesSearchError.LocationOff
                    else -> DevicesSearchError.Default
                }
            )

            // CONNECTION_ERROR requires errorDevice; if it is null, requireNotNull throws
            // IllegalArgumentException out of map.
            States.CONNECTION_ERROR -> {
                BluetoothDeviceListState.BottomSheetState.ConnectionDeviceError(
                    requireNotNull(errorDevice?.toDeviceViewModelNew())
                )
            }

            States.PERMISSION_REQUEST_UNAVAILABLE -> {
                BluetoothDeviceListState.BottomSheetState.PermissionRequestUnavailable
            }
        }

        // Rows follow a fixed order: suitable header, its loading row while searching, suitable
        // devices, spacer, other header, its loading row, the visible other devices, then show-all
        // when there are more than three.
        return BluetoothDeviceListState(
            areDevicesSearching = areDevicesSearching,
            areOtherDevicesSearching = areOtherDevicesSearching,
            itemList = buildList {
                add(
                    DeviceListItem.TitleWithLoadingItem(
                        id = DEVICE_TITLE_SEARCH_SUITABLE_ID,
                        titleRes = R.string.new_bluetooth_device_header_suitable_devices,
                        isLoading = areDevicesSearching
                    )
                )
                // The loading row is added on top of the header's own isLoading flag. It
                // disappears as soon as searching stops, even if no devices were found.
                if (areDevicesSearching) {
                    add(
                        DeviceListItem.LoadingTextItem(
                            id = DEVICE_SEARCH_SUITABLE_ID,
                            titleRes = R.string.new_bluetooth_device_search_devices
                        )
                    )
                }
                addAll(suitableDeviceItems)

                add(DeviceListItem.SpacerItem(id = OTHER_DEVICES_SPACER_ID))

                add(
                    DeviceListItem.TitleWithLoadingItem(
                        id = DEVICE_TITLE_SEARCH_OTHER_ID,
                        titleRes = R.string.new_bluetooth_device_header_other_devices,
                        isLoading = areOtherDevicesSearching
                    )
                )
                if (areOtherDevicesSearching) {
                    add(
                        DeviceListItem.LoadingTextItem(
                            id = DEVICE_SEARCH_OTHER_ID,
                            titleRes = R.string.new_bluetooth_device_search_devices
                        )
                    )
                }
                addAll(otherDeviceItems)

                if (isShowAllButtonVisible) {
                    add(DeviceListItem.ShowAllTextItem(id = SHOW_ALL_TEXT_ID))
                }
            }.toPersistentList(),
            isShowAllOtherDevicesVisible = isShowAllButtonVisible,
            bottomSheetState = bottomSheetState
        )
    }

    /**
     * Converts each device into a row of the given section type, with its MAC address as the row
     * id. Both sections get the same connecting device, so while one device connects, every other
     * row in either section is disabled.
     */
    private fun List<DeviceViewModel>.toDeviceItemModelList(
        connectingDeviceMacAddress: DeviceViewModel?,
        type: DeviceType
    ) = map {
        DeviceListItem.DeviceItem(
            id = it.bluetoothMacAddress.value,
            data = DeviceModel(
                bluetoothMacAddress = it.bluetoothMacAddress.value,
                bluetoothName = it.bluetoothName.value,
                isConnecting = it.isConnecting.value,
                connectionError = it.connectionError.value.getErrorCode(),
                // While a device is connecting, only that device stays clickable
                isEnabled = connectingDeviceMacAddress == null || connectingDeviceMacAddress == it
            ),
            deviceType = type
        )
    }

    /**
     * Builds the model shown in the connection-error sheet. isEnabled is always true here, unlike
     * list rows, where it depends on the connecting device.
     */
    private fun DeviceViewModel.toDeviceViewModelNew() = DeviceModel(
        bluetoothMacAddress = bluetoothMacAddress.value,
        bluetoothName = bluetoothName.value,
        isConnecting = isConnecting.value,
        connectionError = connectionError.value.getErrorCode(),
        isEnabled = true
    )

    /**
     * Returns a code only when the throwable is a PeripheryDeviceConnectionByBluetoothException
     * with a non-blank code. A null input, any other throwable type, and a null or blank code all
     * give null.
     */
    private fun Throwable?.getErrorCode(): String? {
        return (this as? PeripheryDeviceConnectionByBluetoothException)?.code
            .takeIf { !it.isNullOrBlank() }
    }
}
