package ru.melnenia.mpossdk

/**
 * Не удалось определить терминал, либо не получается к нему подключиться.
 */
class TerminalNoDetectedMposException(
    code: Int,
    message: String,
) : MposException(code, message)
