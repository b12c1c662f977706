package ru.melnenia.mpossdk.psp

import ru.melnenia.mpossdk.Credentials
import ru.melnenia.mpossdk.SessionToken

/**
 * Для формирования Auth команды на сервер.
 */
internal interface PspAuthCommandFactory {
    /**
     * The returned command does nothing until execute() is called.
     */
    fun createPspAuthCommand(credentials: Credentials): PspCommand<SessionToken>
}
