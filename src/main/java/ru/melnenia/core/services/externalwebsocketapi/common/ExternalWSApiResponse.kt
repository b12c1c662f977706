/*
 * Reply envelope whose status is "success" or "error", as fixed by each subclass.
 */
package ru.melnenia.core.services.externalwebsocketapi.common

sealed class ExternalWSApiResponse(var status: String) {
	data class Success<T>(var data: T? = null): ExternalWSApiResponse("success")
	data class Error(var error: String): ExternalWSApiResponse("error")
}
