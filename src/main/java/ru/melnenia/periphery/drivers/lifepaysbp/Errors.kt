/*
 * Builds the driver's quick-payment exceptions, each with a string code and a Russian message, and
 * returns a new instance on every call. Code 999 marks a deactivated device. Codes 1001 to 1005
 * come from checks against an operation stored earlier under the same requestId: missing invoice,
 * another operation type, different amount, different currency, and a refund not made against a
 * payment. Code 1020 rejects a currency. Codes 1051, 1052, 1053 and 1060 report failed
 * transactions or unanswered create, confirm and refund calls. The last three return
 * UnknownResultQuickPaymentsException instead of CommonQuickPaymentsException, so callers can
 * catch them apart.
 */
package ru.melnenia.periphery.drivers.lifepaysbp

import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.periphery.drivers.features.quickpayments.exceptions.CommonQuickPaymentsException
import ru.melnenia.periphery.drivers.features.quickpayments.exceptions.UnknownResultQuickPaymentsException

@Suppress("SpellCheckingInspection", "unused")
class Errors {
    /**
     * Three positional arguments. The text tells the caller to recreate the device through the
     * driver's find() method.
     */
    fun deviceDeactivated(): CommonQuickPaymentsException {
        return CommonQuickPaymentsException(
            "999",
            "Необходимо пересоздать устройство через метод find() драйвера.",
            "Устройство было деактивировано."
        )
    }

    fun invoiceNotFound(): CommonQuickPaymentsException {
        return CommonQuickPaymentsException(
            "1001",
            message = "Информация по данному счету не найдена."
        )
    }

    fun wrongTransactionType(): CommonQuickPaymentsException {
        return CommonQuickPaymentsException(
            "1002",
            message = "По переданному идентификатору запроса производилась операция другого типа."
        )
    }

    fun amountsDiffer(): CommonQuickPaymentsException {
        return CommonQuickPaymentsException(
            "1003",
            message = "Переданная сумма отличается от суммы операции, которая создавалась по переданному requestId ранее."
        )
    }

    fun currencyCodeDiffer(): CommonQuickPaymentsException {
        return CommonQuickPaymentsException(
            "1004",
            message = "Переданный код валюты отличается от кода валюты операции, которая создавалась по переданному requestId ранее."
        )
    }

    fun typeShouldBePayment(): CommonQuickPaymentsException {
        return CommonQuickPaymentsException(
            "1005",
            message = "Возврат можно произвести только по платежу."
        )
    }

    /**
     * The currency code is put into the message through its toString().
     */
    fun currencyCodeNotSupported(currencyCode: CurrencyCodes): CommonQuickPaymentsException {
        return CommonQuickPaymentsException("1020", message = "Код валюты $currencyCode не поддерживается.")
    }

    /**
     * A null message falls back to a generic "transaction failed" text, so the exception always
     * has a message.
     */
    fun statusIsFailed(message: String?): CommonQuickPaymentsException {
        return CommonQuickPaymentsException(
            "1051",
            message = message ?: "Транзакция закончилась неудачей."
        )
    }

    fun failedToCreatePayment(): UnknownResultQuickPaymentsException {
        return UnknownResultQuickPaymentsException(
            "1052",
            message = "Не удалось создать платеж, попробуйте позднее."
        )
    }

    fun failedToConfirmPayment(): UnknownResultQuickPaymentsException {
        return UnknownResultQuickPaymentsException("1053", message = "Не удалось подтвердить платеж.")
    }

    fun failedToCreateRefund(): UnknownResultQuickPaymentsException {
        return UnknownResultQuickPaymentsException(
            "1060",
            message = "Не удалось получить ответ на создание возврата. Попробуйте еще раз."
        )
    }
}
