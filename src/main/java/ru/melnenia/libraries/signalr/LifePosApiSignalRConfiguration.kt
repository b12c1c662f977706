package ru.melnenia.libraries.signalr

import ru.melnenia.lint.annotations.PublicApi

/**
 * Конфигурация SignalR для подключения
 *
 * @property baseUrl базовый URL для подключения (см. [baseUrl])
 * @property loggingEnabled флаг отображения логов (см. [loggingEnabled])
 */
@PublicApi
class LifePosApiSignalRConfiguration(val baseUrl: String, val loggingEnabled: Boolean)
