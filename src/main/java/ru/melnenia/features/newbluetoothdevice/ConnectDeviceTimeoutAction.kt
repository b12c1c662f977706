/*
 * Connects by the device's Bluetooth address, name and scan record through the view model's
 * driver, giving up after one minute.
 */
package ru.melnenia.features.newbluetoothdevice

import kotlinx.coroutines.withTimeout

private class ConnectDeviceTimeoutAction(
    private val viewModel: NewBluetoothDeviceViewModel,
    private val deviceViewModel: DeviceViewModel
) {
    suspend operator fun invoke() {
        // 60_000 ms is one minute; running over throws TimeoutCancellationException to the caller.
        withTimeout(60_000) {
            viewModel.driver.connectDeviceByBluetooth(
                deviceViewModel.bluetoothMacAddress.value,
                deviceViewModel.bluetoothNameOrDefault.value,
                deviceViewModel.bleScanRecord.value
            )
        }
    }
}
