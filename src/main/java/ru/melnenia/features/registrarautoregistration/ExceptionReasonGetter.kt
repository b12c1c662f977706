/*
 * Turns any failure from the registrar auto-registration flow into a Reason holding an optional
 * error code and a display message. getReason matches the throwable against known exception types
 * and reads codes and texts from the exception where it carries them. Otherwise it falls back to
 * localized strings from the StringResolver, so every input, null included, gets a non-null
 * message.
 */
package ru.melnenia.features.registrarautoregistration

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.TimeoutCancellationException

import retrofit2.HttpException

import ru.melnenia.core.tools.StringResolver
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase

internal object ExceptionReasonGetter {

    /**
     * Generic fallback text, used for null input and wherever the exception carries no message of
     * its own.
     */
    private fun defaultMessage(stringResolver: StringResolver) =
        stringResolver.getString(R.string.registrar_auto_registration_unknown_error)

    fun getReason(throwable: Throwable?, stringResolver: StringResolver): Reason {
        // The first matching branch wins. For example, a retrofit HttpException with status 404
        // yields code "404" and the response's status message.
        return when (throwable) {
            is Exceptions.OfdException -> Reason(
                code = throwable.error.code,
                message = throwable.error.message
                    ?: defaultMessage(stringResolver)
            )
            is HttpException -> Reason(
                code = throwable.code().toString(),
                message = throwable.message()
            )
            is TimeoutCancellationException -> Reason(
                message = stringResolver.getString(R.string.registrar_auto_registration_operation_timeout_exception)
            )
            is FiscalRegistrarExceptionBase -> {
                // Fiscal registrar errors keep their own code, but a missing message falls back to
                // a registrar-specific unknown-error string rather than the generic one.
                Reason(
                    code = throwable.code,
                    message = throwable.message
                        ?: stringResolver.getString(R.string.registrar_auto_registration_operation_unknown_fr_exception)
                )
            }
            is Exceptions.UnexpectedStatusException -> Reason(
                message = stringResolver.getString(
                    R.string.registrar_auto_registration_unexpected_status_exception,
                    throwable.status
                )
            )
            is Exceptions.KKMProcessException -> Reason(
                code = throwable.kkmProcessError.code,
                message = throwable.kkmProcessError.message
                    ?: defaultMessage(stringResolver)
            )
            is ConnectException,
            is UnknownHostException -> Reason(
                message = stringResolver.getString(R.string.registrar_auto_registration_server_connect_exception)
            )
            is SocketTimeoutException -> Reason(
                message = stringResolver.getString(R.string.registrar_auto_registration_server_timeout_exception)
            )
            // A null throwable still produces a Reason, with no code and the generic message.
            null -> Reason(message = defaultMessage(stringResolver))
            else -> Reason(
                message = throwable.message
                    ?: defaultMessage(stringResolver)
            )
        }
    }

    /**
     * code stays null for timeout, connection and other cases that only produce a message.
     */
    data class Reason(
        val code: String? = null,
        val message: String,
    )
}
