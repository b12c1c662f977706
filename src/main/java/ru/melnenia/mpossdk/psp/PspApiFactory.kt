package ru.melnenia.mpossdk.psp

/**
 * Implementations return an instance that implements the given service interface.
 */
interface PspApiFactory {
    /**
     * Создает экземпляр описания API.
     * [service] - интерфейс с методами для взаимодействия с сервером (API)
     * @return экземпляр сервиса
     */
    fun <T> create(service: Class<T>): T
}
