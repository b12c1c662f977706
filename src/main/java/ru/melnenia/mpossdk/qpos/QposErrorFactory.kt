/*
 * Turns error values into MposException instances that carry a numeric code and a user-facing
 * message. The inputs are PspError, the Qpos* error types and the QPOSService error and result
 * types. Each create overload picks a CODE_/MSG_ pair from the private fields in a when
 * expression. It then passes that pair, and sometimes a cause, to the injected ExceptionFactory,
 * which builds the exception. No field changes after construction, and every method returns an
 * exception for whatever value it gets, so callers must decide beforehand that a failure occurred.
 * Overloads with a nullable argument map null to a fallback exception rather than throwing.
 */
package ru.melnenia.mpossdk.qpos

import com.dspread.xpos.QPOSService
import ru.melnenia.mpossdk.CommonMposException
import ru.melnenia.mpossdk.ExceptionFactory
import ru.melnenia.mpossdk.MposException
import ru.melnenia.mpossdk.UnknownResultMposException
import ru.melnenia.mpossdk.psp.PspError

/**
 * Exception objects are built only by exceptionFactory; this class only chooses which of its
 * methods to call and with what arguments.
 */
internal class QposErrorFactory(private val exceptionFactory: ExceptionFactory) {


    /**
     * Codes and messages come in CODE_/MSG_ pairs, and every code value below is distinct. A code
     * is shared only where the same pair is reused by more than one branch, as with CODE_NOT_ICC
     * and CODE_TIMEOUT.
     */
    private val CODE_PSP_CONFIG_DATA_INCORRECT = 90201
    private val MSG_PSP_CONFIG_DATA_INCORRECT = "Сервер прислал некорректные данные настроек. Обратитесь в службу поддержки."

    private val CODE_PSP_TPK_INCORRECT = 90202
    private val MSG_PSP_TPK_INCORRECT = "Сервер прислал некорректные настройки. Обратитесь в службу поддержки."


    private val CODE_FILE_DOWNLOAD_UNKNOWN_HOST = 90222
    private val MSG_FILE_DOWNLOAD_UNKNOWN_HOST = "Некорректные пути файлов настроек. Неизвестный хост. Обратитесь в службу поддержки."

    private val CODE_FILE_DOWNLOAD_HTTP_INTERNAL_ERROR = 90223
    private val MSG_FILE_DOWNLOAD_HTTP_INTERNAL_ERROR = "Не удалось загрузить файл настроек. Ошибка сервера. Попробуйте еще раз."

    private val CODE_FILE_DOWNLOAD_HTTP_ERROR = 90224
    private val MSG_FILE_DOWNLOAD_HTTP_ERROR = "Не удалось загрузить файл настроек (Http error). Если ошибка повторяется, обратитесь в службу поддержки."

    private val CODE_FILE_DOWNLOAD_CLIENT_IO_ERROR = 90225
    private val MSG_FILE_DOWNLOAD_CLIENT_IO_ERROR = "Файл настроек некорректно загружен. Попробуйте еще раз."

    private val CODE_FILE_DOWNLOAD_SERVER_IO_ERROR = 90226
    private val MSG_FILE_DOWNLOAD_SERVER_IO_ERROR = "Не удалось загрузить файл настроек. Попробуйте еще раз."

    private val CODE_FILE_DOWNLOAD_INCORRECT_URL = 90227
    private val MSG_FILE_DOWNLOAD_INCORRECT_URL = "Некорректные пути файлов настроек. Обратитесь в службу поддержки."

    private val CODE_FILE_DOWNLOAD_SHA1_NOT_SUPPORTED = 90228
    private val MSG_FILE_DOWNLOAD_SHA1_NOT_SUPPORTED = "Алгоритм sha1 не поддерживается."

    private val CODE_FILE_DOWNLOAD_HASH_NOT_MATCH = 90230
    private val MSG_FILE_DOWNLOAD_HASH_NOT_MATCH = "Файл настроек некорректно загружен. Хэш не совпадает. Обратитесь в службу поддержки."

