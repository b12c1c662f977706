package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

// Результат выполнения команды
internal class MessageCommandExecutionResult(
    val id: String,
    val printer: String?,
    status: String,
    errorCode: String,
    errorMessage: String
) : BaseMessageCommandExecutionResult(status, errorCode, errorMessage)
