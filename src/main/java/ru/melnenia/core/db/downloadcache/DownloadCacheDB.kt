package ru.melnenia.core.db.downloadcache

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import org.threeten.bp.OffsetDateTime

import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository

/**
 * One cached entity of a download run: the table Migration_10800_10802 created, with the createdAt
 * column Migration_30400_40300 added.
 */
@Entity(tableName = "downloadcachedb", indices = [Index("transactionGuid")])
data class DownloadCacheDB(
    @PrimaryKey
    override var guid: String,
    override var transactionGuid: String,
    override var entityString: String,
    override var type: String,
    override var createdAt: OffsetDateTime
) : IDownloadCacheRepository.IDownloadCacheRecord