    /**
     * These four messages have no code field because their branches call dedicated factory methods
     * that take only a message, so any code comes from ExceptionFactory.
     */
    private val MSG_TERMINAL_BUSY = "Работа с терминалом не завершена. Поддерживается одновременная работа только с одним терминалом."
    private val MSG_TERMINAL_NO_DETECTED = "Не удалось соединиться с терминалом. Попробуйте перезагрузить его."
    private val MSG_BLUETOOTH_MAC_ADDRESS_IS_EMPTY = "Не был передан bluetooth адрес терминала."
    private val MSG_TERMINAL_DISCONNECTED = "Связь с терминалом потеряна."

    private val CODE_BLUETOOTH_OFF = 90402
    private val MSG_BLUETOOTH_OFF = "Bluetooth отключен. Для работы с терминалом необходимо включить bluetooth."

    private val CODE_NO_SERIAL_NUMBER = 90403
    private val MSG_NO_SERIAL_NUMBER = "Не удалось получить серийный номер терминала. Попробуйте еще раз."

    private val CODE_NO_FIRMWARE_VERSION = 90404
    private val MSG_NO_FIRMWARE_VERSION = "Не удалось получить версию прошивки терминала. Попробуйте еще раз."

    private val CODE_CONFIG_LOADING_FAILED = 90406
    private val MSG_CONFIG_LOADING_FAILED = "Не удалось загрузить файл настроек в терминал."

    /**
     * Same text as MSG_HANDLING_EMV_CONTACTLESS_DATA_EXCEPTION; only the code separates the
     * contact case from the contactless one.
     */
    private val CODE_HANDLING_EMV_CONTACT_DATA_EXCEPTION = 90407
    private val MSG_HANDLING_EMV_CONTACT_DATA_EXCEPTION = "Не удалось обработать данные карты. Попробуйте еще раз или используйте другую карту."

    private val CODE_PAYMENT_SYSTEM_FOR_CONTACTLESS_NOT_SUPPORTED = 90408
    private val MSG_PAYMENT_SYSTEM_FOR_CONTACTLESS_NOT_SUPPORTED = "Вставьте карту чипом."

    private val CODE_HANDLING_EMV_CONTACTLESS_DATA_EXCEPTION = 90409
    private val MSG_HANDLING_EMV_CONTACTLESS_DATA_EXCEPTION = "Не удалось обработать данные карты. Попробуйте еще раз или используйте другую карту."

    private val CODE_HANDLING_MAGNETIC_STRIPE_DATA_EXCEPTION = 90410
    private val MSG_HANDLING_MAGNETIC_STRIPE_DATA_EXCEPTION = "Не удалось считать данные магнитной полосы карты. Попробуйте еще раз или используйте другую карту."

    private val CODE_TIMEOUT = 90411
    private val MSG_TIMEOUT = "Терминал не ответил на команду за отведенное время. Попробуйте еще раз."

    private val CODE_DEVICE_RESET = 90412
    private val MSG_DEVICE_RESET = "Терминал перезагружается. Попробуйте еще раз."

    private val CODE_DEVICE_BUSY = 90413
    private val MSG_DEVICE_BUSY = "Терминал занят. Попробуйте еще раз чуть позднее. В случае повторения ошибки перезагрузите терминал."

    private val CODE_APP_SELECT_TIMEOUT = 90414
    private val MSG_APP_SELECT_TIMEOUT = "Превышено максимальное время ожидания выбора приложения карты."

    /**
     * MSG_EMV_APP_CFG_ERROR, MSG_EMV_CAPK_CFG_ERROR and MSG_CAPK_FAIL have identical text, so the
     * user sees one message and only the code tells the three sources apart.
     */
    private val CODE_EMV_APP_CFG_ERROR = 90415
    private val MSG_EMV_APP_CFG_ERROR = "В терминал загружены некорректные настройки. Если ошибка повторяется, обратитесь в службу поддержки."

    private val CODE_EMV_CAPK_CFG_ERROR = 90416
    private val MSG_EMV_CAPK_CFG_ERROR = "В терминал загружены некорректные настройки. Если ошибка повторяется, обратитесь в службу поддержки."

    private val CODE_AMOUNT_OUT_OF_LIMIT = 90417
    private val MSG_AMOUNT_OUT_OF_LIMIT = "Превышена максимальная сумма транзакции."

    private val CODE_INPUT_DATA_ERROR = 90418
    private val MSG_INPUT_DATA_ERROR = "Некорректные входные данные."

