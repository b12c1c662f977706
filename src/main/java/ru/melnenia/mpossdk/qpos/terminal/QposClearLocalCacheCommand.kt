/*
 * Clears stored QPOS data through the repository alone; it needs no terminal connection or
 * listener.
 */
package ru.melnenia.mpossdk.qpos.terminal

import ru.melnenia.mpossdk.qpos.QposRepository
import ru.melnenia.mpossdk.terminal.TerminalCommand

/**
 * Удаляет локальные данные [QposRepository.clearAll]
 */
internal class QposClearLocalCacheCommand(
    private val qposRepository: QposRepository
) : TerminalCommand<Unit> {

    override suspend fun execute() {
        // Any exception thrown by clearAll passes straight to the caller.
        qposRepository.clearAll()
    }
}
