/*
 * Success results either point at an existing draft or active session by guid or ask for a new
 * one, while Error results name the failed direct or reversal session check.
 */
package ru.melnenia.features.selectpositionstorefund.domain.sessionvalidator

sealed class SessionCheckResult {

	sealed class Success : SessionCheckResult()

	sealed class Error : SessionCheckResult()

	data class FoundDraftSession(val sessionGuid: String) : Success()

	data class FoundActiveSession(val sessionGuid: String) : Success()

	object NeedNewSession : Success()

	object MoreThanOneDirectSession : Error()

	object DirectSessionIsNotFound : Error()

	object IncorrectDirectSession : Error()

	data class IncorrectReversalSession(
		val reason: IncorrectReversalSessionReason
	) : Error()

}
