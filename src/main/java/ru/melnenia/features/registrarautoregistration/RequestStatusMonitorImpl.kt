/*
 * Polls the registration endpoint every ten seconds for a request's status and turns each server
 * status into the monitor's own Status values. A value is emitted only when it differs from the
 * last one emitted. The flow is cold, and each collection runs the polling loop on the IO
 * dispatcher until the shared volatile flag set by cancel is seen. The terminal statuses set that
 * flag themselves. Three kinds of network error become WAITING and are retried after the same
 * pause. The flag and last status are instance fields, so collections of one instance share them
 * and each new collection resets them.
 */
package ru.melnenia.features.registrarautoregistration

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

import ru.melnenia.features.registrarautoregistration.RequestStatusMonitor.DeclineReason
import ru.melnenia.features.registrarautoregistration.RequestStatusMonitor.Status
import ru.melnenia.features.registrarautoregistration.api.OFDEndpoint
import ru.melnenia.features.registrarautoregistration.api.response.KKMRequestStatus
import ru.melnenia.features.registrarautoregistration.api.response.KKMRequestStatus.Status.APPLICATION_REPORT_SENT
import ru.melnenia.features.registrarautoregistration.api.response.KKMRequestStatus.Status.APPLICATION_SENT
import ru.melnenia.features.registrarautoregistration.api.response.KKMRequestStatus.Status.CANCELED
import ru.melnenia.features.registrarautoregistration.api.response.KKMRequestStatus.Status.KKM_DATA_ACCEPTED
import ru.melnenia.features.registrarautoregistration.api.response.KKMRequestStatus.Status.REGISTRATION_FAILURE
import ru.melnenia.features.registrarautoregistration.api.response.KKMRequestStatus.Status.REGISTRATION_NUMBER_ASSIGNED
import ru.melnenia.features.registrarautoregistration.api.response.KKMRequestStatus.Status.REGISTRATION_REPORT_FAILURE
import ru.melnenia.features.registrarautoregistration.api.response.KKMRequestStatus.Status.REGISTRATION_SUCCESS

/**
 * Периодически опрашивает оператора фискальных данных на предмет статуса заявки. Информирует об изменении статуса
 * заявки.
 */
