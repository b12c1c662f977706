/*
 * Turns a websocket message from the cloud fiscalization server into a typed result for one
 * registered fiscal document and answers the server on the same session. handle reads the message
 * data as result data, checks the command and the document uuid, then reads the same data as a
 * receipt. It passes that receipt, with the params held by the handler, to the result factory. A
 * success reply is sent only after the result is built. Unreadable data, the wrong command or the
 * wrong uuid throw WaitForTheNextMessageException; later failures send a failed reply and throw a
 * registrar exception.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import com.google.gson.Gson

import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.MissedRequiredFieldsFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.UnknownResultFiscalRegistrarException
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiReceipt
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiWebSocketResultData
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.Message
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.MessageCommand
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.MessageFactoryImpl
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.RegisteredFiscalDocumentInfo
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.WebSocketSession
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.output.ResultFactory

internal class MessageHandler<in TParams, out TResult>(
    private val _expectedIncomeMessageCommand: MessageCommand,
    private val _resultFactory: ResultFactory<TParams, TResult>,
    private val _fiscalDocumentParams: TParams,
    private val _logger: Logger,
) {
    /**
     * Returns true for any command that MessageCommand.fromString recognizes, not only the
     * expected one. A known but different command still reaches handle, which rejects it with a
     * failed reply.
     */
    fun needsHandling(message: Message): Boolean {
        val command = message.command
        _logger.log("[MessageHandler] needsHandling(message: [command: $command])")
        return MessageCommand.fromString(command) != null
    }

    @Throws(
        CommonFiscalRegistrarException::class,
        MissedRequiredFieldsFiscalRegistrarException::class,
        UnknownResultFiscalRegistrarException::class,
        WaitForTheNextMessageException::class
    )
    suspend fun handle(
        registeredFiscalDocumentInfo: RegisteredFiscalDocumentInfo,
        message: Message,
        webSocketSession: WebSocketSession
    ): TResult {
        _logger.log("[MessageHandler] handle(fiscalDocumentUuuid: ${registeredFiscalDocumentInfo.fiscalDocumentUuid}, message: [command: ${message.command}])")

        val gson = Gson()

        val data: ApiWebSocketResultData
        try {
            // message.data is written back to JSON and read again as ApiWebSocketResultData, which
            // gives a typed object whatever shape Gson produced. A failure here sends no reply,
            // because no message factory exists yet.
            val json = gson.toJson(message.data)
            data = gson.fromJson(json, ApiWebSocketResultData::class.java)
        } catch (ex: Throwable) {
            _logger.error("[MessageHandler] error mapping server result to ApiFiscalDocument", ex)
            throw WaitForTheNextMessageException()
        }

        _logger.log("[MessageHandler] received uuid: ${data.originalUuid}")

        // The !! relies on needsHandling having returned true for this message. If handle is
        // called with an unrecognized command, it throws a NullPointerException here.
        val messageCommand = MessageCommand.fromString(message.command)!!
        val messageFactory = MessageFactoryImpl(
            messageCommand,
            message,
            data
        )
        // The command is checked before the uuid. Each mismatch sends its own failed reply before
        // throwing.
        if (messageCommand != _expectedIncomeMessageCommand) {
            sendFailedReplyMessage(
                messageFactory,
                "Вызывающее приложение ожидает другую команду: ${_expectedIncomeMessageCommand.value}",
                webSocketSession
            )
            throw WaitForTheNextMessageException()
        }

        // A result for another document is reported back to the server as a failure rather than
        // silently skipped.
        if (registeredFiscalDocumentInfo.fiscalDocumentUuid != data.originalUuid) {
            sendFailedReplyMessage(
                messageFactory,
                "Вызывающее приложение ожидает чек с uuid = ${registeredFiscalDocumentInfo.fiscalDocumentUuid}",
                webSocketSession
            )
            throw WaitForTheNextMessageException()
        }

        val apiReceipt: ApiReceipt
        try {
            val json = gson.toJson(message.data)
            apiReceipt = gson.fromJson(json, ApiReceipt::class.java)
        } catch (ex: Throwable) {
            _logger.error("[MessageHandler] error mapping server result to ApiReceipt", ex)
            sendFailedReplyMessage(
                messageFactory,
                ex.message ?: ex.javaClass.simpleName,
                webSocketSession
            )
            throw Errors.createIncorrectDataFromServerException(ex.message)
        }

        val result: TResult
        try {
            result = _resultFactory.create(
                apiReceipt,
                _fiscalDocumentParams
            )
        } catch (ex: IllegalArgumentException) {
            // An IllegalArgumentException from the factory is reported as missing required fields.
            // Any other throwable falls to the next catch and becomes a common processing error
            // carrying its stack trace as text.
            _logger.error("[MessageHandler] error when handling result", ex)
            sendFailedReplyMessage(
                messageFactory,
                "В результатах фискализации отсутствуют обязательные поля для чека с [uuid: ${registeredFiscalDocumentInfo.fiscalDocumentUuid}]",
                webSocketSession
            )
            throw Errors.createMissedRequiredFieldsException()
        } catch (ex: Throwable) {
            _logger.error("[MessageHandler] error when mapping result", ex)
            sendFailedReplyMessage(
                messageFactory,
                "Не удалось обработать чек с [uuid: ${registeredFiscalDocumentInfo.fiscalDocumentUuid}]",
                webSocketSession
            )
            throw Errors.RESULT_PROCESSING_ERROR.createCommonException(ex.stackTraceToString())
        }

        val resultCallback: Message
        try {
            // The success reply is created only after the result exists, so the server is told of
            // success only when a result is about to be returned.
            resultCallback = messageFactory.createSuccessExecution()
        } catch (ex: IllegalStateException) {
            _logger.error("[MessageHandler] error when create replyMessage", ex)
            throw Errors.createIncorrectImplementationException(ex.message ?: "")
        }

        // The reply is sent before returning. If send throws, the built result never reaches the
        // caller.
        webSocketSession.send(resultCallback)
        return result
    }

    @Throws(CommonFiscalRegistrarException::class)
    private fun sendFailedReplyMessage(
        messageFactory: MessageFactoryImpl,
        error: String,
        webSocketSession: WebSocketSession
    ) {
        val replyMessage: Message
        try {
            // Every failed reply uses the code 10, with the given text as the error.
            replyMessage = messageFactory.createFailedExecution(
                10,
                error
            )
        } catch (ex: IllegalStateException) {
            _logger.error("[MessageHandler] error when creating replyMessage", ex)
            throw Errors.createIncorrectImplementationException(ex.message ?: "");
        }

        webSocketSession.send(replyMessage);
    }

    /**
     * Carries no message or cause; the reason is only written to the log or sent to the server.
     */
    internal class WaitForTheNextMessageException : Exception()
}
