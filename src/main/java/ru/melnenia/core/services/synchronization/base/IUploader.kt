package ru.melnenia.core.services.synchronization.base

import ru.melnenia.api.models.base.ILifeCycleAware

/**
 * Unlike IDownloader, upload is a single call with no cache phase and no statistics result.
 */
interface IUploader<T: ILifeCycleAware> {
    val progressTitleResId: Int
    /** Тип объектов которые обрабатывает загрузчик */
    val type: Class<T>

    /**
     * Выполняет передачу всех изменений из указанного раздела на сервер
     * @param cancelSignal механизм отмены используемый при выполнении задачи
     */
    suspend fun upload(cancelSignal: () -> Boolean)
}
