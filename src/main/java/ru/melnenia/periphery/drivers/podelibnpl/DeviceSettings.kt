package ru.melnenia.periphery.drivers.podelibnpl

import ru.melnenia.lint.annotations.PublicApi

/**
 * Настройки для подключения к терминалу Подели
 */
@PublicApi
class DeviceSettings(val id: String, val environment: Environment, val login: String)
