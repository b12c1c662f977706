/*
 * Maps driver error kinds to numeric codes, user-facing Russian messages and optional log hints,
 * and builds the fiscal-registrar exception types from them. Each factory turns the entry's code
 * into a string and passes it, together with a log text and a message, to an exception
 * constructor. The instance methods let a caller override the log text. The companion methods each
 * pick one fixed entry, and some of them take the message or the log from the caller instead. The
 * constant entries are the only state, so the factories can be called in any order.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.BusyFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.DuplicateRequestFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.MissedRequiredFieldsFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.ResultNotFoundFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.UnknownResultFiscalRegistrarException

/**
 * code becomes the exception's first constructor argument via toString(), and log is null for
 * entries that carry no hint.
 */
internal enum class Errors(val code: Int, val message: String, val log: String?) {
    DEVICE_DEACTIVATED(
        999,
        "Устройство было деактивировано.", "Необходимо пересоздать устройство через метод " +
                "find() драйвера."
    ),
    DEVICE_BUSY(
        1001,
        "Устройство занято. Операция не возможна. Предыдущая операция не завершена.",
        "Драйвер выполняет операции последовательно, не более одной операции за раз. Возможно " +
                "следует доработать интеграцию с дайрвером, чтобы таких ситуаций не возникало."
    ),
    OPERATION_CANCELLED(
        1002,
        "Операция была отменена оператором.", null
    ),
    RESULT_PROCESSING_ERROR(
        1003,
        "Не удалось обработать результат операции.", null
    ),
    WS_CONNECTION_TIMEOUT(
        1005,
        "Не удалось установить соединение с сервером за отведенное время.", null
    ),
    TIMEOUT_QUEUED_RECEIPT(
        1006,
        "Чек находится в очереди на обработку дольше отведенного времени.", null
    ),
    MISSING_RESULT_REQUIRED_FIELDS(
        1008,
        "Не удалось получить обязательные данные из фискального накопителя.",
        "Чек был успешно фискализирован, но не удалось получить данные из фискального накопителя."
    ),
    /**
     * This entry is only reached through createNotSupportedException, which puts the caller's text
     * in place of this message.
     */
    NOT_SUPPORTED_EXCEPTION(
        1009,
        "",
        null
    ),
    ILLEGAL_FORMAT_INPUT_PARAMS(
        1010,
        "Некоторые из входящих параметров заполнены неверно.",
        null
    ),
    INCORRECT_DATA_FROM_SERVER_EXCEPTION(
        1011,
        "Сервер облачной фискализации прислал некорректные данные.", null
    ),
    FUNCTIONAL_NOT_IMPLEMENTED(
        1091,
        "Функционал не реализован.",
        null
    ),
    /**
     * createIncorrectImplementationException supplies its own message but keeps this entry's log
     * hint.
     */
    INCORRECT_IMPLEMENTATION(
        1097,
        "",
        "Видимо в SDK была доработка, выполненная некорректно. Необходимо доработать драйвер."
    ),
    DUPLICATE_REQUEST_EXCEPTION(
        1101,
        "Повторный запрос с одним и тем же request_id.",
        "Запрос с таким request_id уже проводился. Запросите результат операции через get_result."
    ),
    RESULT_NOT_FOUND_EXCEPTION(
        1102,
        "Результат операции отсутствует.",
        null
    ),
    FISCAL_REGISTRAR_NOT_FOUND_EXCEPTION(
        1020,
        "Отсутствуют подключенные фискальные регистраторы в сервисе облачной фискализации.",
        null
    );

    @JvmOverloads
    fun createCommonException(log: String? = null): CommonFiscalRegistrarException {
        // A non-null caller log wins; otherwise the entry's own hint is used. For example,
        // DEVICE_BUSY.createCommonException() carries its hint, while OPERATION_CANCELLED gives a
        // null log.
        return CommonFiscalRegistrarException(code.toString(), log ?: this.log, message = message)
    }

    /**
     * Uses the same log fallback as createCommonException but returns the unknown-result exception
     * type.
     */
    fun createUnknownResultException(log: String? = null): UnknownResultFiscalRegistrarException {
        return UnknownResultFiscalRegistrarException(code.toString(), log ?: this.log, message)
    }

    companion object {
        /**
         * Only the logs argument is passed; this entry's own log is null, so a null logs argument
         * leaves the exception with no log.
         */
        fun createIncorrectDataFromServerException(logs: String? = null) : UnknownResultFiscalRegistrarException {
            return INCORRECT_DATA_FROM_SERVER_EXCEPTION.run {
                UnknownResultFiscalRegistrarException(code.toString(), logs, message)
            }
        }

        fun createDuplicateRequestException() : DuplicateRequestFiscalRegistrarException {
            return DUPLICATE_REQUEST_EXCEPTION.run {
                // Takes the entry's log hint and message with no caller input, so every call
                // yields the same code 1101 exception.
                DuplicateRequestFiscalRegistrarException(code.toString(), log, "", message)
            }
        }

        fun createResultNotFoundException() : ResultNotFoundFiscalRegistrarException{
            return RESULT_NOT_FOUND_EXCEPTION.run {
                ResultNotFoundFiscalRegistrarException(code.toString(), log, "", message)
            }
        }

        fun createIsBusyException() : BusyFiscalRegistrarException{
            return DEVICE_BUSY.run {
                // The exception always carries the DEVICE_BUSY hint about running only one
                // operation at a time.
                BusyFiscalRegistrarException(code.toString(), log, message)
            }
        }

        /**
         * The caller's message replaces the entry's message; the code stays 1009 and the log is
         * the entry's null.
         */
        fun createNotSupportedException(message: String) : CommonFiscalRegistrarException {
            return NOT_SUPPORTED_EXCEPTION.run {
                CommonFiscalRegistrarException(code.toString(), log, message = message)
            }
        }

        fun createMissedRequiredFieldsException() : MissedRequiredFieldsFiscalRegistrarException {
            return MISSING_RESULT_REQUIRED_FIELDS.run {
                MissedRequiredFieldsFiscalRegistrarException(code.toString(), log, message)
            }
        }

        /**
         * Keeps the entry's message and takes the log from the caller, whereas
         * createIllegalFormatInputParamsException below keeps a null log and takes the message
         * from the caller.
         */
        fun createIllegalFormatInputParamsExceptionWithDefaultMessage(log: String?) : CommonFiscalRegistrarException {
            return ILLEGAL_FORMAT_INPUT_PARAMS.run {
                CommonFiscalRegistrarException(code.toString(), log, message = message)
            }
        }

        fun createIllegalFormatInputParamsException(message: String) : CommonFiscalRegistrarException {
            return ILLEGAL_FORMAT_INPUT_PARAMS.run {
                CommonFiscalRegistrarException(code.toString(), log, message = message)
            }
        }

        fun createIncorrectImplementationException(message: String) : CommonFiscalRegistrarException {
            return INCORRECT_IMPLEMENTATION.run {
                CommonFiscalRegistrarException(code.toString(), log, message = message)
            }
        }

        fun createFiscalRegistrarNotFoundException() : CommonFiscalRegistrarException {
            return FISCAL_REGISTRAR_NOT_FOUND_EXCEPTION.run {
                // Code 1020 is passed as the string "1020", with a null log.
                CommonFiscalRegistrarException(code.toString(), log, message = message)
            }
        }
    }
}
