/*
 * Packs the filtered device list and the searching flag, which may be null, into one
 * OtherDevicesData value.
 */
package ru.melnenia.features.newbluetoothdevice

private object OtherDevicesCombiner : (List<DeviceViewModel>, Boolean?) -> NewBluetoothDeviceViewModel.OtherDevicesData {

    override fun invoke(
        filteredOtherDevices: List<DeviceViewModel>, areOtherDevicesSearching: Boolean?
    ) = NewBluetoothDeviceViewModel.OtherDevicesData(
        filteredOtherDevices, areOtherDevicesSearching
    )
}
