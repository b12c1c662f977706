/*
 * Holds one Bluetooth device's state: address, optional name, connection progress, error and
 * enabled flag.
 */
package ru.melnenia.features.newbluetoothdevice.presentation.model

internal data class DeviceModel(
    val bluetoothMacAddress: String,
    val bluetoothName: String?,
    val isConnecting: Boolean,
    val connectionError: String? = null,
    val isEnabled: Boolean,
)
