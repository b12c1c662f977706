package ru.melnenia.core.services.synchronization.base

import ru.melnenia.api.models.base.ILifeCycleAware

/** Интерфейс для передачи объектов на сервер с помощью операций CRUD */
interface IApiUploadRequest<T: ILifeCycleAware> {
    /** Передача на сервер нового объекта */
    suspend fun create(entity: T): T

    /** Передача на сервер обновления объекта */
    suspend fun update(guid: String, source: T, target: T): Boolean

    /** Передача на сервер указания что удаляется объект */
    suspend fun delete(entity: T): Boolean
}
