/*
 * Keeps downloaded entities as cache rows in the Room database, with each call going to the DAO.
 * Calling loadAndDelete repeatedly with a limit drains one transaction's cache batch by batch,
 * until it returns an empty list.
 */
package ru.melnenia.core.services.synchronization.base

import androidx.room.withTransaction
import org.threeten.bp.OffsetDateTime
import ru.melnenia.core.db.AppDatabase
import ru.melnenia.core.repository.toDbRecord

class DownloadCacheRepositoryImpl(
        val database: AppDatabase): IDownloadCacheRepository {

    private val _dao = database.downloadCacheDao()

    override suspend fun loadAndDelete(
            transactionGuid: String, limit: Int): List<IDownloadCacheRepository.IDownloadCacheRecord> = database.withTransaction {
        // Reading and deleting inside one database transaction means a failed delete rolls back,
        // so each returned row is removed exactly once.
        val result = _dao.load(transactionGuid, limit)
        _dao.deleteMany(result)
        return@withTransaction result
    }

    override suspend fun deleteAll() {
        _dao.deleteAll()
    }

    override suspend fun create(items: List<IDownloadCacheRepository.IDownloadCacheRecord>) {
        // Each record is converted with toDbRecord before the bulk insert.
        _dao.createMany(items.map { it.toDbRecord() })
    }

    override suspend fun deleteAllWithTransactionGuid(transactionGuid: String) {
        _dao.deleteAllWithTransactionGuid(transactionGuid)
    }

    override suspend fun findByTypeAndTransactionGuidOlderThan(type: String, transactionGuid: String, date: OffsetDateTime): List<IDownloadCacheRepository.IDownloadCacheRecord> {
        return _dao.findByTypeAndTransactionGuidOlderThan(type, transactionGuid, date)
    }
}
