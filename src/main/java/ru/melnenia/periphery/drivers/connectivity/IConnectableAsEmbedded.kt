package ru.melnenia.periphery.drivers.connectivity

import ru.melnenia.periphery.drivers.IPeripheryDevice

/**
 * Устройство, которое `находится` в синхронных отношениях с системой, и которое например может быть автоматически использовано во время вызова системного интерфейса
 *
 * **Описание архитектурно-технических аспектов**
 *
 * Данный класс является расширением класса [IPeripheryDevice].
 */
interface IConnectableAsEmbedded : IPeripheryDevice {}
