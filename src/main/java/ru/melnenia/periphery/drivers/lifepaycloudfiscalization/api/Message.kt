package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

// Сообщение через веб-сокет
internal data class Message(
    val entity: String,
    val command: String,
    val data: Any?,
    val uuid: String? = null
)
