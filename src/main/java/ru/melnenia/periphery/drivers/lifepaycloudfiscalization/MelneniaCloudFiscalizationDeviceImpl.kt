/*
 * Registers receipts and correction receipts through a cloud fiscal service and caches each
 * request, and later its response, by request guid so that a repeated lookup can return or re-run
 * it. Each registration runs inside the device state manager's runOperation. It rejects a guid
 * that is already cached, picks a target KKT from the recipient_inn attribute, and builds and
 * caches the request params. It then runs the fiscal operation with the unexpected-message
 * listener paused and stores the result as JSON. Marking-code checks use the same pause-and-resume
 * pattern but skip both the cache and runOperation.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.WebSocketSessionManager
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.cache.RequestCacheRepository
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.cache.WSConnectionUrlRepository
import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute
import ru.melnenia.periphery.models.fiscalregistrars.input.FCCheckMarkingCodeRequestParams
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptOfCorrectionParams
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptParams
import ru.melnenia.periphery.models.fiscalregistrars.output.FDCheckMarkingCodeResponse
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceipt
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceiptOfCorrection
import ru.melnenia.periphery.models.fiscalregistrars.output.IFD

/**
 * Holds the device's identity fields and its collaborators; _metadata is the only mutable field,
 * and every registration call reads it.
 */
