/*
 * Turns a throwable from the registration flow into a Reason made of an optional code and a
 * displayable message. getReason picks the result by the throwable's type. OFD and KKM process
 * errors pass on their server code and message. HTTP errors use their status number and reason
 * phrase, and fiscal registrar errors use their own code. Network, timeout and status failures get
 * localized texts from the StringResolver and no code. Where a message is missing, the generic
 * unknown-error string is used instead.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.TimeoutCancellationException

import retrofit2.HttpException

import ru.melnenia.core.tools.StringResolver
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase

internal object ExceptionReasonGetter {

    fun getReason(throwable: Throwable?, stringResolver: StringResolver): Reason {
        // Branches are matched from top to bottom and the first match wins, so a new exception
        // type must go above the null and else cases. For example, an HttpException with status
        // 404 gives the code "404".
        return when (throwable) {
            is Exceptions.OfdException -> Reason(
                throwable.error.code,
                throwable.error.message ?: defaultMessage(stringResolver)
            )
            is HttpException -> Reason(
                code = throwable.code().toString(),
                message = throwable.message()
            )
            is TimeoutCancellationException -> Reason(
                code = null,
                stringResolver.getString(R.string.registrar_auto_registration_operation_timeout_exception)
            )
            is FiscalRegistrarExceptionBase -> Reason(
                code = throwable.code,
                throwable.message
                    ?: stringResolver.getString(R.string.registrar_auto_registration_operation_unknown_fr_exception)
            )
            is Exceptions.UnexpectedStatusException -> Reason(
                code = null,
                stringResolver.getString(
                    R.string.registrar_auto_registration_unexpected_status_exception,
                    throwable.status
                )
            )
            is Exceptions.KKMProcessException -> Reason(
                throwable.kkmProcessError.code,
                throwable.kkmProcessError.message ?: defaultMessage(stringResolver)
            )
            is ConnectException, is UnknownHostException -> Reason(
                null,
                stringResolver.getString(R.string.registrar_auto_registration_server_connect_exception)
            )
            is SocketTimeoutException -> Reason(
                null,
                stringResolver.getString(R.string.registrar_auto_registration_server_timeout_exception)
            )
            is Exceptions.StatusNotChangedException -> Reason(
                null,
                createStatusNotChangedErrorMessage(throwable.requestType, stringResolver)
            )
            // A null throwable still gives a Reason, with no code and the generic unknown-error
            // message.
            null -> Reason(null, defaultMessage(stringResolver))
            else -> Reason(null, throwable.message ?: defaultMessage(stringResolver))
        }
    }

    private fun defaultMessage(stringResolver: StringResolver): String {
        return stringResolver.getString(R.string.registrar_auto_registration_unknown_error)
    }

    /**
     * Picks the message for a status that did not change after a request. Because the when over
     * RequestType must be exhaustive, adding a request type is a compile error until that type
     * gets its own string.
     */
    private fun createStatusNotChangedErrorMessage(
        requestType: RequestType,
        stringResolver: StringResolver
    ): String {
        return stringResolver.getString(
            when (requestType) {
                RequestType.SEND_PRODUCTION_DATA ->
                    R.string.registrar_auto_registration_admin_area_status_not_changed_after_sending_production_data
                RequestType.SEND_FISCALIZATION_DATA ->
                    R.string.registrar_auto_registration_admin_area_status_not_changed_after_sending_fiscalization_data
            }
        )
    }

    /**
     * The code is null for every failure that has no server or registrar code, and the message is
     * never null.
     */
    data class Reason(val code: String? = null, val message: String)
}