    private val CODE_APDU_ERROR = 90419
    private val MSG_APDU_ERROR = "Ошибка взаимодействия карты и терминала. Используйте другую карту."

    private val CODE_CARD_WAITING_TIMEOUT = 90420
    private val MSG_CARD_WAITING_TIMEOUT = "Превышено отведенное на ожидание карты время."

    /**
     * Shared by three paths in create(QPOSService.Error?): a null error, UNKNOWN, and any value
     * not listed there. Only the last path appends the value to the message.
     */
    private val CODE_QPOS_SERVICE_ERROR_UNKNOWN_STATUS = 90421
    private val MSG_QPOS_SERVICE_ERROR_UNKNOWN_STATUS = "Не удалось провести транзакцию. Попробуйте еще раз."

    /**
     * Fallback for create(UpdateInformationResult?), reached by null and by every result that
     * method does not list.
     */
    private val CODE_TPK_LOADING_FAIL = 90441
    private val MSG_TPK_LOADING_FAIL = "Не удалось загрузить сессионный ключ в терминал. Обратитесь в службу поддержки."

    private val CODE_TPK_LOADING_PACKET_LEN_ERROR = 90442
    private val MSG_TPK_LOADING_PACKET_LEN_ERROR = "Не удалось загрузить сессионный ключ в терминал. Некорректная длина пакета. Обратитесь в службу поддержки."

    private val CODE_TPK_LOADING_PACKET_VEFIRY_ERROR = 90443
    private val MSG_TPK_LOADING_PACKET_VEFIRY_ERROR = "Не удалось загрузить сессионный ключ в терминал. Некорректные данные. Обратитесь в службу поддержки."

    private val CODE_TPK_LOADING_LOWPOWER = 90444
    private val MSG_TPK_LOADING_LOWPOWER =
        "Необходимо зарядить терминал, чтобы продолжить работу."


    /**
     * Returned for both NFC_OFFLINE and NFC_DECLINED trade results.
     */
    private val CODE_NFC_DECLINED = 90450
    private val MSG_NFC_DECLINED = "Транзакция отклонена."


    private val CODE_CARD_READED_UNKNOWN_STATUS = 90451
    private val MSG_CARD_READED_UNKNOWN_STATUS = "Ошибка чтения карты. Попробуйте еще раз."

    /**
     * Used by both DoTradeResult.NOT_ICC and TransactionResult.NOT_ICC, so either source yields
     * the same code and text.
     */
    private val CODE_NOT_ICC = 90452
    private val MSG_NOT_ICC =
        "Чип карты не распознан. Проверьте, что карта вставлена правильной стороной и попробуйте еще раз."

    private val CODE_TPK_NOT_LOADED = 90453
    private val MSG_TPK_NOT_LOADED =
        "Сессионный ключ не загружен в терминал. Если ошибка повторяется, обратитесь в службу поддержки."

    private val CODE_CARD_READED_NO_RESPONSE = 90454
    private val MSG_CARD_READED_NO_RESPONSE =
        "Не удалось получить ответ от терминала. Попробуйте еще раз. Если ошибка повторяется, обратитесь в службу поддержки."

    private val CODE_TRY_ANOTHER_INTERFACE = 90455
    private val MSG_TRY_ANOTHER_INTERFACE =
        "Попробуйте провести транзакцию через другой интерфейс."

    private val CODE_CARD_NOT_SUPPORT = 90456
    private val MSG_CARD_NOT_SUPPORT = "Карта не поддерживается."


    /**
     * Same text as MSG_NFC_DECLINED but a separate code, so a decline from a TransactionResult
     * stays distinguishable from one from a DoTradeResult.
     */
    private val CODE_TRANSACTION_RESULT_DECLINED = 90460
    private val MSG_TRANSACTION_RESULT_DECLINED = "Транзакция отклонена."

    private val CODE_SELECT_APP_FAIL = 90461
    private val MSG_SELECT_APP_FAIL = "Выбор приложения карты завершился неудачно."

    private val CODE_CARD_NOT_SUPPORTED = 90462
    private val MSG_CARD_NOT_SUPPORTED = "Данная карта не поддерживается, используйте другую карту для оплаты."

