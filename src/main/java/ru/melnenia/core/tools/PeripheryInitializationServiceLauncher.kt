package ru.melnenia.core.tools

/**
 * Лаунчер, который запускает сервис инициализации периферии при приложении.
 */
interface PeripheryInitializationServiceLauncher {

    /**
     * Both shown implementations do nothing when auto launch is not enabled.
     */
    operator fun invoke()
}
