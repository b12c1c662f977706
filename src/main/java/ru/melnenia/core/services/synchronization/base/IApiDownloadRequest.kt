package ru.melnenia.core.services.synchronization.base

import ru.melnenia.api.client.models.Page
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.models.base.ILifeCycleAware

/** Интерфейс для загрузки объектов с сервера с помощью условий фильтрации [QueryParameters] */
interface IApiDownloadRequest<T: ILifeCycleAware> {
    /**
     * The result is a single Page, not the whole data set.
     */
    suspend fun list(params: QueryParameters): Page<T>
}
