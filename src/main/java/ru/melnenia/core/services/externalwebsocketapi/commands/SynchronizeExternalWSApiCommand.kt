/*
 * Starts a synchronization for the SYNCHRONIZE command, ignoring any payload, and replies with an
 * empty success once the session call returns.
 */
package ru.melnenia.core.services.externalwebsocketapi.commands

import com.google.gson.JsonObject
import javax.inject.Inject
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiCommand
import ru.melnenia.core.services.externalwebsocketapi.common.ExternalWSApiResponse
import ru.melnenia.core.services.synchronization.SynchronizationSession

class SynchronizeExternalWSApiCommand @Inject constructor(
	private val synchronizationSession: SynchronizationSession
): ExternalWSApiCommand() {
	
	override val commandType: String = "SYNCHRONIZE"
	
	override suspend fun execute(payload: JsonObject?, context: Context): ExternalWSApiResponse.Success<*> {
		// Any exception thrown here propagates to the caller, and no success reply is built.
		synchronizationSession.synchronize()
		return ExternalWSApiResponse.Success(null)
	}
}
