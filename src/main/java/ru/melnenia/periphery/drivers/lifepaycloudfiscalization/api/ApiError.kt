/*
 * Describes a failed request by code, message, kind and optional cause, and turns itself into a
 * throwable ApiException.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

data class ApiError(
    val code: Int,
    val message: String,
    val type: Type,
    val cause: Throwable? = null
) {
    enum class Type {
        HTTP_ERROR,
        NOT_SERVER_PROCESSED,
        SERVER_PROCESSED,
    }

    fun createException(log: String? = null) =
        ApiException(code, message, type, log, cause)
}
