/*
 * Implements the shared fiscalization repository interface on top of the app database's
 * SharedFiscalizationDao. Every write, whether single or list, converts each incoming record to
 * SharedFiscalizationRecordDb before handing it to the DAO. Reads and the two lookups pass
 * straight through and return whatever the DAO returns.
 */
package ru.melnenia.core.services.sharedfiscalization

import javax.inject.Inject
import ru.melnenia.core.db.AppDatabase
import ru.melnenia.core.db.sharedfiscalization.SharedFiscalizationDao
import ru.melnenia.core.db.sharedfiscalization.SharedFiscalizationRecordDb
import ru.melnenia.sharedfiscalizationservice.api.ISharedFiscalizationRecord
import ru.melnenia.sharedfiscalizationservice.api.ISharedFiscalizationRepository
import ru.melnenia.sharedfiscalizationservice.api.Status

class SharedFiscalizationRepository @Inject constructor(
    db: AppDatabase,
) : ISharedFiscalizationRepository {

    /**
     * Fetched once at construction and shared by every call.
     */
    private val dao: SharedFiscalizationDao = db.sharedFiscalizationDao()

    override suspend fun create(record: ISharedFiscalizationRecord) {
        dao.create(record.toDbRecord())
    }

    override suspend fun create(records: List<ISharedFiscalizationRecord>) {
        // Each record is converted separately, so an empty list reaches the DAO as an empty list.
        dao.create(records.map { it.toDbRecord() })
    }

    /**
     * The DAO's result is returned as is, with no conversion back to the interface type.
     */
    override suspend fun read(receiptId: String) = dao.read(receiptId)

    override suspend fun update(record: ISharedFiscalizationRecord) {
        dao.update(record.toDbRecord())
    }

    override suspend fun update(records: List<ISharedFiscalizationRecord>) {
        dao.update(records.map { it.toDbRecord() })
    }

    override suspend fun delete(record: ISharedFiscalizationRecord) {
        dao.delete(record.toDbRecord())
    }

    override suspend fun delete(records: List<ISharedFiscalizationRecord>) {
        dao.delete(records.map { it.toDbRecord() })
    }

    /**
     * The match uses all three values at once.
     */
    override suspend fun findRecordBy(fnSn: String, fdNum: String, fpd: String)
            = dao.findRecordBy(fnSn, fdNum, fpd)

    override suspend fun findByFnSnAndStatusOrderByProcessedTimestampDesc(fnSn: String, status: Status)
            = dao.findByFnSnAndStatusOrderByProcessedTimestampDesc(fnSn, status)

    /**
     * Copies the seven fields one to one; a value on the interface that is not listed here is not
     * stored.
     */
    private fun ISharedFiscalizationRecord.toDbRecord() = with(this) {
        SharedFiscalizationRecordDb(
            receiptId = receiptId,
            status = status,
            response = response,
            fnSn = fnSn,
            fdNum = fdNum,
            fpd = fpd,
            processedTimestamp = processedTimestamp,
        )
    }
}
