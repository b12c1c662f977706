/*
 * Builds the payment-terminal exceptions that the PAYDroid driver throws, each pairing a numeric
 * code with a fixed Russian message and the request id. Codes are kept as Int constants and turned
 * into strings only when an exception is built. OperationFactory picks a code/message pair and
 * hands it to default, while busy and missedRequiredFields fix their own pair.
 */
package ru.melnenia.periphery.drivers.paydroid.factory

import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.BusyPaymentTerminalException
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.MissedRequiredFieldsPaymentTerminalException

/**
 * Each *_CODE constant is meant to be used with the *_MSG constant of the same stem; all codes
 * here are distinct and fall between 80801 and 80816.
 */
internal object ExceptionFactory {

    const val ACTIVITY_MISSING_CODE = 80801
    const val ACTIVITY_MISSING_MSG = "Отсутствует ссылка на текущую активити. Некорректная работа с интерфейсом IConnectableAsThirdPartyApp."
    const val MISSED_REQUIRED_FIELDS_CODE = 80812
    const val MISSED_REQUIRED_FIELDS_MSG = "Операция прошла успешно, но не удалось получить обязательные параметры от терминала."
    const val OPERATION_IS_ALREADY_STARTED_CODE = 80810
    const val OPERATION_IS_ALREADY_STARTED_MSG = "Операция не возможна. Предыдущая операция не завершена."
    const val INCORRECT_CURRENCY_ERROR_CODE = 80809
    const val INCORRECT_CURRENCY_ERROR_MSG = "Поддерживается только CurrencyCodes.RUB"
    const val MISSED_VOUCHER_NO_FIELD_CODE = 80811
    const val MISSED_VOUCHER_NO_FIELD_MSG = "Отсутствует поле voucher_no, необходимое для проведения операции."
    const val PARTIAL_REFUND_UNSUPPORTED_ERROR_CODE = 80816
    const val PARTIAL_REFUND_UNSUPPORTED_ERROR_MSG = "На данном платежном решении не поддерживаются частичные возвраты."
    const val POS_DROID_APP_NOT_INSTALLED_CODE = 80805
    const val POS_DROID_APP_NOT_INSTALLED_MSG = "Приложение PAYDroid не установлено на устройстве."
    const val POS_DROID_NO_RESPONSE_CODE = 80813
    const val POS_DROID_NO_RESPONSE_MSG = "Не удалось получить ответ от приложения PAYDroid."
    const val INTERNAL_SDK_ERROR_CODE = 80815
    const val INTERNAL_SDK_ERROR_CODE_MSG = "Произошла внутренняя ошибка в sdk PAYDroid"
    const val ILLEGAL_RESPONSE_TYPE_CODE = 80814
    const val ILLEGAL_RESPONSE_TYPE_MSG = "Тип ответа не соответствует вызываемой операции."

    /**
     * Used when an operation succeeded but the required terminal fields could not be read. The
     * cause's message is passed as the second argument, and the user-facing text stays the fixed
     * MISSED_REQUIRED_FIELDS_MSG, so a cause without a message passes null there.
     */
    fun missedRequiredFields(
        exception: Throwable,
        requestId: String
    ): MissedRequiredFieldsPaymentTerminalException {
        return MissedRequiredFieldsPaymentTerminalException(
            MISSED_REQUIRED_FIELDS_CODE.toString(),
            exception.message,
            requestId,
            MISSED_REQUIRED_FIELDS_MSG
        )
    }

    /**
     * No cause is attached: logs is always null, and only the request id varies between calls.
     */
    fun busy(requestId: String) =
        BusyPaymentTerminalException(
            OPERATION_IS_ALREADY_STARTED_CODE.toString(),
            logs = null,
            requestGuid = requestId,
            message = OPERATION_IS_ALREADY_STARTED_MSG
        )

    /**
     * General builder in which the caller supplies both the code and the message, so a mismatched
     * pair is not caught here; log defaults to null. For example, code 80809 becomes the string
     * "80809".
     */
    fun default(
        code: Int,
        message: String,
        requestId: String,
        log: String? = null
    ) = CommonPaymentTerminalException(
        code.toString(),
        log,
        requestId,
        message
    )
}
