package ru.melnenia.periphery.drivers.connectivity

import ru.melnenia.periphery.drivers.IPeripheryDevice

/**
 * Устройство, связанное с системой через [USB](https://ru.wikipedia.org/wiki/USB) соединение
 *
 * **Описание архитектурно-технических аспектов**
 *
 * Данный класс является расширением класса [IPeripheryDevice].
 */
interface IConnectableByUsb : IPeripheryDevice {}
