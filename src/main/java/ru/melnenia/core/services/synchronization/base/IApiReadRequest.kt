package ru.melnenia.core.services.synchronization.base

import ru.melnenia.api.models.base.ILifeCycleAware

/** Интерфейс для чтения указанного объекта с сервера */
interface IApiReadRequest<T: ILifeCycleAware> {
    /**
     * This takes an object rather than a guid.
     */
    suspend fun read(target: T): T
}
