package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

import java.util.concurrent.CancellationException

/**
 * Исключение, которое выбрасывает сокет при превышении времени подключения.
 */
class WebSocketSessionTimeoutException : CancellationException()
