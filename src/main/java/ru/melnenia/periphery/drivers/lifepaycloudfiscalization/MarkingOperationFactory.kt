/*
 * Assembles a MarkingOperation from a caller's marking parameters. The same parameter list feeds
 * both the API request params, through ApiCheckMarkingParamsFactory, and the MarkingMessageHandler
 * that later maps the server result back. Credentials, logger and session manager come from the
 * constructor and are reused on every call.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiFactory
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.CheckMarkingRequest
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.WebSocketSessionManager
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.input.ApiCheckMarkingParamsFactory
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.output.FDCheckMarkingFactory
import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute
import ru.melnenia.periphery.models.fiscalregistrars.input.FCCheckMarkingCodeRequestParams

/**
 * Each call builds a new MarkingOperation with its own request and handler. The session manager is
 * shared with the fiscal operations.
 */
internal class MarkingOperationFactory(
    private val _pid: String,
    private val _apikey: String,
    private val _apiFactory: ApiFactory,
    private val _webSocketSessionManager: WebSocketSessionManager,
    private val _logger: Logger,
    private val _apiCheckMarkingParamsFactory: ApiCheckMarkingParamsFactory
) {
    /**
     * additionalAttributes may be null and is passed on unchanged. targetSerial goes only into the
     * request params, not to the handler.
     */
    fun createMarkingOperation(
        parameters: List<FCCheckMarkingCodeRequestParams>,
        additionalAttributes: List<FCAdditionalAttribute>?,
        targetSerial: String
    ): MarkingOperation {
        // Handing parameters to the handler as well keeps the response mapping tied to exactly the
        // list this request was built from.
        return MarkingOperationImpl(
            _checkMarkingParams = _apiCheckMarkingParamsFactory.create(parameters, additionalAttributes, targetSerial),
            _checkMarkingRequest = CheckMarkingRequest(_apiFactory, _apikey, _pid),
            _webSocketSessionManager = _webSocketSessionManager,
            _messageHandler = MarkingMessageHandler(parameters, FDCheckMarkingFactory(), _logger),
            _logger = _logger
        )
    }
}