    private val CODE_MISSING_MANDATORY_DATA = 90463
    private val MSG_MISSING_MANDATORY_DATA = "Не удалось провести транзакцию. На карте отсутствуют обязательнные данные."

    private val CODE_CARD_BLOCKED_OR_NO_EMV_APPS = 90464
    private val MSG_CARD_BLOCKED_OR_NO_EMV_APPS = "Карта заблокирована или на ней отсутствуют EMV приложения."

    private val CODE_INVALID_ICC_DATA = 90465
    private val MSG_INVALID_ICC_DATA = "Не удалось провести транзакцию. Недействительные данные карты."

    private val CODE_FALLBACK = 90466
    private val MSG_FALLBACK = "Не удалось провести транзакцию. Чип карты поврежден."

    /**
     * MSG_TRANSACTION_RESULT_NFC_TERMINATED and MSG_TRANSACTION_RESULT_TERMINATED have identical
     * text; the code alone shows whether the contactless path ended the transaction.
     */
    private val CODE_TRANSACTION_RESULT_NFC_TERMINATED = 90467
    private val MSG_TRANSACTION_RESULT_NFC_TERMINATED = "Не удалось обработать данные карты. Попробуйте еще раз."

    private val CODE_TRANSACTION_RESULT_TERMINATED = 90468
    private val MSG_TRANSACTION_RESULT_TERMINATED = "Не удалось обработать данные карты. Попробуйте еще раз."

    private val CODE_CAPK_FAIL = 90469
    private val MSG_CAPK_FAIL =
        "В терминал загружены некорректные настройки. Если ошибка повторяется, обратитесь в службу поддержки."

    private val CODE_CARD_REMOVED = 90470
    private val MSG_CARD_REMOVED = "Карта была изъята из терминала."

    private val CODE_DEVICE_ERROR = 90471
    private val MSG_DEVICE_ERROR =
        "Ошибка терминала. Попробуйте еще раз. Если ошибка повторяется, обратитесь в службу поддержки."

    private val CODE_CANCEL_TRANSACTION = 90472
    private val MSG_CANCEL_TRANSACTION = "Транзакция отменена."

    /**
     * Text matches MSG_QPOS_SERVICE_ERROR_UNKNOWN_STATUS but the code differs, so unknown
     * transaction results and unknown SDK errors can be separated by code.
     */
    private val CODE_TRANSACTION_RESULT_UNKNOWN_STATUS = 90475
    private val MSG_TRANSACTION_RESULT_UNKNOWN_STATUS = "Не удалось провести транзакцию. Попробуйте еще раз."

    /**
     * Copies code, message and cause from the PspError unchanged, so whatever code the PspError
     * holds reaches the caller as is. It differs from createCommonError only in the exception type
     * it produces.
     */
    fun createUnknownResultError(pspError: PspError): UnknownResultMposException {
        return exceptionFactory.unknownResultException(pspError.code, pspError.message, pspError.cause)
    }

    /**
     * Same pass-through as createUnknownResultError, but it yields a CommonMposException.
     */
    fun createCommonError(pspError: PspError): CommonMposException {
        return exceptionFactory.commonException(pspError.code, pspError.message, pspError.cause)
    }

    /**
     * The when has no else branch, so it must cover every value of QposGetTpkError. Adding a value
     * there stops compilation until a branch is added here. The optional cause is forwarded as the
     * exception's cause.
     */
    fun create(error: QposGetTpkError, cause: Throwable? = null): MposException {
        return when (error) {
            QposGetTpkError.PSP_TPK_INCORRECT ->
                exceptionFactory.commonException(CODE_PSP_TPK_INCORRECT, MSG_PSP_TPK_INCORRECT, cause)
        }
    }

