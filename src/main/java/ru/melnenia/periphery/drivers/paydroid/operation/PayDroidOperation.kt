/*
 * Holds the shared send-and-receive logic for PAYDroid operations. Subclasses send a request, then
 * wait until onResult runs when the PAYDroid activity returns. onResult turns each outcome into a
 * call to complete or completeExceptionally, which subclasses use to finish their own deferred
 * result.
 */
package ru.melnenia.periphery.drivers.paydroid.operation

import android.content.Intent

import ru.galtatra.opensdk.BaseRequest
import ru.galtatra.opensdk.BaseResponse
import ru.galtatra.opensdk.ITransAPI
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.PaymentTerminalExceptionBase
import ru.melnenia.periphery.drivers.paydroid.factory.ExceptionFactory

internal abstract class PayDroidOperation(val requestId: String, protected val api: ITransAPI) {
    /**
     * Отправляет сообщение в PAYDroid
     */
    protected fun sendRequestToPAYDroid(payDroidRequest: BaseRequest) {
        // Any doTrans result other than true is reported as the app not being installed.
        try {
            val rc = api.doTrans(payDroidRequest)
            if (rc != true) {
                throw ExceptionFactory.default(
                    code = ExceptionFactory.POS_DROID_APP_NOT_INSTALLED_CODE,
                    message = "Приложение PAYDroid не установлено на устройстве.",
                    requestId = requestId
                )
            }
        } catch (e: Throwable) {
            // The rethrow branch lets the not-installed exception raised above pass out unchanged.
            // Any other SDK failure becomes an internal SDK error with its stack trace logged.
            when (e) {
                is PaymentTerminalExceptionBase -> throw e
                else -> {
                    throw ExceptionFactory.default(
                        code = ExceptionFactory.INTERNAL_SDK_ERROR_CODE,
                        message = "Произошла внутренняя ошибка в sdk PAYDroid",
                        requestId = requestId,
                        log = e.stackTraceToString()
                    )
                }
            }
        }
    }

    @Throws(CommonPaymentTerminalException::class)
    abstract fun complete(resp: BaseResponse)
    abstract fun completeExceptionally(exception: PaymentTerminalExceptionBase)

    /**
     * The checks run in order: SDK failure, missing response, negative response code, then
     * success. Each early return keeps complete from running after a failure has been reported.
     */
    fun onResult(requestCode: Int, resultCode: Int, data: Any?) {
        val resp = try {
            // A data value that is not an Intent fails the cast here and is reported as an
            // internal SDK error.
            api.onResult(requestCode, resultCode, data as Intent?)
        } catch (e: Throwable) {
            completeExceptionally(
                ExceptionFactory.default(
                    code = ExceptionFactory.INTERNAL_SDK_ERROR_CODE,
                    message = "Произошла внутренняя ошибка в sdk PAYDroid",
                    requestId = requestId,
                    log = e.stackTraceToString()
                )
            )
            return
        }
        if (resp == null) {
            completeExceptionally(
                ExceptionFactory.default(
                    code = ExceptionFactory.POS_DROID_NO_RESPONSE_CODE,
                    message = "Не удалось получить ответ от приложения PAYDroid.",
                    requestId = requestId
                )
            )
            return
        }
        // A negative response code becomes the exception code, which subclasses check in
        // completeExceptionally to turn some errors into normal results.
        if (resp.rspCode < 0) {
            completeExceptionally(
                ExceptionFactory.default(
                    code = resp.rspCode,
                    message = resp.rspMsg ?: "",
                    requestId = requestId
                )
            )
            return
        }

        try {
            complete(resp)
        } catch (e: Throwable) {
            // Terminal exceptions from complete, such as a wrong response type, pass through
            // unchanged; anything else is reported as missing required fields.
            when (e) {
                is PaymentTerminalExceptionBase -> completeExceptionally(e)
                else -> completeExceptionally(
                    ExceptionFactory.missedRequiredFields(
                        e,
                        requestId = requestId
                    )
                )
            }
        }
    }
}
