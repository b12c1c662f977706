/*
 * Polls the admin area endpoint for one registration code's status and exposes the results as a
 * cold Flow that runs on the IO dispatcher. Each collection of monitor() resets the shared cancel
 * flag and last status, then loops. Each pass maps the server status to a monitor status and emits
 * it only when it differs from the previous one. Timeouts, refused connections and unresolved
 * hosts are reported as WAITING and retried. Final statuses call cancel(), which ends the loop,
 * and callers may call it from outside too.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import ru.melnenia.features.registrarautoregistrationadminarea.api.AdminAreaEndpoint
import ru.melnenia.features.registrarautoregistrationadminarea.api.response.KKMRequestStatus

class RequestStatusMonitorImpl @Inject constructor(
    private val _adminAreaEndpoint: AdminAreaEndpoint,
) : RequestStatusMonitor {
    @Volatile private var _isCancelled: Boolean = false
    /**
     * Reset to null on each collection, so the first status is always emitted.
     */
    @Volatile private var _lastStatus: RequestStatusMonitor.Status? = null

    private companion object {
        /**
         * delay() takes milliseconds, so each poll waits 10 seconds.
         */
        const val DELAY: Long = 10_000
    }


    /**
     * Always returns HAS_NO_DECLINE_REASON; regCode is not read.
     */
    private fun getDeclineReason(regCode: String): RequestStatusMonitor.DeclineReason =
        RequestStatusMonitor.DeclineReason.HAS_NO_DECLINE_REASON

    override suspend fun monitor(regCode: String): Flow<RequestStatusMonitor.Status> =
        flow {
            // Runs when the flow is collected, not when monitor() is called, so a cancel() made
            // before collection is cleared here.
            _isCancelled = false
            _lastStatus = null

            // Poll until a final status arrives or cancel() is called
            while (!_isCancelled) {
                // Only the three network exceptions below are caught; any other exception from the
                // endpoint ends the flow.
                val response = try {
                    _adminAreaEndpoint.getRegistrationStatus(regCode)
                } catch (ex: SocketTimeoutException) {
                    // Two timeouts in a row emit WAITING once, because the second equals
                    // _lastStatus.
                    emitIfChanged(RequestStatusMonitor.Status.WAITING)
                    delay(DELAY)
                    continue
                } catch (ex: ConnectException) {
                    emitIfChanged(RequestStatusMonitor.Status.WAITING)
                    delay(DELAY)
                    continue
                } catch (ex: UnknownHostException) {
                    emitIfChanged(RequestStatusMonitor.Status.WAITING)
                    delay(DELAY)
                    continue
                }

                val status = response.kkmRequestStatus.status

                // Any status outside these seven throws before the when is reached.
                if (status !in setOf(
                    KKMRequestStatus.Status.APPLICATION_SENT,
                    KKMRequestStatus.Status.REGISTRATION_NUMBER_ASSIGNED,
                    KKMRequestStatus.Status.REGISTRATION_NUMBER_FAILED,
                    KKMRequestStatus.Status.REGISTRATION_REPORT_RECEIVED,
                    KKMRequestStatus.Status.REGISTRATION_REPORT_FAILURE,
                    KKMRequestStatus.Status.REGISTRATION_SUCCESS,
                    KKMRequestStatus.Status.CANCELLED
                )) throw Exceptions.UnexpectedStatusException(response.kkmRequestStatus.status)

                // Intermediate statuses wait DELAY and poll again; final ones call cancel()
                // without waiting, so the while check fails and the flow completes.
                when (status) {
                    KKMRequestStatus.Status.APPLICATION_SENT -> {
                        emitIfChanged(RequestStatusMonitor.Status.APPLICATION_SENT)
                        delay(DELAY)
                    }
                    KKMRequestStatus.Status.REGISTRATION_NUMBER_ASSIGNED -> {
                        emitIfChanged(RequestStatusMonitor.Status.REGISTRATION_NUMBER_ASSIGNED)
                        delay(DELAY)
                    }
                    KKMRequestStatus.Status.REGISTRATION_REPORT_RECEIVED -> {
                        emitIfChanged(RequestStatusMonitor.Status.REGISTRATION_REPORT_RECEIVED)
                        delay(DELAY)
                    }
                    KKMRequestStatus.Status.REGISTRATION_SUCCESS -> {
                        emitIfChanged(RequestStatusMonitor.Status.REGISTRATION_SUCCESS)
                        cancel()
                    }
                    KKMRequestStatus.Status.REGISTRATION_NUMBER_FAILED -> {
                        emitIfChanged(RequestStatusMonitor.Status.REGISTRATION_FAILURE(getDeclineReason(regCode)))
                        cancel()
                    }
                    KKMRequestStatus.Status.REGISTRATION_REPORT_FAILURE -> {
                        emitIfChanged(RequestStatusMonitor.Status.REGISTRATION_REPORT_FAILURE(getDeclineReason(regCode)))
                        cancel()
                    }
                    KKMRequestStatus.Status.CANCELLED -> {
                        emitIfChanged(RequestStatusMonitor.Status.CANCELLED)
                        cancel()
                    }
                    else -> throw Exceptions.UnexpectedStatusException(response.kkmRequestStatus.status)
                }
            }
        }.flowOn(Dispatchers.IO)


    /**
     * Also called by monitor() on final statuses.
     */
    override fun cancel() {
        _isCancelled = true
    }

    /**
     * Records the status even when it is not emitted, so APPLICATION_SENT, APPLICATION_SENT,
     * WAITING emits twice.
     */
    private suspend inline fun FlowCollector<RequestStatusMonitor.Status>.emitIfChanged(status: RequestStatusMonitor.Status) {
        if (status != _lastStatus)
            emit(status)
        _lastStatus = status
    }
}
