/*
 * Separates the empty case with no connected devices from a list of rows that carries a refreshing
 * flag.
 */
package ru.melnenia.features.connecteddevices.ui.uimodel

sealed class DeviceListState {

    object NoConnectedDevices : DeviceListState()

    data class DeviceList(
        val deviceListItem: List<DeviceListItem>,
        val areDevicesRefreshing: Boolean
    ) : DeviceListState()
}
