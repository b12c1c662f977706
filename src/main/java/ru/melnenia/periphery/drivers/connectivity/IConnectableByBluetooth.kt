package ru.melnenia.periphery.drivers.connectivity

/**
 * Устройство, интегрированное в другое аппаратное устройство и связанное с ним с помощью Bluetooth-соединения
 *
 * **Описание архитектурно-технических аспектов**
 *
 * Данный класс является расширением класса [IConnectableManually].
 */
interface IConnectableByBluetooth : IConnectableManually {

    val bluetoothName: String

    /**
     * Drivers take this address in checkIfBluetoothDeviceIsAlreadyConnected and
     * connectDeviceByBluetooth.
     */
    val bluetoothMacAddress: String

}
