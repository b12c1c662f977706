/*
 * Models the rows of the connected devices list as a sealed hierarchy, so a renderer can match
 * each row kind exhaustively with when.
 */
package ru.melnenia.features.connecteddevices.ui.uimodel

import ru.melnenia.features.connecteddevices.DeviceViewModel

sealed class DeviceListItem {

    data class DeviceGroupHeaderData(
        val groupNameRes: Int?,
        val iconRes: Int?,
        val notEmptyDeviceClassesWithoutDefaultDevice: Boolean = false
    ) : DeviceListItem()

    object DefaultDeviceNotSelected : DeviceListItem()

    data class ConnectedDeviceData(
        val deviceName: String,
        val deviceSerialNumber: String?,
        val deviceViewModel: DeviceViewModel,
        val isUsedAsDefault: Boolean,
        val sharedFiscalizationEnabled: Boolean
    ) : DeviceListItem()
}
