/*
 * Decides whether a web-socket message is a marking-check result, then either rejects it or turns
 * it into per-code responses. needsHandling filters on the command. handle compares the message
 * uuid with the awaited uuid. On a match it re-parses message.data as ApiMarkingCheckResult and
 * passes it, with the original request parameters, to FDCheckMarkingFactory. Each path through
 * handle sends one reply on the socket before it returns or throws.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import com.google.gson.Gson
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiMarkingCheckResult
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiWebSocketResultData
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.MarkingResponseUUID
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.Message
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.MessageCommand
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.MessageFactoryImpl
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.WebSocketSession
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.output.FDCheckMarkingFactory
import ru.melnenia.periphery.models.fiscalregistrars.input.FCCheckMarkingCodeRequestParams
import ru.melnenia.periphery.models.fiscalregistrars.output.FDCheckMarkingCodeResponse

/**
 * Turns the web-socket result of one marking check into the check results, replying on the socket
 * with success or failure. The result is matched to the request by the message uuid.
 */
internal class MarkingMessageHandler(
    private val _markingRequestParams: List<FCCheckMarkingCodeRequestParams>,
    private val _fdCheckMarkingFactory: FDCheckMarkingFactory,
    private val _logger: Logger,
) {
    /**
     * Returns false for any command string that does not map to MARKING_CHECK.
     */
    fun needsHandling(message: Message): Boolean {
        _logger.log("[MarkingMessageHandler] needsHandling(message: [command: ${message.command}])")
        return MessageCommand.fromString(message.command) == MessageCommand.MARKING_CHECK
    }

    @Throws(
        CommonFiscalRegistrarException::class,
        MessageHandler.WaitForTheNextMessageException::class
    )
    /**
     * A message for another uuid ends in WaitForTheNextMessageException. A
     * CommonFiscalRegistrarException from the factory is rethrown with its own type, and any other
     * mapping failure becomes an incorrect-data error.
     */
    fun handle(
        requestId: MarkingResponseUUID,
        message: Message,
        webSocketApi: WebSocketSession
    ): List<FDCheckMarkingCodeResponse> {
        _logger.log("[MarkingMessageHandler] handle(uuid: ${requestId.uuid}, message: [uuid: ${message.uuid}])")

        // Built from the incoming message before the uuid check, because both the failed and the
        // success replies below are made from it.
        val messageFactory = MessageFactoryImpl(MessageCommand.MARKING_CHECK, message, ApiWebSocketResultData())

        // A result of another check is answered with a failed reply and skipped.
        if (message.uuid != requestId.uuid) {
            webSocketApi.send(
                messageFactory.createFailedExecution(10, "Вызывающее приложение ожидает результат проверки с uuid = ${requestId.uuid}")
            )
            throw MessageHandler.WaitForTheNextMessageException()
        }

        val result: List<FDCheckMarkingCodeResponse>
        try {
            val gson = Gson()
            // Serializing data back to JSON and parsing it again turns whatever object data holds
            // into the typed result. Fields missing from the payload come out as null instead of
            // failing here.
            val apiMarkingCheckResult = gson.fromJson(gson.toJson(message.data), ApiMarkingCheckResult::class.java)
            // Gets the request parameters the handler was built with, next to the parsed result. A
            // CommonFiscalRegistrarException thrown here is caught by the first catch.
            result = _fdCheckMarkingFactory.create(_markingRequestParams, apiMarkingCheckResult)
        } catch (ex: CommonFiscalRegistrarException) {
            // Caught before Throwable so registrar errors keep their type. The failed reply
            // carries the exception message, or the class name when the message is null.
            _logger.error("[MarkingMessageHandler] server returned an error", ex)
            webSocketApi.send(messageFactory.createFailedExecution(10, ex.message ?: ex.javaClass.simpleName))
            throw ex
        } catch (ex: Throwable) {
            _logger.error("[MarkingMessageHandler] error when mapping result", ex)
            webSocketApi.send(messageFactory.createFailedExecution(10, ex.message ?: ex.javaClass.simpleName))
            // Covers JSON parsing and any other mapping error. The original message is kept in the
            // new exception.
            throw Errors.createIncorrectDataFromServerException(ex.message)
        }

        // Success is sent only after mapping finished, so the server is not told of success for a
        // result that could not be read.
        webSocketApi.send(messageFactory.createSuccessExecution())
        return result
    }
}
