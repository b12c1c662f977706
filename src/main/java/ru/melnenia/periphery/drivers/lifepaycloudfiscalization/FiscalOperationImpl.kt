/*
 * Runs one fiscal document registration. It builds API parameters from the input, sends the
 * registration request, and listens on a web socket session for the message that carries the
 * result, all inside one coroutine scope. The request and the listener are sibling async tasks
 * that share the Deferred registration info. The listener awaits that info only when a relevant
 * message arrives. A third launched job passes the same info to the failed-result listener.
 * Failures from parameter building, the HTTP request and the socket are turned into fiscal
 * registrar exceptions.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.UnknownResultFiscalRegistrarException
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiError
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiException
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.Message
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.RegisterFiscalDocumentRequest
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.RegisteredFiscalDocumentInfo
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.getOrCreateWebSession
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.WebSocketSession
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.WebSocketSessionManager
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.WebSocketSessionTimeoutException
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.input.ApiFiscalDocumentParamsFactory

/**
 * TParams is the caller's document input, which the factory converts and the message handler
 * receives. TResult is what the message handler produces and start returns.
 */
internal class FiscalOperationImpl<TParams, TResult>(
    private val _requestParams: RequestParams,
    private val _fiscalDocumentParams: TParams,
    private val _apiFiscalDocumentParamsFactory: ApiFiscalDocumentParamsFactory<TParams>,
    private val _registerFiscalDocumentRequest: RegisterFiscalDocumentRequest,
    private val _webSocketSessionManager: WebSocketSessionManager,
    private val _messageHandler: MessageHandler<TParams, TResult>,
    private val _fiscalDocumentFailedResultListener: FiscalDocumentFailedResultListener,
    private val _logger: Logger
) : FiscalOperation<TResult> {

    override suspend fun start(): TResult =
        coroutineScopeWithForcedResult {
            _logger.log("[Operation] start()")
            // Parameters are built first, so bad input fails before a session is obtained or a
            // request is sent.
            val receiptParams = createReceiptParams()
            // The session is obtained before the request is dispatched, so its receive channel
            // exists before the server can respond.
            val socketSession = _webSocketSessionManager.getOrCreateWebSession(_logger)
            val deferredRegisteredFiscalDocumentInfo = registerFiscalDocumentAsync(receiptParams)
            val deferredResult = getResultAsync(deferredRegisteredFiscalDocumentInfo, socketSession)
            launchFailedResultListener(deferredRegisteredFiscalDocumentInfo)
            deferredResult.await()
        }

    private fun createReceiptParams(): Map<String, Any?> {
        _logger.log("[Operation] createReceiptParams()")
        return try {
            _apiFiscalDocumentParamsFactory.create(_requestParams, _fiscalDocumentParams)
        }
        catch (e: Throwable) {
            // Only the factory's two own exception types keep their message, with null becoming an
            // empty string. Any other throwable becomes the default illegal-format exception.
            throw when (e) {
                is ApiFiscalDocumentParamsFactory.NotSupportedArgumentException ->
                    Errors.createNotSupportedException(e.message ?: "")
                is ApiFiscalDocumentParamsFactory.IllegalFormatArgumentException ->
                    Errors.createIllegalFormatInputParamsException(e.message ?: "")
                else -> Errors.createIllegalFormatInputParamsExceptionWithDefaultMessage(e.message)
            }
        }
    }

    private fun CoroutineScope.registerFiscalDocumentAsync(receiptParams: Map<String, Any?>) =
        async {
            try {
                _logger.log("[Operation] registerFiscalDocumentRequest send")
                _registerFiscalDocumentRequest.send(receiptParams)
            } catch (e: ApiException) {
                // HTTP_ERROR and NOT_SERVER_PROCESSED become an unknown-result exception, while
                // SERVER_PROCESSED becomes a common registrar exception. Both carry the code as a
                // string and the log. Exceptions other than ApiException propagate unchanged.
                when (e.type) {
                    ApiError.Type.HTTP_ERROR,
                    ApiError.Type.NOT_SERVER_PROCESSED -> throw UnknownResultFiscalRegistrarException(
                        e.code.toString(),
                        e.log,
                        e.message ?: ""
                    )
                    ApiError.Type.SERVER_PROCESSED -> throw CommonFiscalRegistrarException(
                        e.code.toString(),
                        e.log,
                        message = e.message ?: ""
                    )
                }
            }
        }

    private fun CoroutineScope.getResultAsync(
        deferredRegisteredFiscalDocumentInfo: Deferred<RegisteredFiscalDocumentInfo>,
        webSocketSession: WebSocketSession
    ) =
        async {
            try {
                _logger.log("[Operation] getResultAsync start listening")
                for (message in webSocketSession.receiveChannel) {
                    // Messages rejected here are skipped without waiting for the registration
                    // request.
                    if (_messageHandler.needsHandling(message)) {
                        val fiscalDocumentInfo =
                            deferredRegisteredFiscalDocumentInfo.await()
                        try {

                            return@async _messageHandler.handle(
                                fiscalDocumentInfo,
                                message,
                                webSocketSession
                            ).also {
                                _logger.log("[Operation] getResultAsync message handled, result received.")
                            }
                        } catch (e: MessageHandler.WaitForTheNextMessageException) {
                            _logger.log("[Operation] getResultAsync caught MessageHandler.WaitForTheNextMessageException")
                        }
                    }
                }
                _logger.log("[Operation] getResultAsync cancel coroutine after listening is stopped")
                // The channel ended without a handled message, so the task ends by cancellation
                // instead of a value.
                throw CancellationException()
            } catch (e: WebSocketSessionTimeoutException) {
                _logger.log("[Operation] getResultAsync caught WebSocketApi.ConnectionTimeoutException")
                throw Errors.WS_CONNECTION_TIMEOUT.createUnknownResultException()
            } catch (e: Throwable) {
                _logger.log("[Operation] getResultAsync caught error", e)
                throw e
            } finally {
                _logger.log("[Operation] getResultAsync finally")
            }
        }

    private fun CoroutineScope.launchFailedResultListener(
        deferredRegisteredFiscalDocumentInfo: Deferred<RegisteredFiscalDocumentInfo>
    ): Job =
        launch {
            _logger.log("[Operation] launchFailedResultListener await fiscalDocumentUUID ")
            // listen runs only after a successful registration. If the request threw, await
            // rethrows and listen is never called.
            deferredRegisteredFiscalDocumentInfo.await().let {
                _fiscalDocumentFailedResultListener.listen(it)
            }
        }
}
