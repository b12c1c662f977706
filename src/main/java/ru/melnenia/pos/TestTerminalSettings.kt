package ru.melnenia.pos

/**
 * Настройки тестового терминала
 */
class TestTerminalSettings(
    val selectEmvAppCallback: Boolean,

    val selectEmvAppCallbackTimeout: Long,

    val signOnScreenCallback: Boolean,

    val signOnScreenCallbackTimeout: Long,

    val incompleteAutoCancellationCallback: Boolean,

    val incompleteAutoCancellationCallbackTimeout: Long,

    val numberOfAutoCancellation: Int,

    val waitingForUserAttentionToSmartphoneNotification: Boolean,

    val successfulResult: Boolean
)
