package ru.melnenia.mpossdk

/**
 * Сервис подключения к терминалу
 */
interface TerminalConnectionService {

    /**
     * Suspending call; its result holds only the terminal serial number.
     */
    suspend fun connect(): TerminalConnectionResult
}
