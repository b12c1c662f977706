/*
 * Obtains an authorization token string from the auth API. Before doing so, it deletes the
 * previously issued token on the server if the repository no longer holds it as valid. getToken
 * runs the delete step first, then polls requestToken while the server answers WAITING_TOKEN. The
 * guid of a received token is saved in TokenRepository, so a later getToken can delete it once
 * invalidateCurrentToken has marked it invalid. Transport failures and API errors become
 * CommonPaymentTerminalException, while coroutine cancellation is rethrown unchanged.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.auth

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.delay

import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.PaymentTerminalExceptionBase
import ru.melnenia.periphery.drivers.m4banksoftpos.auth.models.CktToken
import ru.melnenia.periphery.drivers.m4banksoftpos.auth.models.DeleteCktTokenResponse
import ru.melnenia.periphery.drivers.m4banksoftpos.auth.models.DeleteCktTokenStatus
import ru.melnenia.periphery.drivers.m4banksoftpos.auth.models.GetCktTokenResponse
import ru.melnenia.periphery.drivers.m4banksoftpos.auth.models.GetCktTokenStatus

internal class AuthOperation(
    private val _authApiClient: AuthApiClient,
    private val _tokenRepository: TokenRepository
) {
    /**
     * The delete step must finish, or throw, before a new token is requested, so at most one
     * server token guid is tracked at a time.
     */
    suspend fun getToken(): String {
        requestToDeleteTokenIfNeed()
        return requestToken(TOKEN_REQUEST_COUNT)
    }

    /**
     * Only marks the token in the repository; the server-side deletion happens on the next
     * getToken call.
     */
    suspend fun invalidateCurrentToken() {
        _tokenRepository.markCurrentTokenAsInvalid()
    }

    private suspend fun requestToDeleteTokenIfNeed() {
        // With no stored guid there is nothing to delete, and a still-valid token is left alone.
        val currentTokenGuid = _tokenRepository.getCurrentTokenGuid() ?: return
        if (_tokenRepository.tokenIsValid(currentTokenGuid)) return

        // CancellationException is rethrown first so cancelling the coroutine is not reported as a
        // terminal error. The mapping extension throws itself, so the outer throw is never
        // reached.
        val response: DeleteCktTokenResponse = runCatching {
            _authApiClient.deleteCktToken(currentTokenGuid)
        }.getOrElse { exception ->
            if (exception is CancellationException) throw exception
            throw exception.toPaymentTerminalException()
        }

        when (response.status) {
            DeleteCktTokenStatus.TOKEN_DELETED -> Unit
            DeleteCktTokenStatus.ERROR -> {
                // The ERROR status is only built together with a parsed ApiError, so a null here
                // fails with IllegalArgumentException.
                val errorResponse = requireNotNull(response.error)

                // токен уже был удален. Игнорируем ошибку
                if (errorResponse.code != "TokenIsNotFound") {
                    throw errorResponse.toPaymentTerminalException()
                }
            }
        }

        // Reached only after TOKEN_DELETED or TokenIsNotFound. On any other error the guid stays
        // stored, and the next getToken retries the delete.
        _tokenRepository.clearCurrentTokenGuid()
    }

    /**
     * With TOKEN_REQUEST_COUNT = 5, five WAITING_TOKEN replies in a row lead to calls with 4, 3,
     * 2, 1 and then 0 attempts. That gives five requests and five 5-second waits, about 25 s in
     * total, before this error is thrown.
     */
    private suspend fun requestToken(availableAttempts: Int): String {
        // Если попытки кончились, выходим с ошибкой
        if (availableAttempts <= 0) {
            throw CommonPaymentTerminalException(
                message = "Не получилось авторизовать транзакцию, повторите позже"
            )
        }

        val response: GetCktTokenResponse = runCatching {
            _authApiClient.requestCktToken()
        }.getOrElse { exception ->
            if (exception is CancellationException) throw exception
            throw exception.toPaymentTerminalException()
        }

        return when (response.status) {
            GetCktTokenStatus.WAITING_TOKEN -> {
                // ждем и снова пытаемся получить токен
                delay(DELAY_IN_MILLIS)
                // Each WAITING_TOKEN reply consumes one attempt, while RECEIVED_TOKEN and ERROR
                // end the recursion at once.
                requestToken(availableAttempts - 1)
            }
            GetCktTokenStatus.RECEIVED_TOKEN -> {
                val token = validateResponseAndGetToken(response)

                // сохраняем гуид токена для его последующего удаления
                _tokenRepository.setCurrentTokenGuid(token.guid)
                // Only the token string is returned to the caller; the guid is kept solely in the
                // repository.
                val cktToken = token.token

                cktToken
            }
            GetCktTokenStatus.ERROR -> {
                val errorResponse = requireNotNull(response.error)
                throw errorResponse.toPaymentTerminalException()
            }
        }
    }

    /**
     * A missing token object fails in requireNotNull, a blank token string gives code 501, and a
     * blank guid gives code 502, checked in that order.
     */
    private fun validateResponseAndGetToken(response: GetCktTokenResponse): CktToken {
        val token = requireNotNull(response.token)

        if (token.token.isBlank()) {
            throw CommonPaymentTerminalException(
                code = "501",
                message = "Отсутствуют авторизационные данные"
            )
        }

        if (token.guid.isBlank()) {
            throw CommonPaymentTerminalException(
                code = "502",
                message = "Отсутствуют авторизационные данные"
            )
        }

        return token
    }

    // ошибки обращения к апи м4банка
    private fun Throwable.toPaymentTerminalException(): PaymentTerminalExceptionBase {
        // The order of the branches matters because UnknownHostException, ConnectException and
        // SocketTimeoutException are all IOException subclasses and would otherwise get the
        // generic I/O text.
        val description = when (this) {
            is UnknownHostException, is ConnectException -> {
                "Не удалось соединиться с сервером. Проверьте настройки подключения к интернету и попробуйте еще раз."
            }
            is SocketTimeoutException -> {
                "Истекло время ожидания ответа сервера. Попробуйте еще раз."
            }
            is IOException -> {
                "Ошибка обмена данными с сервером. Попробуйте еще раз."
            }
            else -> {
                "Ошибка отправки запроса на сервер"
            }
        }

        // Throws here rather than returning. Every transport failure gets code 600, with the
        // original message kept in logs.
        throw CommonPaymentTerminalException(code = "600", logs = message, message = description)
    }

    private companion object {
        /**
         * Wait between polls while the server reports the token as not yet ready.
         */
        const val DELAY_IN_MILLIS = 5000L
        /**
         * Number of requestToken calls allowed, counting the first one.
         */
        const val TOKEN_REQUEST_COUNT = 5
    }
}
