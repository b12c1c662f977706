/*
 * Turns failures from the transaction lookup into SDK exceptions through the injected
 * ExceptionFactory. Auth failures and PSP errors keep their own code, message and cause. The enum
 * cases map to a validation, unknown-result or common exception, each with a fixed code and
 * message.
 */
package ru.melnenia.mpossdk

import ru.melnenia.mpossdk.psp.PspError

internal class GetTransactionServiceErrorFactory(private val exceptionFactory: ExceptionFactory) {

    /**
     * An auth failure's message may be null, so an empty string is used and the code and original
     * exception are still passed on.
     */
    fun createUnknownResultByFailedAuth(exception: CommonMposException): UnknownResultMposException =
        exceptionFactory.unknownResultException(exception.code, exception.message ?: "", exception)

    fun createUnknownResultError(pspError: PspError): UnknownResultMposException =
        exceptionFactory.unknownResultException(pspError.code, pspError.message, pspError.cause)

    fun createCommonError(pspError: PspError): CommonMposException =
        exceptionFactory.commonException(pspError.code, pspError.message, pspError.cause)

    /**
     * The when covers every enum case, so a new case must be mapped here. Cause is attached only
     * for the in-progress and bad-data cases.
     */
    fun create(error: GetTransactionServiceError, cause: Throwable? = null): MposException {
        return when (error) {

            GetTransactionServiceError.INCORRECT_EXT_ID -> {
                exceptionFactory.validationException("Некорректное значение поля extId.")
            }

            GetTransactionServiceError.OPERATION_IN_PROGRESS_ERROR -> {
                exceptionFactory.unknownResultException(
                    90110,
                    "Операция обрабатывается в процессинге. Повторите запрос позднее.",
                    cause
                )
            }

            GetTransactionServiceError.INCORRECT_DATA_OPERATION_ERROR -> {
                exceptionFactory.commonException(
                    90111,
                    "Данные операции не соответствуют обязательным для платежной транзакции.",
                    cause
                )
            }
        }
    }
}
