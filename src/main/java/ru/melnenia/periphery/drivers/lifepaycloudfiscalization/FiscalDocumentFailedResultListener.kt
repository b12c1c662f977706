/*
 * Polls the cloud service for the status of one registered fiscal document and turns terminal
 * statuses into exceptions. listen loops with no exit of its own: it sends the status request,
 * passes the response to checkStatus, logs and swallows ApiException, then waits before the next
 * attempt. The loop ends only when something is thrown: a fiscal exception for FAIL, CANCELLED or
 * an expired QUEUED wait, CancellationException for PRINTED or coroutine cancellation, or any
 * non-API error from the request. Each instance can listen once.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import java.util.Date
import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.ApiException
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.FiscalDocumentStatus
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.GetFiscalDocumentStatusRequest
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api.RegisteredFiscalDocumentInfo

internal class FiscalDocumentFailedResultListener(
    private val _requestId: String,
    private val _getFiscalDocumentStatusRequest: GetFiscalDocumentStatusRequest,
    private val _queuedReceiptTimeoutInMillis: Long,
    private val _delayBetweenRequestsInMillis: Long,
    private val _logger: Logger
) {

    /**
     * Set on the first listen call and never reset, so any later call throws, even after the first
     * has ended.
     */
    private var _started: Boolean = false

    suspend fun listen(registeredFiscalDocumentInfo: RegisteredFiscalDocumentInfo) {
        _logger.log("[FailedResultListener] listen(fiscalDocumentUUID: ${registeredFiscalDocumentInfo.fiscalDocumentUuid}]")

        if (_started)
            throw IllegalStateException("ReceiptFailedResultListener is already started")

        _started = true
        _logger.log("[FailedResultListener] start listening [requestId: $_requestId, uuid: ${registeredFiscalDocumentInfo.fiscalDocumentUuid}]")
        
        // Taken once before the loop, so the QUEUED timeout counts from the start of listening,
        // not from each response.
        val startedTimestamp = Date().time
        while (true) {
            try {
                _logger.log("[FailedResultListener] getFiscalDocumentStatusRequest send [requestId: $_requestId, uuid: ${registeredFiscalDocumentInfo.fiscalDocumentUuid}]")
                val response = _getFiscalDocumentStatusRequest.send(registeredFiscalDocumentInfo)
                _logger.log("[FailedResultListener] status: ${response.status} [uuid: ${registeredFiscalDocumentInfo.fiscalDocumentUuid}]")

                checkStatus(response, startedTimestamp)
            } catch (e: ApiException) {
                // Only ApiException is absorbed, so a failed status request is retried after the
                // delay; any other exception leaves listen.
                _logger.log("[FailedResultListener] ApiException(code: ${e.code}, message: ${e.message}) [uuid: ${registeredFiscalDocumentInfo.fiscalDocumentUuid}]")
            }

            // delay suspends cancellably, so cancelling the caller's coroutine also stops polling
            // here.
            delay(_delayBetweenRequestsInMillis)
        }
    }

    private fun checkStatus(response: GetFiscalDocumentStatusRequest.Response, startedTimestamp: Long) {
        when (FiscalDocumentStatus.fromString(response.status)) {
            // A missing errorMessage becomes an empty message, and recommendation goes into logs.
            FiscalDocumentStatus.FAIL -> throw CommonFiscalRegistrarException(
                code = response.errorCode.toString(),
                logs = response.recommendation,
                message = response.errorMessage ?: ""
            )

            FiscalDocumentStatus.CANCELLED -> throw Errors.OPERATION_CANCELLED.createCommonException(response.recommendation)
            FiscalDocumentStatus.QUEUED -> {
                // The check is strictly greater: with a 60000 ms timeout started at t, a QUEUED
                // response at t+60000 keeps polling and one at t+60001 throws.
                if (Date().time > startedTimestamp + _queuedReceiptTimeoutInMillis)
                    throw Errors.TIMEOUT_QUEUED_RECEIPT.createUnknownResultException(response.recommendation)
            }
            
            // PRINTED ends polling by throwing CancellationException, which coroutines treat as
            // cancellation rather than failure; statuses without a branch keep polling.
            FiscalDocumentStatus.PRINTED -> throw CancellationException()

            else -> {}
        }
    }
}
