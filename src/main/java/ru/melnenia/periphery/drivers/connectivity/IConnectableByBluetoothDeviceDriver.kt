package ru.melnenia.periphery.drivers.connectivity

import ru.melnenia.periphery.models.common.BluetoothLEScanRecord
import ru.melnenia.periphery.models.common.BluetoothMajorDeviceClass

/**
 * Драйвер для устройства, интегрированного в другое аппаратное устройство и связанное с ним с помощью Bluetooth-соединения
 *
 * **Описание архитектурно-технических аспектов**
 *
 * Данный класс является расширением класса [IConnectableManuallyDeviceDriver].
 *
 * **Связь с другими зависимыми объектами**
 *
 * См. интерфейс [IConnectableByBluetooth]
 */
interface IConnectableByBluetoothDeviceDriver : IConnectableManuallyDeviceDriver {

    val hasBluetoothLESupport: Boolean

    /**
     * Lets callers skip connecting a MAC address that is already connected.
     */
    fun checkIfBluetoothDeviceIsAlreadyConnected(bluetoothMacAddress: String): Boolean

    /**
     * Decides from the name, an optional BLE scan record and the major device class whether this
     * driver handles the device.
     */
    fun checkIfBluetoothDataMatchesPattern(bluetoothName: String?, bleScanRecord: BluetoothLEScanRecord?, bluetoothMajorDeviceClass: BluetoothMajorDeviceClass?): Boolean

    suspend fun connectDeviceByBluetooth(bluetoothMacAddress: String, bluetoothName: String, bleScanRecord: BluetoothLEScanRecord?)

}