    /**
     * Exhaustive like the QposGetTpkError overload: each of the nine values maps to its own code
     * and message, and cause is forwarded in every branch.
     */
    fun create(error: QposGetConfigDataError, cause: Throwable? = null): MposException {
        return when (error) {
            QposGetConfigDataError.PSP_CONFIG_DATA_INCORRECT ->
                exceptionFactory.commonException(CODE_PSP_CONFIG_DATA_INCORRECT, MSG_PSP_CONFIG_DATA_INCORRECT, cause)
            QposGetConfigDataError.FILE_DOWNLOAD_INCORRECT_URL ->
                exceptionFactory.commonException(CODE_FILE_DOWNLOAD_INCORRECT_URL, MSG_FILE_DOWNLOAD_INCORRECT_URL, cause)
            QposGetConfigDataError.FILE_DOWNLOAD_UNKNOWN_HOST ->
                exceptionFactory.commonException(CODE_FILE_DOWNLOAD_UNKNOWN_HOST, MSG_FILE_DOWNLOAD_UNKNOWN_HOST, cause)
            QposGetConfigDataError.FILE_DOWNLOAD_HTTP_INTERNAL_ERROR ->
                exceptionFactory.commonException(CODE_FILE_DOWNLOAD_HTTP_INTERNAL_ERROR, MSG_FILE_DOWNLOAD_HTTP_INTERNAL_ERROR, cause)
            QposGetConfigDataError.FILE_DOWNLOAD_HTTP_ERROR ->
                exceptionFactory.commonException(CODE_FILE_DOWNLOAD_HTTP_ERROR, MSG_FILE_DOWNLOAD_HTTP_ERROR, cause)
            QposGetConfigDataError.FILE_DOWNLOAD_SERVER_IO_ERROR ->
                exceptionFactory.commonException(CODE_FILE_DOWNLOAD_SERVER_IO_ERROR, MSG_FILE_DOWNLOAD_SERVER_IO_ERROR, cause)
            QposGetConfigDataError.FILE_DOWNLOAD_CLIENT_IO_ERROR ->
                exceptionFactory.commonException(CODE_FILE_DOWNLOAD_CLIENT_IO_ERROR, MSG_FILE_DOWNLOAD_CLIENT_IO_ERROR, cause)
            QposGetConfigDataError.FILE_DOWNLOAD_SHA1_NOT_SUPPORTED ->
                exceptionFactory.commonException(CODE_FILE_DOWNLOAD_SHA1_NOT_SUPPORTED, MSG_FILE_DOWNLOAD_SHA1_NOT_SUPPORTED, cause)
            QposGetConfigDataError.FILE_DOWNLOAD_HASH_NOT_MATCH ->
                exceptionFactory.commonException(CODE_FILE_DOWNLOAD_HASH_NOT_MATCH, MSG_FILE_DOWNLOAD_HASH_NOT_MATCH, cause)
        }
    }

    /**
     * The first four branches call message-only factory methods and do not pass cause, so a
     * Throwable given for those values does not reach the exception. Every later branch forwards
     * it through commonException.
     */
    fun create(error: QposTerminalError, cause: Throwable? = null): MposException {
        return when (error) {
            QposTerminalError.TERMINAL_BUSY ->
                exceptionFactory.terminalIsBusyException(MSG_TERMINAL_BUSY)
            // An empty MAC address produces the same exception type as an undetected terminal;
            // only the message differs.
            QposTerminalError.BLUETOOTH_MAC_ADDRESS_IS_EMPTY ->
                exceptionFactory.terminalNoDetectedException(MSG_BLUETOOTH_MAC_ADDRESS_IS_EMPTY)
            QposTerminalError.TERMINAL_NO_DETECTED ->
                exceptionFactory.terminalNoDetectedException(MSG_TERMINAL_NO_DETECTED)
            QposTerminalError.TERMINAL_DISCONNECTED ->
                exceptionFactory.terminalDisconnectedException(MSG_TERMINAL_DISCONNECTED)
            // From here on, each branch produces a commonException with its own code, so callers
            // can still tell these cases apart by code.
            QposTerminalError.BLUETOOTH_OFF ->
                exceptionFactory.commonException(CODE_BLUETOOTH_OFF, MSG_BLUETOOTH_OFF, cause)
            QposTerminalError.NO_SERIAL_NUMBER ->
                exceptionFactory.commonException(CODE_NO_SERIAL_NUMBER, MSG_NO_SERIAL_NUMBER, cause)
            QposTerminalError.NO_FIRMWARE_VERSION ->
                exceptionFactory.commonException(CODE_NO_FIRMWARE_VERSION, MSG_NO_FIRMWARE_VERSION, cause)
            QposTerminalError.CONFIG_LOADING_FAILED -> exceptionFactory.commonException(
                CODE_CONFIG_LOADING_FAILED,
                MSG_CONFIG_LOADING_FAILED,
                cause)
            QposTerminalError.HANDLING_EMV_CONTACT_DATA_EXCEPTION -> exceptionFactory.commonException(
                CODE_HANDLING_EMV_CONTACT_DATA_EXCEPTION,
                MSG_HANDLING_EMV_CONTACT_DATA_EXCEPTION,
                cause)
            QposTerminalError.PAYMENT_SYSTEM_FOR_CONTACTLESS_NOT_SUPPORTED -> exceptionFactory.commonException(
                CODE_PAYMENT_SYSTEM_FOR_CONTACTLESS_NOT_SUPPORTED,
                MSG_PAYMENT_SYSTEM_FOR_CONTACTLESS_NOT_SUPPORTED,
                cause)
            QposTerminalError.HANDLING_EMV_CONTACTLESS_DATA_EXCEPTION -> exceptionFactory.commonException(
                CODE_HANDLING_EMV_CONTACTLESS_DATA_EXCEPTION,
                MSG_HANDLING_EMV_CONTACTLESS_DATA_EXCEPTION,
                cause)
            QposTerminalError.HANDLING_MAGNETIC_STRIPE_DATA_EXCEPTION -> exceptionFactory.commonException(
                CODE_HANDLING_MAGNETIC_STRIPE_DATA_EXCEPTION,
                MSG_HANDLING_MAGNETIC_STRIPE_DATA_EXCEPTION,
                cause)

            QposTerminalError.CARD_WAITING_TIMEOUT ->
                exceptionFactory.commonException(CODE_CARD_WAITING_TIMEOUT, MSG_CARD_WAITING_TIMEOUT, cause)
        }
    }

