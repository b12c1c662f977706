/*
 * Runs one marking-code check. It gets or reuses a web socket session, sends the check request in
 * a child coroutine, and reads socket messages until the handler turns one into the result. API
 * errors become fiscal registrar exceptions, a socket timeout becomes an unknown-result error, and
 * a channel that closes with no answer ends in cancellation.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiError
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiException
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.CheckMarkingRequest
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.MarkingResponseUUID
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.Message
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.getOrCreateWebSession
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.WebSocketSession
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.WebSocketSessionManager
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.WebSocketSessionTimeoutException
import ru.melnenia.periphery.models.fiscalregistrars.output.FDCheckMarkingCodeResponse

class MarkingOperationImpl
internal constructor(
    private val _checkMarkingParams: Map<String, Any>,
    private val _checkMarkingRequest: CheckMarkingRequest,
    private val _webSocketSessionManager: WebSocketSessionManager,
    private val _messageHandler: MarkingMessageHandler,
    private val _logger: Logger,
) : MarkingOperation {
    override suspend fun start(): List<FDCheckMarkingCodeResponse> =
        coroutineScope {
            _logger.log("[Operation] start()")

            // The session is fetched before the request is launched, so the socket already exists
            // by the time a reply can arrive.
            val webSocketSession = _webSocketSessionManager.getOrCreateWebSession(_logger)
            val checkMarkingDeferred = checkMarkingAsync(_checkMarkingParams)
            // Both coroutines run inside this coroutineScope, so an exception in either one
            // cancels the other.
            getResult(checkMarkingDeferred, webSocketSession)
        }

    private fun CoroutineScope.checkMarkingAsync(markingParams: Map<String, Any>) =
        async {
            try {
                _logger.log("[Operation] checkMarkingAsync send")
                _checkMarkingRequest.send(markingParams)
            } catch (apiException: ApiException) {
                val code = apiException.code.toString()
                val internalMessage = apiException.message ?: ""
                val log = apiException.log
                // All three error types map to the same exception. The numeric code is passed on
                // as text, and a null message is replaced by an empty string.
                when (apiException.type) {
                    ApiError.Type.HTTP_ERROR,
                    ApiError.Type.NOT_SERVER_PROCESSED,
                    ApiError.Type.SERVER_PROCESSED,
                        -> throw CommonFiscalRegistrarException(
                        code = code,
                        logs = log,
                        message = internalMessage,
                    )
                }
            }
        }

    private suspend fun getResult(
        deferredCheckMarkingUUID: Deferred<MarkingResponseUUID>,
        webSocketSession: WebSocketSession,
    ): List<FDCheckMarkingCodeResponse> {
        try {
            _logger.log("[Operation] getResultAsync start listening")
            // Messages that arrive while the request is still in flight are read here and are not
            // lost.
            for (message in webSocketSession.receiveChannel) {
                if (!_messageHandler.needsHandling(message)) {
                    continue
                }
                // The request id is awaited only when a message needs handling. Any exception
                // thrown by the send is rethrown here.
                val checkMarkingUUID = deferredCheckMarkingUUID.await()
                try {
                    val result =
                        _messageHandler.handle(
                            requestId = checkMarkingUUID,
                            message = message,
                            webSocketApi = webSocketSession,
                        )
                    return result
                } catch (e: MessageHandler.WaitForTheNextMessageException) {
                    _logger.log(
                        "[Operation] getResultAsync catched " +
                            "MessageHandler.WaitForTheNextMessageException",
                    )
                }
            }
            // This is reached only when the channel closes before any message yields a result.
            throw CancellationException()
        } catch (connectionTimeoutException: WebSocketSessionTimeoutException) {
            _logger.log("[Operation] getResultAsync catched WebSocketApi.ConnectionTimeoutException")
            // A timeout is reported as an unknown result, because the check may still have been
            // processed.
            throw Errors.WS_CONNECTION_TIMEOUT.createUnknownResultException()
        } finally {
            _logger.log("[Operation] getResultAsync finally")
        }
    }
}
