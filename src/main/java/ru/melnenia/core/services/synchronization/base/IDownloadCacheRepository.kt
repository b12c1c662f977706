package ru.melnenia.core.services.synchronization.base

import org.threeten.bp.OffsetDateTime

/** Интерфейс репозитория кеша для хранения данных при [IDownloadJobExecutor] */
interface IDownloadCacheRepository {

    /** Интерфейс кеша объектов */
    interface IDownloadCacheRecord {
        /**
         * All records of one download run share this transactionGuid. Loading, deleting and the
         * older-than query all filter on it.
         */
        var transactionGuid: String
        var guid: String
        var entityString: String
        var type: String
        /**
         * findByTypeAndTransactionGuidOlderThan compares its date against this value.
         */
        var createdAt: OffsetDateTime
    }

    /**
     * Загружает из репозитория указанное количество [IDownloadCacheRecord] для указанной транзакции
     * [IDownloadInput.transactionGuid] и удаляет их
     * @param transactionGuid транзакция [IDownloadInput.transactionGuid] кеш которой загружается
     * @param limit количество записей кеша которые нужно загрузить
     */
    suspend fun loadAndDelete(transactionGuid: String, limit: Int): List<IDownloadCacheRecord>

    /**
     * Добавляет в репозиторий кеша указанные объекты [IDownloadCacheRecord]
     * @param items объекты которые нужно сохранить в кеш
     */
    suspend fun create(items: List<IDownloadCacheRecord>)

    /**
     * Удаляет объекты кеша для указанной транзакции [IDownloadInput.transactionGuid]
     * @param transactionGuid транзакция [IDownloadInput.transactionGuid] которой нужно удалить записи кеша
     */
    suspend fun deleteAllWithTransactionGuid(transactionGuid: String)

    /** Делает полную очистку кеша всех объектов и транзакций */
    suspend fun deleteAll()

    /**
     * Выбирает записи кеша для указанной транзакции и типа, у которых создание записи кеша
     * старше указанной даты
     * @param type тип [IDownloadInput.type] записи кеша которых нужно вернуть
     * @param transactionGuid транзакция [IDownloadInput.transactionGuid] которой нужно вернуть записи кеша
     * @param date дата и время старше которых должно быть создано записи кеша
     */
    suspend fun findByTypeAndTransactionGuidOlderThan(type: String,
                                                      transactionGuid: String, date: OffsetDateTime): List<IDownloadCacheRecord>

    /**
     * The constructor lists guid before transactionGuid, which is not the interface order.
     * Positional arguments must follow this order, since both are Strings and a swap still
     * compiles.
     */
    data class DownloadCacheRecord(override var guid: String,
                                   override var transactionGuid: String,
                                   override var entityString: String,
                                   override var type: String,
                                   override var createdAt: OffsetDateTime) : IDownloadCacheRecord
}