    /**
     * A null error returns the unknown-status exception before the when, and after that check
     * error is smart-cast to non-null. No branch in this overload supplies a cause.
     */
    fun create(error: QPOSService.Error?): MposException {
        if (error == null)
            return exceptionFactory.commonException(CODE_QPOS_SERVICE_ERROR_UNKNOWN_STATUS, MSG_QPOS_SERVICE_ERROR_UNKNOWN_STATUS)
        return when (error) {
            // Command timeouts and general timeouts both map to CODE_TIMEOUT and the same message.
            QPOSService.Error.CMD_TIMEOUT, QPOSService.Error.TIMEOUT ->
                exceptionFactory.commonException(CODE_TIMEOUT, MSG_TIMEOUT)
            QPOSService.Error.DEVICE_RESET ->
                exceptionFactory.commonException(CODE_DEVICE_RESET, MSG_DEVICE_RESET)
            QPOSService.Error.DEVICE_BUSY ->
                exceptionFactory.commonException(CODE_DEVICE_BUSY, MSG_DEVICE_BUSY)
            QPOSService.Error.APP_SELECT_TIMEOUT ->
                exceptionFactory.commonException(CODE_APP_SELECT_TIMEOUT, MSG_APP_SELECT_TIMEOUT)
            QPOSService.Error.EMV_APP_CFG_ERROR ->
                exceptionFactory.commonException(CODE_EMV_APP_CFG_ERROR, MSG_EMV_APP_CFG_ERROR)
            QPOSService.Error.EMV_CAPK_CFG_ERROR ->
                exceptionFactory.commonException(CODE_EMV_CAPK_CFG_ERROR, MSG_EMV_CAPK_CFG_ERROR)
            QPOSService.Error.AMOUNT_OUT_OF_LIMIT ->
                exceptionFactory.commonException(CODE_AMOUNT_OUT_OF_LIMIT, MSG_AMOUNT_OUT_OF_LIMIT)
            // These four input errors share CODE_INPUT_DATA_ERROR, so the value's string form is
            // appended to keep them apart. For example, INPUT_INVALID gives MSG_INPUT_DATA_ERROR
            // followed by " Ошибка: INPUT_INVALID." when the enum's toString returns its name.
            QPOSService.Error.INPUT_OUT_OF_RANGE,
            QPOSService.Error.INPUT_INVALID_FORMAT,
            QPOSService.Error.INPUT_INVALID,
            QPOSService.Error.INPUT_ZERO_VALUES ->
                exceptionFactory.commonException(CODE_INPUT_DATA_ERROR, "$MSG_INPUT_DATA_ERROR Ошибка: $error.")
            QPOSService.Error.APDU_ERROR ->
                exceptionFactory.commonException(CODE_APDU_ERROR, MSG_APDU_ERROR)
            // UNKNOWN gets the bare unknown-status message. The else branch below uses the same
            // code but appends the unlisted value, so a new SDK error value still shows up in the
            // text.
            QPOSService.Error.UNKNOWN ->
                exceptionFactory.commonException(CODE_QPOS_SERVICE_ERROR_UNKNOWN_STATUS, MSG_QPOS_SERVICE_ERROR_UNKNOWN_STATUS)
            else ->
                exceptionFactory.commonException(CODE_QPOS_SERVICE_ERROR_UNKNOWN_STATUS, "$MSG_QPOS_SERVICE_ERROR_UNKNOWN_STATUS Ошибка: $error.")
        }
    }

