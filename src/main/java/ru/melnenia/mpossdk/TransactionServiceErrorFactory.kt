/*
 * Maps each TransactionServiceError value to the MposException that callers throw, through an
 * ExceptionFactory. Input problems become validation exceptions carrying only a message, timeouts
 * and user cancellations become common exceptions with a numeric code and message, and
 * TERMINAL_IS_BUSY gets its own exception kind.
 */
package ru.melnenia.mpossdk

internal class TransactionServiceErrorFactory(private val exceptionFactory: ExceptionFactory) {
    /**
     * The when is an expression, so it must cover every TransactionServiceError; a new value fails
     * to compile until it gets a branch.
     */
    fun create(error: TransactionServiceError, cause: Throwable? = null): MposException {
        return when (error) {
            // The validation messages name the field that failed;
            // TransactionParametersValidationExecutor raises these with no cause.
            TransactionServiceError.INCORRECT_AMOUNT -> exceptionFactory.validationException("Некорректное значение поля amount.")

            TransactionServiceError.INCORRECT_EXT_ID -> exceptionFactory.validationException("Некорректное значение поля extId.")

            TransactionServiceError.INCORRECT_DESCRIPTION -> exceptionFactory.validationException("Некорректный формат поля description.")

            TransactionServiceError.INCORRECT_EMAIL -> exceptionFactory.validationException("Некорректный формат поля email.")

            TransactionServiceError.INCORRECT_PHONE -> exceptionFactory.validationException("Некорректный формат поля phone.")

            TransactionServiceError.INCORRECT_RECIPIENT_INN -> exceptionFactory.validationException("Некорректный формат поля recipientInn.")

            TransactionServiceError.INCORRECT_PRIMARY_TRANSACTION_NUMBER -> exceptionFactory.validationException("Некорректный формат поля primaryTransactionNumber.")

            TransactionServiceError.INCORRECT_ADDITIONAL_DATA -> exceptionFactory.validationException("Поле additionalData содержит слишком много данных.")

            TransactionServiceError.MISSING_REQUIRED_FIELDS_FOR_REFUND -> exceptionFactory.validationException("Отсутствуют обязательные поля для возврата.")

            TransactionServiceError.MISSING_FAILURE_AUTO_CANCELLATION_CALLBACK -> exceptionFactory.validationException("Не передан failureAutoCancellationCallback.")

            TransactionServiceError.MISSING_SIGN_ON_SCREEN_CALLBACK -> exceptionFactory.validationException("Не передан signOnScreenCallback, при этом включена функция подписи на экране смартфона (signOnScreen = true)")

            // Unlike the two other MISSING_..._CALLBACK errors, this one is not raised by
            // TransactionParametersValidationExecutor, which never checks the EMV selection
            // callback.
            TransactionServiceError.MISSING_APPLICATION_SELECTION_CALLBACK -> exceptionFactory.validationException("Вызывающее приложение не поддерживает функционал выбора приложения карты.")

            // This is the only branch forwarding cause, so a caught terminal failure stays
            // attached to the timeout error.
            TransactionServiceError.TERMINAL_COMMAND_TIMEOUT -> exceptionFactory.commonException(90130, "Превышено время отведенное на выполнение команды терминалом.", cause)

            // The numeric codes are passed through as written and are not in enum order: this one
            // is 90136 while the signature timeout below is 90131.
            TransactionServiceError.FAILURE_AUTO_CANCELLATION_DECISION_TIMEOUT -> exceptionFactory.commonException(90136, "Превышено время отведенное на запрос решения пользователя по неудачной авто-отмене.")

            TransactionServiceError.SIGNATURE_TIMEOUT -> exceptionFactory.commonException(90131, "Превышено время отведенное на ввод подписи.")

            TransactionServiceError.APPLICATION_SELECTION_TIMEOUT -> exceptionFactory.commonException(90132, "Превышено время отведенное на выбор приложения карты.")

            TransactionServiceError.CANCEL_FAILURE_AUTO_CANCELLATION_DECISION -> exceptionFactory.commonException(90137, "Запрос решения пользователя по неудачной авто-отмене был отменен пользователем.")

            TransactionServiceError.CANCEL_SIGNATURE -> exceptionFactory.commonException(90134, "Ввод подписи был отменен пользователем.")

            TransactionServiceError.CANCEL_APPLICATION_SELECTION -> exceptionFactory.commonException(90133, "Выбор приложения карты был отменен пользователем.")

            // TERMINAL_IS_BUSY is the one value built by terminalIsBusyException.
            TransactionServiceError.TERMINAL_IS_BUSY -> exceptionFactory.terminalIsBusyException("Операция с терминалом не возможна. Предыдущая операция не завершена.")
        }
    }
}
