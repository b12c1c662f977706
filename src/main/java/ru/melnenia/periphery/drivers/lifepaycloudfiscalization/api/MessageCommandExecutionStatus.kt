/*
 * Status values written into command execution results, each holding its wire string.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

// Статус выполнения WebSocket команды
internal enum class MessageCommandExecutionStatus(val value: String) {
    SUCCESS("success"),
    ERROR("error"),
    UNKNOWN("unknown")
}
