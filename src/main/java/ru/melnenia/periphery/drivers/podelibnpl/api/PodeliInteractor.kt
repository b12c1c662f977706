/*
 * Calls the Podeli BNPL service for offline order creation, refund, status info and cancellation,
 * running each request on the IO dispatcher. Every method builds a fresh API instance from
 * apiFactory and resolves the outlet and organisation GUIDs through the suspend holders on each
 * call. Any failure goes to handleException, which maps transport failures and HTTP errors onto
 * the BNPL exception hierarchy. Only refund has a non-throwing failure path: an empty response
 * body makes it return null.
 */
package ru.melnenia.periphery.drivers.podelibnpl.api

import java.io.EOFException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.AuthenticationFailedBNPLException
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.BNPLTerminalExceptionBase
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.BusinessLogicBNPLException
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.CommonBNPLTerminalException
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.NetworkBNPLException
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.RequestLimitBNPLException
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.ServerErrorBNPLException
import ru.melnenia.periphery.drivers.features.bnpl.exceptions.WrongParametersBNPLException
import ru.melnenia.periphery.drivers.podelibnpl.models.response.PodeliErrorResponse
import ru.melnenia.periphery.drivers.podelibnpl.models.response.PodeliInfoResponse
import ru.melnenia.periphery.drivers.podelibnpl.models.response.PodeliRefundResponse
import ru.melnenia.periphery.models.bnpl.PodeliPaymentParams
import ru.melnenia.periphery.models.bnpl.PodeliRefundParams

internal class PodeliInteractor(
    private val apiFactory: ApiFactory,
    private val orgGuidHolder: suspend () -> String,
    private val outletGuidHolder: suspend () -> String,
) {
    suspend fun createOffline(params: PodeliPaymentParams) {
        withContext(Dispatchers.IO) {
            try {
                // The API instance is created per call and never cached in this class, so each
                // request gets whatever apiFactory returns at that moment.
                val api = apiFactory.create(API::class.java)

                // Both GUID holders run inside the try, so a failure while resolving a GUID is
                // translated like a network error. The API result becomes the block's value but is
                // discarded, because createOffline returns Unit.
                return@withContext api.createOffline(
                    correlationId = params.order.id,
                    outletGuid = outletGuidHolder(),
                    orgGuid = orgGuidHolder(),
                    body = params.mapToPodeliCreateRequest()
                )
            } catch (e: Throwable) {
                handleException(e)
            }
        }
    }

    suspend fun refund(params: PodeliRefundParams): PodeliRefundResponse? {
        return withContext(Dispatchers.IO) {
            // The EOFException catch must stay ahead of the Throwable catch; otherwise an empty
            // body would become a CommonBNPLTerminalException instead of a null result.
            try {
                val api = apiFactory.create(API::class.java)

                // The order id is sent both as the path identifier and as the correlation id.
                api.refund(
                    orderId = params.orderId,
                    outletGuid = outletGuidHolder(),
                    orgGuid = orgGuidHolder(),
                    correlationId = params.orderId,
                    body = params.mapToPodeliRefundRequest()
                )
            } catch (e: EOFException) {
                // пустое тело ответа — возвращаем null
                null
            } catch (e: Throwable) {
                handleException(e)
            }
        }
    }

    /**
     * Unlike refund, a non-null result is guaranteed: every failure, including an empty body, ends
     * in a thrown BNPL exception.
     */
    suspend fun info(orderId: String): PodeliInfoResponse {
        return withContext(Dispatchers.IO) {
            try {
                val api = apiFactory.create(API::class.java)

                api.info(
                    orderId = orderId,
                    outletGuid = outletGuidHolder(),
                    orgGuid = orgGuidHolder(),
                    correlationId = orderId
                )
            } catch (e: Throwable) {
                handleException(e)
            }
        }
    }

    suspend fun cancel(orderId: String) {
        withContext(Dispatchers.IO) {
            try {
                val api = apiFactory.create(API::class.java)

                // The cancel body comes from createPodeliCancelRequest with no arguments, so it
                // does not depend on the order being cancelled.
                api.cancel(
                    orderId = orderId,
                    outletGuid = outletGuidHolder(),
                    orgGuid = orgGuidHolder(),
                    correlationId = orderId,
                    body = createPodeliCancelRequest()
                )
            } catch (e: Throwable) {
                handleException(e)
            }
        }
    }

    /**
     * The Nothing return type lets each catch block type-check as the enclosing method's result,
     * because the function never returns normally.
     */
    @Throws
    private fun handleException(e: Throwable): Nothing {
        // Connection, DNS and TLS failures become NetworkBNPLException, as do timeouts with their
        // own message. Anything unmatched keeps its own message, or "Неизвестная ошибка" when it
        // has none. Cancellation of the caller's coroutine is rethrown as it is.
        val exception = when (e) {
            is CancellationException -> e
            is HttpException -> createHttpException(e)
            is ConnectException, is UnknownHostException, is SSLException ->
                NetworkBNPLException(message = "Не удалось соединиться с сервером")
            is TimeoutException, is SocketTimeoutException ->
                NetworkBNPLException(message = "Превышено установленное время ожидания ответа сервера")
            else ->
                CommonBNPLTerminalException(message = e.message ?: "Неизвестная ошибка")
        }

        throw exception
    }

    /**
     * When an error model can be read, the HTTP status selects the exception type. Example: a 429
     * response whose body has error.code and error.text gives RequestLimitBNPLException with code
     * "429", logs set to error.code and the message set to error.text. Statuses not listed below
     * become ServerErrorBNPLException without logs. If no model is available, the status is kept
     * and the HttpException message is used.
     */
    private fun createHttpException(e: HttpException): BNPLTerminalExceptionBase {
        val errorResponseBody = e.toErrorModel()

        return if (errorResponseBody != null) {
            val code = e.code()
            // This is null when the body has no error object, and it is then passed on as null
            // logs.
            val errorCode = errorResponseBody.error?.code
            val message = errorResponseBody.getErrorMessage()

            when (code) {
                HttpURLConnection.HTTP_UNAUTHORIZED ->
                    AuthenticationFailedBNPLException(
                        code = code.toString(),
                        logs = errorCode,
                        message = message
                    )

                HttpURLConnection.HTTP_BAD_REQUEST ->
                    WrongParametersBNPLException(
                        code = code.toString(),
                        logs = errorCode,
                        message = message
                    )

                HttpURLConnection.HTTP_INTERNAL_ERROR ->
                    ServerErrorBNPLException(
                        code = code.toString(),
                        logs = errorCode,
                        message = message
                    )

                // Numeric literals are used for 429 and 422 because HttpURLConnection defines no
                // constants for these statuses.
                429 ->
                    RequestLimitBNPLException(
                        code = code.toString(),
                        logs = errorCode,
                        message = message
                    )

                422 ->
                    BusinessLogicBNPLException(
                        code = code.toString(),
                        logs = errorCode,
                        message = message
                    )

                else ->
                    ServerErrorBNPLException(
                        code = code.toString(),
                        message = message
                    )
            }
        } else {
            // This path carries no logs, because there is no parsed body to take an error code
            // from.
            ServerErrorBNPLException(
                code = e.code().toString(),
                message = e.message ?: "Неизвестная HTTP-ошибка."
            )
        }
    }

    /**
     * The fallback text is used when either the error object or its text is missing.
     */
    private fun PodeliErrorResponse.getErrorMessage(): String {
        return this.error?.text ?: "Неизвестная ошибка сервера."
    }
}
