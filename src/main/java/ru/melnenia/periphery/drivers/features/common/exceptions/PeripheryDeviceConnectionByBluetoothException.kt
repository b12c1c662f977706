/*
 * Connection failure over Bluetooth that extends the shared connection exception base and adds the
 * device's MAC address, its name and an optional BLE scan record.
 */
package ru.melnenia.periphery.drivers.features.common.exceptions

import ru.melnenia.periphery.models.common.BluetoothLEScanRecord

public class PeripheryDeviceConnectionByBluetoothException(
    public val bluetoothMacAddress: String,
    public val bluetoothName: String,
    public val bleScanRecord: BluetoothLEScanRecord? = null,
    driverName: String,
    code: String? = null,
    message: String? = null,
    logs: String? = null
) : PeripheryDeviceConnectionExceptionBase(driverName, code, message, logs)