    /**
     * Null and every unlisted value, including any success value, become the generic TPK loading
     * failure. Because of that, this overload should be reached only after the update has already
     * failed.
     */
    fun create(result: QPOSService.UpdateInformationResult?): MposException {
        return when (result) {
            // Packet length, packet verification and low power each get a specific code; anything
            // else falls through to CODE_TPK_LOADING_FAIL.
            QPOSService.UpdateInformationResult.UPDATE_PACKET_LEN_ERROR ->
                exceptionFactory.commonException(CODE_TPK_LOADING_PACKET_LEN_ERROR, MSG_TPK_LOADING_PACKET_LEN_ERROR)
            QPOSService.UpdateInformationResult.UPDATE_PACKET_VEFIRY_ERROR ->
                exceptionFactory.commonException(CODE_TPK_LOADING_PACKET_VEFIRY_ERROR, MSG_TPK_LOADING_PACKET_VEFIRY_ERROR)
            QPOSService.UpdateInformationResult.UPDATE_LOWPOWER ->
                exceptionFactory.commonException(CODE_TPK_LOADING_LOWPOWER, MSG_TPK_LOADING_LOWPOWER)
            else ->
                exceptionFactory.commonException(CODE_TPK_LOADING_FAIL, MSG_TPK_LOADING_FAIL)
        }
    }

    /**
     * Null has no branch of its own here: it falls to else, giving CODE_CARD_READED_UNKNOWN_STATUS
     * with " Результат: null." appended to the message.
     */
    fun create(result: QPOSService.DoTradeResult?): MposException {
        return when (result) {
            // Offline and declined contactless outcomes are reported as one decline with
            // CODE_NFC_DECLINED.
            QPOSService.DoTradeResult.NFC_OFFLINE,
            QPOSService.DoTradeResult.NFC_DECLINED ->
                exceptionFactory.commonException(CODE_NFC_DECLINED, MSG_NFC_DECLINED)
            QPOSService.DoTradeResult.NOT_ICC ->
                exceptionFactory.commonException(CODE_NOT_ICC, MSG_NOT_ICC)
            // A trade result saying no work key was updated maps to the "session key not loaded"
            // code rather than to a card error.
            QPOSService.DoTradeResult.NO_UPDATE_WORK_KEY ->
                exceptionFactory.commonException(CODE_TPK_NOT_LOADED, MSG_TPK_NOT_LOADED)
            QPOSService.DoTradeResult.NO_RESPONSE ->
                exceptionFactory.commonException(CODE_CARD_READED_NO_RESPONSE, MSG_CARD_READED_NO_RESPONSE)
            QPOSService.DoTradeResult.TRY_ANOTHER_INTERFACE ->
                exceptionFactory.commonException(CODE_TRY_ANOTHER_INTERFACE, MSG_TRY_ANOTHER_INTERFACE)
            QPOSService.DoTradeResult.CARD_NOT_SUPPORT ->
                exceptionFactory.commonException(CODE_CARD_NOT_SUPPORT, MSG_CARD_NOT_SUPPORT)
            else ->
                exceptionFactory.commonException(CODE_CARD_READED_UNKNOWN_STATUS, "$MSG_CARD_READED_UNKNOWN_STATUS Результат: $result.")
        }
    }

