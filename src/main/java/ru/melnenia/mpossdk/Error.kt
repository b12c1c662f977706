/*
 * Holds file-private error codes and Russian user-facing messages. One code can cover many
 * messages: every field-format and missing-callback message shares 90107. The 9010x codes cover
 * terminal, authentication and validation failures, 90110 and 90111 cover processing and
 * operation-data problems, and 9013x covers timeouts and user cancellations.
 */
package ru.melnenia.mpossdk

/**
 * Also the fixed code in ExceptionFactory.validationException; the INCORRECT_* and MISSING_*
 * messages below are meant to go with it.
 */
private const val VALIDATION_ERROR_CODE = 90107
private const val INCORRECT_EXT_ID_MSG = "Некорректное значение поля extId."
private const val INCORRECT_PRIMARY_TRANSACTION_NUMBER_MSG =
    "Некорректный формат поля primaryTransactionNumber."
private const val INCORRECT_AMOUNT_MSG = "Некорректное значение поля amount."
private const val INCORRECT_DESCRIPTION_MSG = "Некорректный формат поля description."
private const val INCORRECT_PHONE_MSG = "Некорректный формат поля phone."
private const val INCORRECT_EMAIL_MSG = "Некорректный формат поля email."
private const val INCORRECT_RECIPIENT_INN_MSG = "Некорректный формат поля recipientInn."
private const val INCORRECT_ADDITIONAL_DATA_MSG = "Поле additionalData содержит слишком много данных."
/**
 * Covers the case where signOnScreen is true but no signOnScreenCallback was passed.
 */
private const val MISSING_SIGN_ON_SCREEN_CALLBACK_MSG =
    "Не передан signOnScreenCallback, при этом включена функция подписи на экране смартфона (signOnScreen = true)"
private const val MISSING_APPLICATION_SELECTION_CALLBACK_MSG =
    "Вызывающее приложение не поддерживает функционал выбора приложения карты."
private const val MISSING_FAILURE_AUTO_CANCELLATION_CALLBACK_MSG =
    "Не передан failureAutoCancellationCallback."
/**
 * The message tells the user to repeat the request later, unlike the validation errors, which need
 * changed input.
 */
private const val OPERATION_IN_PROGRESS_ERROR_CODE = 90110
private const val OPERATION_IN_PROGRESS_ERROR_MSG =
    "Операция обрабатывается в процессинге. Повторите запрос позднее."
private const val INCORRECT_DATA_OPERATION_ERROR_CODE = 90111
private const val INCORRECT_DATA_OPERATION_ERROR_MSG =
    "Данные операции не соответствуют обязательным для платежной транзакции."
/**
 * There is no message constant for 90103; ExceptionFactory.terminalNoDetectedException uses the
 * same number and takes its message from the caller.
 */
private const val TERMINAL_NO_DETECTED_CODE = 90103
/**
 * Same number as ExceptionFactory.terminalIsBusyException.
 */
private const val TERMINAL_IS_BUSY_CODE = 90104
private const val TERMINAL_IS_BUSY_MSG =
    "Операция с терминалом не возможна. Предыдущая операция не завершена."
/**
 * Like 90103, this code and 90101 below have no message constant here.
 */
private const val TERMINAL_DISCONNECTED_CODE = 90106
private const val AUTH_ERROR_CODE = 90101
private const val MISSING_REQUIRED_FIELDS_FOR_REFUND_MSG =
    "Отсутствуют обязательные поля для возврата."
/**
 * The 9013x codes come in timeout/cancel pairs for each user step: signature 90131/90134, card
 * application selection 90132/90133, and the auto-cancellation decision 90136/90137.
 */
private const val TERMINAL_COMMAND_TIMEOUT_CODE = 90130
private const val TERMINAL_COMMAND_TIMEOUT_MSG =
    "Превышено время отведенное на выполнение команды терминалом."
private const val SIGNATURE_TIMEOUT_CODE = 90131
private const val SIGNATURE_TIMEOUT_MSG = "Превышено время отведенное на ввод подписи."

/**
 * Timeout while waiting for the user's FailureAutoCancellationDecision.
 */
private const val FAILURE_AUTO_CANCELLATION_DECISION_TIMEOUT_CODE = 90136
private const val FAILURE_AUTO_CANCELLATION_DECISION_TIMEOUT_MSG =
    "Превышено время отведенное на запрос решения пользователя по неудачной авто-отмене."
private const val CANCEL_SIGNATURE_CODE = 90134
private const val CANCEL_SIGNATURE_MSG = "Ввод подписи был отменен пользователем."
private const val APPLICATION_SELECTION_TIMEOUT_CODE = 90132
private const val APPLICATION_SELECTION_TIMEOUT_MSG =
    "Превышено время отведенное на выбор приложения карты."
private const val CANCEL_APPLICATION_SELECTION_CODE = 90133
private const val CANCEL_APPLICATION_SELECTION_MSG =
    "Выбор приложения карты был отменен пользователем."

private const val CANCEL_FAILURE_AUTO_CANCELLATION_DECISION_CODE = 90137
private const val CANCEL_FAILURE_AUTO_CANCELLATION_DECISION_MSG =
    "Запрос решения пользователя по неудачной авто-отмене был отменен пользователем."
