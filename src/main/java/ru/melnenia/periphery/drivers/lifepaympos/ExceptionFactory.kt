/*
 * Converts errors from the mPOS SDK and from the JVM into payment-terminal exceptions that carry
 * string codes and Russian user messages. mapException is the general entry point. SDK exceptions
 * go through mposError, already-converted exceptions pass through unchanged, illegal-argument and
 * illegal-state errors get their own codes, and everything else gets UNKNOWN_ERROR_CODE. Separate
 * builders produce the duplicate-request, missing-result and missing-fields errors. default builds
 * the generic CommonPaymentTerminalException that most paths end in.
 */
package ru.melnenia.periphery.drivers.lifepaympos

import ru.melnenia.mpossdk.MposException
import ru.melnenia.mpossdk.TerminalIsBusyMposException
import ru.melnenia.mpossdk.UnknownResultMposException
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.BusyPaymentTerminalException
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.DuplicateRequestPaymentTerminalException
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.MissedRequiredFieldsPaymentTerminalException
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.PaymentTerminalExceptionBase
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.ResultNotFoundPaymentTerminalException
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.UnknownResultPaymentTerminalException

object ExceptionFactory {

    const val VALIDATION_ERROR_CODE = 90107

    const val UNKNOWN_ERROR_CODE = 90904
    const val UNKNOWN_ERROR_MESSAGE = "Неизвестная ошибка."

    const val CREDENTIALS_ERROR_CODE = 90901
    const val CREDENTIALS_ERROR_MSG = "Не удалось получить авторизационные данные."

    const val ILLEGAL_ARGUMENT_CODE = 90905
    const val ILLEGAL_STATE_CODE = 90906

    const val INCORRECT_CURRENCY_ERROR_CODE = 90911
    const val INCORRECT_CURRENCY_ERROR_MSG = "Поддерживается только CurrencyCodes.RUB"
    /**
     * These two codes are private, so callers reach them only through duplicateRequestException
     * and resultNotFoundException.
     */
    private const val DUPLICATE_REQUEST_CODE = 1101
    private const val RESULT_NOT_FOUND_CODE = 1102

    const val MISSED_REQUIRED_FIELDS_CODE = 90912
    const val MISSED_REQUIRED_FIELDS_MSG = "Операция прошла успешно, но не удалось получить " +
            "обязательные параметры от терминала."

    fun mposError(mposException: MposException): PaymentTerminalExceptionBase {
        // Each branch below either assigns result or returns directly, so the read at the end
        // always finds it initialised.
        lateinit var result: PaymentTerminalExceptionBase

        // The specific SDK subclasses are matched first; any other MposException falls to else.
        when (mposException) {

            is TerminalIsBusyMposException -> {
                result = BusyPaymentTerminalException(
                    code = mposException.code.toString(),
                    message = mposException.message
                        ?: "Операция не возможна. Предыдущая операция не завершена."
                )
            }

            is UnknownResultMposException -> {
                return UnknownResultPaymentTerminalException(
                    code = mposException.code.toString(),
                    message = mposException.message
                        ?: "Не удалось получить результат операции. Повторите запрос позднее."
                )
            }

            else -> {
                // The SDK's numeric code is kept and converted to a string by default; no log text
                // is attached.
                result = default(
                    code = mposException.code,
                    message = mposException.message ?: UNKNOWN_ERROR_MESSAGE
                )
            }
        }

        return result
    }

    fun mapException(exception: Throwable): PaymentTerminalExceptionBase {
        // Branches are tried in order. Already-converted PaymentTerminalExceptionBase instances
        // are returned as-is, so mapping an exception twice does not wrap it again. Subclasses of
        // IllegalArgumentException and IllegalStateException also land in their branches.
        return when (exception) {

            is MposException -> {
                mposError(exception)
            }

            is PaymentTerminalExceptionBase -> exception

            is IllegalArgumentException -> {
                default(
                    code = ILLEGAL_ARGUMENT_CODE,
                    message = exception.message ?: UNKNOWN_ERROR_MESSAGE,
                    log = exception.message
                )
            }

            is IllegalStateException -> {
                default(
                    code = ILLEGAL_STATE_CODE,
                    message = exception.message ?: UNKNOWN_ERROR_MESSAGE,
                    log = exception.message
                )
            }

            else -> {
                // For example, RuntimeException("timeout") becomes code "90904" with message
                // "Неизвестная ошибка. timeout", and the raw message is also kept as the log.
                default(
                    code = UNKNOWN_ERROR_CODE,
                    message = UNKNOWN_ERROR_MESSAGE + " ${exception.message}",
                    log = exception.message
                )
            }
        }
    }

    /**
     * Code "1101"; the log text tells the caller to fetch the earlier result through get_result
     * instead of repeating the request.
     */
    fun duplicateRequestException() = DuplicateRequestPaymentTerminalException(
        code = DUPLICATE_REQUEST_CODE.toString(),
        logs = "Запрос с таким request_id уже проводился. Запросите результат операции через get_result.",
        message = "Повторный запрос с одним и тем же request_id."
    )

    fun resultNotFoundException() = ResultNotFoundPaymentTerminalException(
        code = RESULT_NOT_FOUND_CODE.toString(),
        message = "Результат операции отсутствует."
    )

    /**
     * The Int code is stored as its decimal string, so 90905 becomes "90905". The request id and
     * log are filled only when the caller passes them.
     */
    fun default(code: Int, message: String, log: String? = null, id: String = "") =
        CommonPaymentTerminalException(
            code = code.toString(),
            message = message,
            logs = log,
            requestGuid = id
        )

    /**
     * The operation itself succeeded, so the fixed message says so. The cause's message is passed
     * separately as the second argument.
     */
    fun missedRequiredFields(exception: Throwable) =
        MissedRequiredFieldsPaymentTerminalException(
            MISSED_REQUIRED_FIELDS_CODE.toString(),
            exception.message,
            message = MISSED_REQUIRED_FIELDS_MSG
        )
}
