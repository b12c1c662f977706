package ru.melnenia.mpossdk.psp

/**
 * Интерфейс для выполнения команды на сервере.
 */
interface PspCommand<T> {
    /**
     * execute() suspends, so it must be called from a coroutine or another suspend function.
     */
    suspend fun execute(): T
}
