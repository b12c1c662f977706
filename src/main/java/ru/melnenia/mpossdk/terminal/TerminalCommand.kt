package ru.melnenia.mpossdk.terminal

/**
 * Команда для терминала
 */
public interface TerminalCommand<T> {
    /**
     * Suspends until the command finishes; T is Unit when nothing is returned.
     */
    suspend fun execute(): T
}
