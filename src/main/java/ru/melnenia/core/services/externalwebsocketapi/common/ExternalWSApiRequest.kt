/*
 * Carries a command type string together with its optional JSON payload.
 */
package ru.melnenia.core.services.externalwebsocketapi.common

import com.google.gson.JsonObject

data class ExternalWSApiRequest(
	var type: String,
	var payload: JsonObject? = null
)
