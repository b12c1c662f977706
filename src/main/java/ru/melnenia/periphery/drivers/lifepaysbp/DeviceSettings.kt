package ru.melnenia.periphery.drivers.lifepaysbp

import ru.melnenia.lint.annotations.PublicApi

/**
 * @param id Идентификатор устройства.
 * @param friendlyName Отображаемое имя устройства.
 * @param environment Окружение.
 * @param apikey Ключ API.
 */
@PublicApi
class DeviceSettings(
    val id: String,
    val friendlyName: String?,
    val environment: Environment,
    val apikey: String
)
