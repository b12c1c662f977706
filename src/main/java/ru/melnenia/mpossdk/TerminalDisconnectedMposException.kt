/*
 * An MposException; TerminalCommandExecutor skips terminal cleanup commands when it catches one.
 */
package ru.melnenia.mpossdk

class TerminalDisconnectedMposException(code: Int, message: String) : MposException(code, message)
