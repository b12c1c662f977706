/*
 * Watches a registration request by its code as a Flow of statuses, and cancel stops the watch.
 * The two failure statuses carry a DeclineReason, which holds the reason text, no reason, or an
 * error from fetching the reasons.
 */
package ru.melnenia.features.registrarautoregistration

import kotlinx.coroutines.flow.Flow

interface RequestStatusMonitor {

    suspend fun monitor(regCode: String): Flow<Status>

    fun cancel()

    sealed class Status {
        object WAITING: Status()
        object APPLICATION_SENT: Status()
        object KKM_DATA_ACCEPTED: Status()
        object CANCELLED: Status()
        object REGISTRATION_NUMBER_ASSIGNED: Status()
        object APPLICATION_REPORT_SENT: Status()
        object REGISTRATION_SUCCESS: Status()
        // The report-failure and registration-failure statuses are separate types, but both carry
        // the same DeclineReason values.
        data class REGISTRATION_REPORT_FAILURE(val declineReason: DeclineReason): Status()
        data class REGISTRATION_FAILURE(val declineReason: DeclineReason): Status()
    }

    sealed class DeclineReason {
        data class HAS_DECLINE_REASON(val reason: String) : DeclineReason()
        object HAS_NO_DECLINE_REASON : DeclineReason()
        object ERROR_WHILE_GETTING_DECLINE_REASONS : DeclineReason()
    }
}
