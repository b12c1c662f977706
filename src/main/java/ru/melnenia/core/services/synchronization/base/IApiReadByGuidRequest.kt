package ru.melnenia.core.services.synchronization.base

import ru.melnenia.api.models.base.ILifeCycleAware

/** Интерфейс для чтения указанного объекта с сервера по его гуиду */
interface IApiReadByGuidRequest<T: ILifeCycleAware> {
    /**
     * The result is nullable, so callers must handle a missing object.
     */
    suspend fun read(guid: String): T?
}
