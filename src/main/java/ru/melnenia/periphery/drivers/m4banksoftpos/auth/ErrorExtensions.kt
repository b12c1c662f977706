/*
 * Turns a failed auth API response into an ApiError, and an ApiError into a payment-terminal
 * exception. The HTTP status is kept as httpCode, while the API's own code and message come from
 * the JSON body. Defaults are used when the body or its fields are blank.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.auth

import okhttp3.Response

import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.PaymentTerminalExceptionBase
import ru.melnenia.periphery.drivers.m4banksoftpos.takeNullIfBlank
import ru.melnenia.periphery.drivers.m4banksoftpos.auth.models.ApiError
import ru.melnenia.periphery.drivers.m4banksoftpos.auth.models.ApiErrorResponse

// парсим ошибку с апи
internal fun Response.getApiError(): ApiError {
    // A successful response throws IllegalStateException here, outside runCatching, so callers
    // must only pass failed responses.
    check(!isSuccessful) { "response is successful" }

    return runCatching {
        // body.string() consumes the body, so it can be read only once per response. A missing or
        // blank body parses as an empty object and yields the defaults.
        val jsonString = body?.string()?.takeNullIfBlank() ?: "{}"
        val apiError = GSONConverter.fromJSON(jsonString, ApiErrorResponse::class.java)
        ApiError(
            httpCode = code,
            code = apiError.code?.takeNullIfBlank() ?: "Unknown",
            message = apiError.message?.takeNullIfBlank() ?: "Ошибка сервера авторизации"
        )
    }.getOrElse {
        // Any read or JSON parse failure falls back to the same defaults as empty fields.
        ApiError(
            httpCode = code,
            code = "Unknown",
            message = "Ошибка сервера авторизации"
        )
    }
}

// мапим ошибку с апи
internal fun ApiError.toPaymentTerminalException(): PaymentTerminalExceptionBase {
    // Throws rather than returns. The exception code is the HTTP status, for example 401 becomes
    // "401", while the API error code is not passed on.
    throw CommonPaymentTerminalException(
        code = httpCode.toString(),
        message = message
    )
}
