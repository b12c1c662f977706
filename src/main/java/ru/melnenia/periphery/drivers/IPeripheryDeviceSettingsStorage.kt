package ru.melnenia.periphery.drivers

/**
 * Хранилище настроек для устройств
 *
 * **Связь с другими зависимыми объектами**
 *
 * См. интерфейс [IPeripheryDeviceSettings]
 */
interface IPeripheryDeviceSettingsStorage {

    //
    // Public methods
    //

    /**
     * Возвращает экземпляр настроек для устройства с указанным идентификатором
     *
     * @param deviceId уникальный идентификатор устройства
     *
     * @param settingsType тип структуры данных настроек
     */
    suspend fun <TSettings : IPeripheryDeviceSettings> get(deviceId: String, settingsType: Class<TSettings>): TSettings?

    /**
     * Обновляет значения настроек указанного устройства
     */
    suspend fun <TSettings : IPeripheryDeviceSettings> set(deviceId: String, settings: TSettings)

}
