package ru.melnenia.core.services.synchronization.base

import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.base.ILifeCycleAware

/**
 * Downloading has two phases. beginDownload saves server data into the cache, and commitDownload
 * then reads the cache and writes it to the repository. That is why the two statistics classes
 * report cache writes separately from cache reads and repository writes.
 */
interface IDownloader<T: ILifeCycleAware> {

    /** Статистика работы метода beginDownload */
    class DownloadStatistics {
        /** Общее время бизнес логики (прошло) */
        var totalDuration: Long = 0L
        /** Количество записей полученных с сервера */
        var itemsCount = 0
        /** Время получение с сервера (миллисекунды) */
        var apiDownloadDuration: Long = 0L
        /** Количество запросов к серверу */
        var apiDownloadRequestsCount = 0
        /** Время записи в кеш (миллисекунды) */
        var saveToCacheDuration: Long = 0L
        /** Количество запросов на запись кеша */
        var saveToCacheRequestsCount = 0
    }

    /** Результат работы метода commitDownload */
    class CommitStatistics {
        /** Общее время бизнес логики (прошло) */
        var totalDuration: Long = 0L
        /** Количество записей полученных с сервера */
        var itemsCount = 0
        /** Количество итераций [commitDownload] */
        var iterationsCount = 0
        /** Время чтения из кеша (миллисекунды) */
        var readFromCacheDuration: Long = 0L
        /** Время записи в репозиторий (миллисекунды) */
        var saveToRepositoryDuration: Long = 0L
    }

    /** Признак того, что загрузка выполняется с ограничением количества записей */
    val limitedDownloading: Boolean

    /**
     * This is a resource id stored as an Int, not the text itself.
     */
    val progressTitleResId: Int

    /** Тип объектов которые умеет загружать загрузчик */
    val type: Class<T>

    /**
     * Выполняет загрузку всех изменений из указанного раздела на клиента
     * @param updatedFrom дата обновления с учетом которой выполняется загрузка
     * @param createdFrom дата создания с учетом которой выполняется загрузка
     * @param cancelSignal механизм отмены используемый при выполнении задачи
     * @return данные статистики: время и т. д.
     */
    suspend fun beginDownload(updatedFrom: OffsetDateTime?,
                           createdFrom: OffsetDateTime?,
                           cancelSignal: () -> Boolean): DownloadStatistics

    /**
     * Применяет все изменения в репозитории из указанного раздела для клиента
     * @return данные статистики: время и т. д.
     */
    suspend fun commitDownload(): CommitStatistics
}
