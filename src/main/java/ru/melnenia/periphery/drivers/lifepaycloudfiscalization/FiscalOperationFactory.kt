/*
 * Builds fiscal operations for receipts and correction receipts, choosing per FFD version the API
 * parameter factory, endpoint path, expected incoming message command and result factory. Each
 * public method maps the requested version to a private builder, and all builders go through
 * create. create wires a registration request, a status-polling listener and a message handler
 * into a FiscalOperationImpl. The pid, api key, ApiFactory, WebSocket session manager, timeout and
 * logger are shared by every operation. Each call builds fresh request, listener and handler
 * objects, which matters because a listener may only listen once.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiFactory
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.GetFiscalDocumentStatusRequest
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.MessageCommand
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.RegisterFiscalDocumentRequest
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.WebSocketSessionManager
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.input.ApiFiscalDocumentParamsFactory
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.input.ApiReceiptOfCorrectionParams1_2Factory
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.input.ApiReceiptOfCorrectionParamsFactory
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.input.ApiReceiptParams1_2Factory
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.input.ApiReceiptParamsFactory
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.output.FDReceiptFactory
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.output.FDReceiptOfCorrectionFactory
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.output.ResultFactory
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptOfCorrectionParams
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptParams
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceipt
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceiptOfCorrection

internal class FiscalOperationFactory constructor(
    private val _pid: String,
    private val _apikey: String,
    private val _apiFactory: ApiFactory,
    private val _webSocketSessionManager: WebSocketSessionManager,
    private val _queuedReceiptTimeoutInMillis: Long,
    private val _logger: Logger
) {
    
    
    /**
     * An unknown or absent target version falls through to the FFD 1.2 builder.
     */
    fun createReceiptFiscalOperation(
        requestParams: RequestParams,
        fiscalDocumentParams: FCRegisterReceiptParams
    ): FiscalOperation<FDReceipt> {
        // The when is an expression with no else, so it must cover null and every FfdVersion
        // value; a new version value would need its own branch here.
        return when (requestParams.targetFfdVersion.toFfdVersionIfKnownOrNull()) {
            null -> createReceipt1_2FiscalOperation(requestParams, fiscalDocumentParams)
            // Versions 1.0, 1.05 and 1.1 share the older endpoint and parameter format.
            FfdVersion.V1_0, FfdVersion.V1_0_5, FfdVersion.V1_1 -> createReceiptFiscal1_0_5Operation(requestParams, fiscalDocumentParams)
            FfdVersion.V1_2 -> createReceipt1_2FiscalOperation(requestParams, fiscalDocumentParams)
        }
    }

    fun createReceiptOfCorrectionFiscalOperation(
        requestParams: RequestParams,
        fiscalDocumentParams: FCRegisterReceiptOfCorrectionParams
    ): FiscalOperation<FDReceiptOfCorrection> {
        // The version mapping matches createReceiptFiscalOperation: null and V1_2 pick the 1.2
        // builder, the three older versions the older one.
        return when (requestParams.targetFfdVersion.toFfdVersionIfKnownOrNull()) {
            null -> createReceiptOfCorrection1_2FiscalOperation(requestParams, fiscalDocumentParams)
            FfdVersion.V1_0, FfdVersion.V1_0_5, FfdVersion.V1_1 -> createReceiptOfCorrection1_0_5FiscalOperation(requestParams, fiscalDocumentParams)
            FfdVersion.V1_2 -> createReceiptOfCorrection1_2FiscalOperation(requestParams, fiscalDocumentParams)
        }
    }


    /**
     * Older receipts post to the cloud-print path and wait for PRINT_CHPU.
     */
    private fun createReceiptFiscal1_0_5Operation(requestParams: RequestParams, fiscalDocumentParams: FCRegisterReceiptParams): FiscalOperation<FDReceipt> {
        return create(
            requestParams,
            fiscalDocumentParams,
            ApiReceiptParamsFactory(),
            "cloud-print/create-receipt-by-sdk",
            MessageCommand.PRINT_CHPU,
            FDReceiptFactory()
        )
    }

    /**
     * Differs from the older receipt builder only in the parameter factory and the ffd1_2 path
     * prefix.
     */
    private fun createReceipt1_2FiscalOperation(requestParams: RequestParams, fiscalDocumentParams: FCRegisterReceiptParams): FiscalOperation<FDReceipt> {
        return create(
            requestParams,
            fiscalDocumentParams,
            ApiReceiptParams1_2Factory(),
            "cloud-print-ffd1_2/create-receipt-by-sdk",
            MessageCommand.PRINT_CHPU,
            FDReceiptFactory()
        )
    }

    /**
     * Older corrections use their own correction endpoint and wait for PRINT_CHPU_CORRECTION
     * instead of PRINT_CHPU.
     */
    private fun createReceiptOfCorrection1_0_5FiscalOperation(requestParams: RequestParams, fiscalDocumentParams: FCRegisterReceiptOfCorrectionParams): FiscalOperation<FDReceiptOfCorrection> {
        return create(
            requestParams,
            fiscalDocumentParams,
            ApiReceiptOfCorrectionParamsFactory(),
            "cloud-print/create-receipt-correction-by-sdk",
            MessageCommand.PRINT_CHPU_CORRECTION,
            FDReceiptOfCorrectionFactory()
        )
    }

    /**
     * Corrections for 1.2 use the same path and command as 1.2 receipts; only the parameter
     * factory and the result factory differ.
     */
    private fun createReceiptOfCorrection1_2FiscalOperation(requestParams: RequestParams, fiscalDocumentParams: FCRegisterReceiptOfCorrectionParams): FiscalOperation<FDReceiptOfCorrection> {
        return create(
            requestParams,
            fiscalDocumentParams,
            ApiReceiptOfCorrectionParams1_2Factory(),
            "cloud-print-ffd1_2/create-receipt-by-sdk",
            MessageCommand.PRINT_CHPU,
            FDReceiptOfCorrectionFactory()
        )
    }


    /**
     * TParams ties the parameter factory, the result factory and the raw params to one input type,
     * so the handler can build TResult from the same params that were sent.
     */
    private fun <TParams, TResult>create(
        requestParams: RequestParams,
        fiscalDocumentParams: TParams,
        apiFiscalDocumentParamsFactory: ApiFiscalDocumentParamsFactory<TParams>,
        registerFiscalDocumentRequestUrl: String,
        expectedIncomeMessageCommand: MessageCommand,
        resultFactory: ResultFactory<TParams, TResult>
    ): FiscalOperation<TResult> {
        // The request is given only the path string and the shared ApiFactory and credentials.
        val request = RegisterFiscalDocumentRequest(
            _url = registerFiscalDocumentRequestUrl,
            _pid = _pid,
            _apikey = _apikey,
            _apiFactory = _apiFactory
        )

        // The listener polls document status every 2000 ms and uses the factory-wide queued
        // timeout. Its request carries only the api key, not the pid.
        val listener = FiscalDocumentFailedResultListener(
            _requestId = requestParams.requestId,
            _getFiscalDocumentStatusRequest = GetFiscalDocumentStatusRequest(
                _apikey = _apikey,
                _apiFactory = _apiFactory
            ),
            _queuedReceiptTimeoutInMillis = _queuedReceiptTimeoutInMillis,
            _delayBetweenRequestsInMillis = 2000,
            _logger
        )

        // The handler is given the command that the chosen version expects, so responses carrying
        // another command are not read as this operation's result.
        val handler = MessageHandler(
            _expectedIncomeMessageCommand = expectedIncomeMessageCommand,
            _resultFactory = resultFactory,
            _fiscalDocumentParams = fiscalDocumentParams,
            _logger = _logger
        )

        // Raw params and their API factory are both passed, so conversion to the API format is
        // done by FiscalOperationImpl, not here.
        return FiscalOperationImpl(
            _requestParams = requestParams,
            _fiscalDocumentParams = fiscalDocumentParams,
            _apiFiscalDocumentParamsFactory = apiFiscalDocumentParamsFactory,
            _registerFiscalDocumentRequest = request,
            _webSocketSessionManager = _webSocketSessionManager,
            _messageHandler = handler,
            _fiscalDocumentFailedResultListener = listener,
            _logger = _logger
        )
    }
}
