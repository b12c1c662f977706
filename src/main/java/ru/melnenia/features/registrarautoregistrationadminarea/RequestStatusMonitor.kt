/*
 * Defines how a registration request, identified by its code, is watched as a flow of statuses and
 * stopped through cancel; the two failure statuses each carry a decline reason, and only one of
 * its three variants holds text.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

import kotlinx.coroutines.flow.Flow

interface RequestStatusMonitor {
    /**
     * Being suspend, this can only be called from a coroutine, even to obtain the flow before
     * collecting it.
     */
    suspend fun monitor(regCode: String): Flow<Status>

    fun cancel()

    sealed class Status {
        object WAITING : Status()
        object CANCELLED : Status()

        object APPLICATION_SENT : Status()
        object REGISTRATION_NUMBER_ASSIGNED : Status()
        object REGISTRATION_REPORT_RECEIVED : Status()
        object REGISTRATION_SUCCESS : Status()
        data class REGISTRATION_REPORT_FAILURE(val declineReason: DeclineReason) : Status()
        data class REGISTRATION_FAILURE(val declineReason: DeclineReason) : Status()
    }

    sealed class DeclineReason {
        object HAS_NO_DECLINE_REASON : DeclineReason()
        object ERROR_WHILE_GETTING_DECLINE_REASONS : DeclineReason()
        data class HAS_DECLINE_REASON(val reason: String) : DeclineReason()
    }
}