internal class MelneniaCloudFiscalizationDeviceImpl(override val id: String,
                                                   override val vendor: String,
                                                   override val model: String,
                                                   override val firmwareVersion: String?,
                                                   override val softwareVersion: String?,
                                                   override val serial: String?,
                                                   override val targetSerial: String?,
                                                   override val targetKktGroupUuid: String?,
                                                   private val _deviceStateManager: DeviceStateManager,
                                                   private val _requestCacheRepository: RequestCacheRepository,
                                                   private val _wsConnectionUrlRepository: WSConnectionUrlRepository,
                                                   private val _webSocketSessionManager: WebSocketSessionManager,
                                                   private val _requestParamsFactory: RequestParamsFactory,
                                                   private val _fiscalOperationFactory: FiscalOperationFactory,
                                                   private val _markingOperationFactory: MarkingOperationFactory,
                                                   private val _notExpectResponseMessageListener: NotExpectResponseMessageListener,
                                                   private val _targetKktProvider: TargetKktProvider,
                                                   private val _logger: Logger) : MelneniaCloudFiscalizationDevice {

    // Prefix for every log line, so the output of several devices can be told apart by id.
    private val _tag = "[Device($id)]"

    // A new set is built on each read; recipient_inn is also the key that registration and marking
    // checks read to choose the target KKT.
    override val additionalAttributesFilter: Set<String>
        get() = setOf("recipient_inn")

    // Null until setMetadata is called. It is read when request params are built, so a later
    // change does not alter params that are already cached.
    private var _metadata: Map<String, String>? = null

    // Idempotent: a second call returns at the state check, so the session and the listener are
    // cancelled once.
    fun deactivate() {
        _logger.log("$_tag deactivate()")

        if (_deviceStateManager.isDeviceDeactivated()) return

        _deviceStateManager.deactivateDevice()

        // Cancels the current websocket session, if one exists, with a device-deactivated cause so
        // its waiting coroutines end with that exception.
        _webSocketSessionManager.session?.cancel(DeviceDeactivatedCancellationException())
        _notExpectResponseMessageListener.cancel()
    }

    // After this, registerOrGetFiscalDocumentByRequestGuid throws result-not-found for every
    // earlier guid, because their cache entries are gone.
    override suspend fun clearCache() {
        _logger.log("$_tag clearCache()")

        _requestCacheRepository.deleteAll()
        _wsConnectionUrlRepository.clearUrl()
    }

    override fun setMetadata(metadata: Map<String, String>?) {
        _logger.log("$_tag setMetadata(metadata: ...)")

        // Stores the map as passed; it is used for every later registration until it is replaced.
        _metadata = metadata
    }

    override suspend fun registerReceipt(parameters: FCRegisterReceiptParams,
                                         print: Boolean,
                                         requestGuid: String): FDReceipt {
        return _deviceStateManager.runOperation {
            _logger.log("$_tag registerReceipt(requestGuid: $requestGuid, ...)")

            // This string must match a branch in registerOrGetFiscalDocumentByRequestGuid, or a
            // cached entry of this type cannot be read back or replayed.
            val requestType = "receipt"

            // Throws the duplicate-request error if this guid is already cached, before any target
            // KKT lookup or network work.
            val requestParams = createAndCacheRequestParamsIfNotDuplicate(requestGuid,
                                                                          requestType,
                                                                          _metadata,
                                                                          parameters,
                                                                          parameters.additionalAttributes,
                                                                          print)

            val fiscalOperation = _fiscalOperationFactory.createReceiptFiscalOperation(requestParams,
                                                                                       parameters)

            // On success the response is stored under requestParams.requestId; on failure the
            // cached request keeps no response.
            return@runOperation executeOperation(requestParams.requestId, fiscalOperation)
        }
    }

    override suspend fun registerReceiptOfCorrection(parameters: FCRegisterReceiptOfCorrectionParams,
                                                     print: Boolean,
                                                     requestGuid: String): FDReceiptOfCorrection {
        return _deviceStateManager.runOperation {
            _logger.log("$_tag registerReceiptOfCorrection(requestGuid: $requestGuid, ...)")

            // Same lookup key as the "receipt_of_correction" branches below.
            val requestType = "receipt_of_correction"

            val requestParams = createAndCacheRequestParamsIfNotDuplicate(requestGuid,
                                                                          requestType,
                                                                          _metadata,
                                                                          parameters,
                                                                          parameters.additionalAttributes,
                                                                          print)

            val fiscalOperation = _fiscalOperationFactory.createReceiptOfCorrectionFiscalOperation(requestParams,
                                                                                                   parameters)

            return@runOperation executeOperation(requestParams.requestId, fiscalOperation)
        }
    }

    // Rejects a cached guid, resolves the target KKT, builds the params from its serial and FFD
    // version, and writes them to the cache before any operation runs.
    private suspend fun <TParams : GSONConvertible<TParams>> createAndCacheRequestParamsIfNotDuplicate(requestGuid: String,
                                                                                                      receiptType: String,
                                                                                                      metadata: Map<String, String>?,
                                                                                                      fiscalDocumentParams: TParams,
                                                                                                      additionalAttributes: List<FCAdditionalAttribute>?,
                                                                                                      print: Boolean): RequestParams {
        if (_requestCacheRepository.containsInCache(requestGuid)) {
            _logger.log("$_tag request contains in cache")
            throw Errors.createDuplicateRequestException()
        }

        // inn is null when the attribute list itself is null; that null is passed on to the
        // provider.
        val inn = additionalAttributes?.getAttributeValue("recipient_inn")
        // FFD version is left at the provider's default
        val targetKktInfo = _targetKktProvider.getTargetKktIfAvailableOrThrowException(
            recipientInn = inn,
            wasConnectedMinutesAgo = 0
        )

        // The serial and FFD version come from the chosen KKT, so a replay from the cache reuses
        // the same target.
        val requestParams = _requestParamsFactory.createRequestParams(
            requestGuid,
            targetKktInfo.serial,
            targetKktInfo.ffdVersion,
            print,
            metadata
        )
        // The request is saved before it is sent. An operation that fails or is interrupted
        // therefore leaves an entry with no response, which
        // registerOrGetFiscalDocumentByRequestGuid can later re-run.
        _requestCacheRepository.saveRequest(requestParams, receiptType, fiscalDocumentParams.toJSON())
        return requestParams
    }

    // Pauses the unexpected-message listener for the operation's duration and restarts it on both
    // success and failure. Only a successful result is written to the cache.
    private suspend fun <TResult> executeOperation(requestId: String,
                                                   fiscalOperation: FiscalOperation<TResult>): TResult where TResult : GSONConvertible<*> {
        _notExpectResponseMessageListener.stopListening()
        val result: TResult = try {
            fiscalOperation.start()
        } catch (error: Throwable) {
            // Restarts the listener before rethrowing, so a failed operation does not leave it
            // stopped.
            _notExpectResponseMessageListener.listenUntilTimeout()
            throw error
        }
        _notExpectResponseMessageListener.listenUntilTimeout()

        // Saved after the listener restarts; from now on the guid lookup returns this stored JSON
        // instead of re-running the operation.
        _requestCacheRepository.saveResponse(requestId, result.toJSON())

        return result
    }

    override suspend fun registerOrGetFiscalDocumentByRequestGuid(requestGuid: String): IFD {
        return _deviceStateManager.runOperation {
            _logger.log("$_tag registerOrGetFiscalDocumentByRequestGuid(requestGuid: $requestGuid)")

            // Example: a guid never registered, or one removed by clearCache, gives null here and
            // ends in result-not-found.
            val requestCache = _requestCacheRepository.get(requestGuid)

            _logger.log("$_tag requestCache: $requestCache")

            if (requestCache == null) {
                _logger.log("$_tag not found request in cache")
                throw Errors.createResultNotFoundException()
            }

            // Example: type "receipt" with stored JSON is parsed back into an FDReceipt without
            // contacting the service again.
            val requestCacheResponse = requestCache.response
            if (requestCacheResponse != null) {
                _logger.log("$_tag response contains in cache")

                // An unknown stored type is reported as result-not-found, not as a parse error.
                val clazz: Class<out IFD> = when (requestCache.type) {
                    "receipt" -> FDReceipt::class.java
                    "receipt_of_correction" -> FDReceiptOfCorrection::class.java
                    else -> throw Errors.createResultNotFoundException()
                }
                return@runOperation fromJson(requestCacheResponse, clazz)
            } else {
                // No response yet: the operation is rebuilt from the cached request params and the
                // stored document params JSON, then run again with the same params.
                val fiscalOperation = when (requestCache.type) {
                    "receipt" -> _fiscalOperationFactory.createReceiptFiscalOperation(
                        requestCache.requestParams,
                        fromJson(requestCache.fiscalDocumentParams, FCRegisterReceiptParams::class.java))
                    "receipt_of_correction" -> _fiscalOperationFactory.createReceiptOfCorrectionFiscalOperation(
                        requestCache.requestParams,
                        fromJson(requestCache.fiscalDocumentParams, FCRegisterReceiptOfCorrectionParams::class.java))
                    else -> throw Errors.createResultNotFoundException()
                }

                // The cast relies on the factories' results being IFD, since executeOperation only
                // requires GSONConvertible.
                return@runOperation executeOperation(requestGuid, fiscalOperation) as IFD
            }
        }
    }

    // A null json fails at the non-null assertion inside the try. Like any parse failure, it is
    // logged and turned into result-not-found.
    private fun <T> fromJson(json: String?, clazz: Class<T>): T {
        return try {
            GSONConverter.fromJSON(json!!, clazz)
        } catch (error: Throwable) {
            _logger.error("$_tag map from json failed", error)
            throw Errors.createResultNotFoundException()
        }
    }

    // Runs outside runOperation and does not touch the request cache. The target KKT is looked up
    // for FFD 1.2.
    override suspend fun checkMarkingCodes(
        parameters: List<FCCheckMarkingCodeRequestParams>,
        additionalAttributes: List<FCAdditionalAttribute>?
    ): List<FDCheckMarkingCodeResponse> {
        _logger.log("$_tag checkMarkingCodes(parametersSize: ${parameters.size})")
        val inn = additionalAttributes?.getAttributeValue("recipient_inn")
        // If no matching KKT is available, the check returns an empty list rather than throwing.
        val targetKktInfo = _targetKktProvider.getTargetKkt(FfdVersion.V1_2, inn, 0)
            ?: return emptyList()
        val markingOperation = _markingOperationFactory.createMarkingOperation(
            parameters,
            additionalAttributes,
            targetKktInfo.serial
        )
        return executeMarkingOperation(markingOperation)
    }

    // Same listener pause-and-resume as executeOperation, but the result is returned without being
    // cached.
    private suspend fun executeMarkingOperation(
        markingOperation: MarkingOperation
    ): List<FDCheckMarkingCodeResponse> {
        _notExpectResponseMessageListener.stopListening()
        val result = try {
            markingOperation.start()
        } catch (error: Throwable) {
            // Restarts the listener on failure before rethrowing, matching the success path below.
            _notExpectResponseMessageListener.listenUntilTimeout()
            throw error
        }
        _notExpectResponseMessageListener.listenUntilTimeout()
        return result
    }
}
