package ru.melnenia.periphery.drivers.connectivity

import ru.melnenia.periphery.drivers.IPeripheryDriver

/**
 * Драйвер для устройства, сопряженного с другим аппаратным устройством
 *
 * **Описание архитектурно-технических аспектов**
 *
 * Данный класс является расширением класса [IPeripheryDriver].
 *
 * **Связь с другими зависимыми объектами**
 *
 * См. интерфейсы [IConnectableByBluetoothDeviceDriver]
 */
interface IConnectableManuallyDeviceDriver : IPeripheryDriver {}