class RequestStatusMonitorImpl @Inject constructor(
    private val _ofdEndpoint: OFDEndpoint,
) : RequestStatusMonitor {
    private companion object {
        /**
         * Pause in milliseconds (10_000 is ten seconds). It follows every non-terminal poll and
         * every caught network error.
         */
        const val DELAY = 10_000L
    }

    /**
     * Volatile so a cancel from another thread is seen by the loop on the IO dispatcher. The flag
     * is read only at the top of each pass, so a cancel during a delay ends the loop once that
     * delay finishes, without another poll.
     */
    @Volatile
    private var _isCancelled = false

    // следим за последним статусом, чтобы не слать повторно
    @Volatile
    private var _lastStatus: Status? = null

    /**
     * Nothing runs when monitor is called. The body below runs once for each collector of the
     * returned flow.
     */
    override suspend fun monitor(regCode: String): Flow<Status> = flow {
        // сбросим состояние на старте
        _isCancelled = false
        // Without this reset, the first poll would stay silent if it matched the final status of a
        // previous run; resetting the flag likewise keeps an earlier terminal status from ending
        // this run at once.
        _lastStatus = null

        while (!_isCancelled) {
            val response = try {
                // Only the three exceptions below are retried. Any other failure from this call
                // propagates and ends the flow.
                _ofdEndpoint.getRegistrationStatus(regCode)
            } catch (e: SocketTimeoutException) {
                // интернет отвалился
                emitIfChanged(Status.WAITING)

                delay(DELAY)
                continue
            } catch (e: ConnectException) {
                // интернет отвалился
                emitIfChanged(Status.WAITING)
                delay(DELAY)
                continue
            } catch (e: UnknownHostException) {
                // интернет отвалился
                emitIfChanged(Status.WAITING)
                delay(DELAY)
                continue
            }

            val status = response.kkmRequestStatus.status
            // This set lists every status the when handles. Any other value ends the flow with
            // UnexpectedStatusException before the when runs.
            if (status !in setOf<KKMRequestStatus.Status>(
                    KKM_DATA_ACCEPTED,
                    APPLICATION_SENT,
                    REGISTRATION_NUMBER_ASSIGNED,
                    REGISTRATION_FAILURE,
                    APPLICATION_REPORT_SENT,
                    REGISTRATION_REPORT_FAILURE,
                    REGISTRATION_SUCCESS,
                    CANCELED,
                )
            ) {
                throw Exceptions.UnexpectedStatusException(response.kkmRequestStatus.status)
            }


            when (status) {
                KKM_DATA_ACCEPTED -> {
                    emitIfChanged(Status.KKM_DATA_ACCEPTED)
                    delay(DELAY)
                }

                APPLICATION_SENT -> {
                    emitIfChanged(Status.APPLICATION_SENT)
                    delay(DELAY)
                }

                REGISTRATION_NUMBER_ASSIGNED -> {
                    emitIfChanged(Status.REGISTRATION_NUMBER_ASSIGNED)
                    delay(DELAY)
                }

                REGISTRATION_SUCCESS -> {
                    // After cancel the loop exits without a delay, so the flow completes right
                    // after this emission.
                    emitIfChanged(Status.REGISTRATION_SUCCESS)
                    // можно завершить flow
                    cancel()
                }

                REGISTRATION_FAILURE -> {
                    // The second request finishes before anything is emitted. Its failures never
                    // escape, because getDeclineReason turns them into
                    // ERROR_WHILE_GETTING_DECLINE_REASONS.
                    val declineReasons = getDeclineReason(regCode)
                    emitIfChanged(Status.REGISTRATION_FAILURE(declineReasons))
                    cancel()
                }

                CANCELED -> {
                    emitIfChanged(Status.CANCELLED)
                    cancel()
                }

                APPLICATION_REPORT_SENT -> {
                    emitIfChanged(Status.APPLICATION_REPORT_SENT)
                    delay(DELAY)
                }

                REGISTRATION_REPORT_FAILURE -> {
                    val declineReasons = getDeclineReason(regCode)
                    emitIfChanged(Status.REGISTRATION_REPORT_FAILURE(declineReasons))
                    cancel()
                }

                else -> throw Exceptions.UnexpectedStatusException(response.kkmRequestStatus.status)
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Only sets the flag. A request or delay already in progress still runs to the end before the
     * loop stops.
     */
    override fun cancel() {
        _isCancelled = true
    }

    /**
     * Запрашивает у сервера (через клиент) причины отклонения заявки на регистрацию кассы. Любая ошибка получения
     * данных возвращается как ERROR_WHILE_GETTING_DECLINE_REASONS.
     */
    private suspend fun getDeclineReason(regCode: String): DeclineReason {
        return runCatching {
            val registrationInfo = _ofdEndpoint.getRegistrationInfo(regCode)
            if (registrationInfo.declineReason != null) {
                // Any exception from the request or from building the result falls through to
                // getOrElse below.
                DeclineReason.HAS_DECLINE_REASON(registrationInfo.declineReason!!)
            } else {
                DeclineReason.HAS_NO_DECLINE_REASON
            }
        }.getOrElse {
            DeclineReason.ERROR_WHILE_GETTING_DECLINE_REASONS
        }
    }

    private suspend fun FlowCollector<Status>.emitIfChanged(status: Status) {
        // The last status is stored even when nothing is emitted. For example, the sequence
        // WAITING, WAITING, APPLICATION_SENT emits WAITING once, then APPLICATION_SENT.
        if (status != _lastStatus) {
            emit(status)
        }
        _lastStatus = status
    }
}
