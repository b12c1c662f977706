/*
 * Base for external WebSocket commands. Each subclass supplies its commandType and execute, and
 * reads its payload through getParams using the Gson held in Context.
 */
package ru.melnenia.core.services.externalwebsocketapi.common

import com.google.gson.Gson
import com.google.gson.JsonObject

abstract class ExternalWSApiCommand {
	
	class Context(
		val gson: Gson
	)
	
	abstract val commandType: String
	
	abstract suspend fun execute(payload: JsonObject?, context: Context): ExternalWSApiResponse.Success<*>
	
	/**
	 * It is inline and reified so TParams::class.java is known at runtime. A null payload throws
	 * IllegalArgumentException, and any Gson failure becomes an IllegalStateException naming
	 * commandType.
	 */
	@Throws(IllegalArgumentException::class, IllegalStateException::class)
	protected inline fun <reified TParams: Any> getParams(payload: JsonObject?, context: Context): TParams {
		if (payload == null) throw IllegalArgumentException("Parameters of command with type = $commandType is missing")
		
		return try {
			context.gson.fromJson(payload, TParams::class.java)
		} catch (e: Exception) {
			throw IllegalStateException("Can not parse parameters of command with type = $commandType")
		}
	}
}
