/*
 * Builds the SDK's exception types. Five methods fix the code (90104, 90103, 90106, 90101, 90107),
 * matching the numbers in Error.kt, and take only a message. unknownResultException and
 * commonException take the code and an optional cause from the caller.
 */
package ru.melnenia.mpossdk

/**
 * Фабрика исключений
 */
internal class ExceptionFactory {

    fun terminalIsBusyException(message: String) = TerminalIsBusyMposException(
        90104, message
    )

    fun terminalNoDetectedException(message: String) = TerminalNoDetectedMposException(
        90103, message
    )

    fun terminalDisconnectedException(message: String) =
        TerminalDisconnectedMposException(
            90106, message
        )

    fun authErrorException(message: String) = AuthMposException(
        90101, message
    )

    fun validationException(message: String) = ValidationMposException(
        90107, message
    )

    fun unknownResultException(
        code: Int,
        message: String,
        cause: Throwable? = null
    ) = UnknownResultMposException(
        code, message, cause
    )

    fun commonException(
        code: Int,
        message: String,
        cause: Throwable? = null
    ) = CommonMposException(
        code, message, cause
    )
}
