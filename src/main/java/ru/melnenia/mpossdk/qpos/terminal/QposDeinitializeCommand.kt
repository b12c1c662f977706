/*
 * Deinitializes the terminal by disposing the initialize command it was built with.
 */
package ru.melnenia.mpossdk.qpos.terminal

import ru.melnenia.mpossdk.terminal.TerminalCommand

internal class QposDeinitializeCommand(
    private val initializeCommand: QposInitializeCommand
) : TerminalCommand<Unit> {
    override suspend fun execute() {
        initializeCommand.dispose()
    }
}
