package ru.melnenia.periphery.drivers.connectivity

import ru.melnenia.periphery.drivers.IPeripheryDevice

/**
 * Устройство, сопряженное с другим аппаратным устройством
 *
 * **Описание архитектурно-технических аспектов**
 *
 * Данный класс является расширением класса [IPeripheryDevice].
 *
 * **Связь с другими зависимыми объектами**
 *
 * См. интерфейсы [IConnectableByBluetooth], [IConnectableByLan] и [IConnectableByWan]
 */
interface IConnectableManually : IPeripheryDevice {

    /**
     * Suspending removal of this paired device; inherited by Bluetooth, LAN and WAN devices.
     */
    suspend fun remove()

}
