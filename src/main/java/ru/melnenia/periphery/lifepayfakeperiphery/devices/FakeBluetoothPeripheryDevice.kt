/*
 * Base for fake Bluetooth devices: exposes the configured MAC address and name, turning missing
 * values into empty strings, and hands removal to a callback supplied by whoever created the
 * device.
 */
package ru.melnenia.periphery.lifepayfakeperiphery.devices

import ru.melnenia.periphery.drivers.connectivity.IConnectableByBluetooth
import ru.melnenia.periphery.lifepayfakeperiphery.FakePeripheryDriver

internal abstract class FakeBluetoothPeripheryDevice(
    deviceSettings: FakePeripheryDriver.DeviceSettings,
    private val removeDeviceCallback: () -> Unit
) : FakePeripheryDevice(deviceSettings), IConnectableByBluetooth {


    override val bluetoothMacAddress: String
        get() = deviceSettings.bluetoothMacAddress.orEmpty()
    override val bluetoothName: String
        get() = deviceSettings.bluetoothName.orEmpty()


    override suspend fun remove() {
        removeDeviceCallback.invoke()
    }

}
