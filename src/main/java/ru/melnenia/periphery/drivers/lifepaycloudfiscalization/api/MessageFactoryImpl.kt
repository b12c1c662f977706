/*
 * Builds the reply to one incoming websocket message from its command, the message itself and the
 * session data. Both public methods answer under the incoming command's companion and throw
 * IllegalStateException when it has none, as with PONG or UNKNOWN; success uses code 0 and an
 * empty message. createMessage picks the result shape: a marking-check reply uses
 * CheckMarkingMessageCommandExecutionResult and echoes the request uuid, while other replies carry
 * the session id and a null printer.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

internal class MessageFactoryImpl(
    private val _incomeCommand: MessageCommand,
    private val _message: Message,
    private val _webSocketResultData: ApiWebSocketResultData
): MessageFactory {
    override fun createSuccessExecution(): Message {
        return createMessage(
            MessageCommandExecutionStatus.SUCCESS,
            0,
            "",
            _incomeCommand.companion ?: throwIllegalCommand(_incomeCommand)
        )
    }

    override fun createFailedExecution(errorCode: Int, errorMessage: String): Message {
        return createMessage(
            MessageCommandExecutionStatus.ERROR,
            errorCode,
            errorMessage,
            _incomeCommand.companion ?: throwIllegalCommand(_incomeCommand)
        )
    }

    /**
     * Returning Nothing lets this call sit on the right of ?:, so the companion passed on is
     * non-null.
     */
    private fun throwIllegalCommand(command: MessageCommand): Nothing {
        throw IllegalStateException("На команду $command невозможно отправить ответ на сервер т.к. отсутствует поле companion.")
    }

    private fun createMessage(
        executionStatus: MessageCommandExecutionStatus,
        errorCode: Int,
        errorMessage: String,
        socketCommand: MessageCommand
    ): Message {
        // ответ на проверку маркировки
        val isTESMessage = _message.command == MessageCommand.MARKING_CHECK.value
        // The shape is chosen from _message.command, not _incomeCommand, so both must describe the
        // same message for the data to match the reply command.
        val data = if (isTESMessage) {
            CheckMarkingMessageCommandExecutionResult(
                status = executionStatus.value,
                errorCode = errorCode.toString(),
                errorMessage = errorMessage
            )
        } else {
            MessageCommandExecutionResult(
                id = _webSocketResultData.id, // Уникальный webSocket сессии
                printer = null, // отправляем null
                status = executionStatus.value, // Статус выполнения команды
                errorCode = errorCode.toString(), // код ошибки, если выполнение команды не успешное(!успешно=success)
                errorMessage = errorMessage // описание неуспешного выполнения команды
            )
        }

        // For example, PING's companion PONG gets data null, while PRINT_CHPU's companion
        // PRINT_CHPU_RESULT keeps the result built above.
        return Message(
            // отправляем обратно в ентити который пришел
            entity = _message.entity,
            command = socketCommand.value,
            // результат выполнения только для команд, которые должны его содержать
            // для проверки маркировки заполняем result по-другому
            data = if (socketCommand.shouldContainsExecutionResult) data else null,
            uuid = if (isTESMessage) _message.uuid else null
        )
    }
}
