package ru.melnenia.mpossdk

/**
 * Терминал занят: на нем выполняется какая-нибудь операция.
 */
class TerminalIsBusyMposException(
    code: Int,
    message: String,
) : MposException(code, message)
