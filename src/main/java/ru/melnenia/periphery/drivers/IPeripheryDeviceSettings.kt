package ru.melnenia.periphery.drivers

/**
 * Представляет набор настроек для устройства
 *
 * **Связь с другими зависимыми объектами**
 *
 * См. интерфейс [IPeripheryDeviceSettingsStorage]
 */
interface IPeripheryDeviceSettings {}