    /**
     * Unlike the DoTradeResult overload, null is matched explicitly and gets the bare
     * unknown-status message. An unlisted non-null value goes to else and has its string form
     * appended. Both share CODE_TRANSACTION_RESULT_UNKNOWN_STATUS and differ only in text.
     */
    fun create(transactionResult: QPOSService.TransactionResult?): MposException {
        return when (transactionResult) {
            null -> exceptionFactory.commonException(CODE_TRANSACTION_RESULT_UNKNOWN_STATUS, MSG_TRANSACTION_RESULT_UNKNOWN_STATUS)
            // CANCEL is turned into an exception like any other result, so a cancellation reaches
            // the caller as a failure with CODE_CANCEL_TRANSACTION.
            QPOSService.TransactionResult.CANCEL ->
                exceptionFactory.commonException(CODE_CANCEL_TRANSACTION, MSG_CANCEL_TRANSACTION)
            QPOSService.TransactionResult.NFC_TERMINATED ->
                exceptionFactory.commonException(CODE_TRANSACTION_RESULT_NFC_TERMINATED, MSG_TRANSACTION_RESULT_NFC_TERMINATED)
            QPOSService.TransactionResult.TERMINATED ->
                exceptionFactory.commonException(CODE_TRANSACTION_RESULT_TERMINATED, MSG_TRANSACTION_RESULT_TERMINATED)
            QPOSService.TransactionResult.DECLINED ->
                exceptionFactory.commonException(CODE_TRANSACTION_RESULT_DECLINED, MSG_TRANSACTION_RESULT_DECLINED)
            // Reuses the NOT_ICC pair from the DoTradeResult mapping, so the same
            // chip-not-recognised case reports one code whichever callback delivered it.
            QPOSService.TransactionResult.NOT_ICC ->
                exceptionFactory.commonException(CODE_NOT_ICC, MSG_NOT_ICC)
            QPOSService.TransactionResult.SELECT_APP_FAIL ->
                exceptionFactory.commonException(CODE_SELECT_APP_FAIL, MSG_SELECT_APP_FAIL)
            QPOSService.TransactionResult.CARD_NOT_SUPPORTED ->
                exceptionFactory.commonException(CODE_CARD_NOT_SUPPORTED, MSG_CARD_NOT_SUPPORTED)
            QPOSService.TransactionResult.MISSING_MANDATORY_DATA ->
                exceptionFactory.commonException(CODE_MISSING_MANDATORY_DATA, MSG_MISSING_MANDATORY_DATA)
            QPOSService.TransactionResult.CARD_BLOCKED_OR_NO_EMV_APPS ->
                exceptionFactory.commonException(CODE_CARD_BLOCKED_OR_NO_EMV_APPS, MSG_CARD_BLOCKED_OR_NO_EMV_APPS)
            QPOSService.TransactionResult.INVALID_ICC_DATA ->
                exceptionFactory.commonException(CODE_INVALID_ICC_DATA, MSG_INVALID_ICC_DATA)
            QPOSService.TransactionResult.FALLBACK ->
                exceptionFactory.commonException(CODE_FALLBACK, MSG_FALLBACK)
            // CAPK_FAIL shares its message text with the two EMV configuration errors from
            // create(QPOSService.Error?) but has its own code.
            QPOSService.TransactionResult.CAPK_FAIL ->
                exceptionFactory.commonException(CODE_CAPK_FAIL, MSG_CAPK_FAIL)
            QPOSService.TransactionResult.CARD_REMOVED ->
                exceptionFactory.commonException(CODE_CARD_REMOVED, MSG_CARD_REMOVED)
            // DEVICE_ERROR is the last specific mapping; any result value added to the SDK later
            // lands in the else branch below with its string form appended.
            QPOSService.TransactionResult.DEVICE_ERROR ->
                exceptionFactory.commonException(CODE_DEVICE_ERROR, MSG_DEVICE_ERROR)

            else ->
                exceptionFactory.commonException(CODE_TRANSACTION_RESULT_UNKNOWN_STATUS, "$MSG_TRANSACTION_RESULT_UNKNOWN_STATUS Результат: $transactionResult.")
        }
    }
}
