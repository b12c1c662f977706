/*
 * Suspending persistence of shared fiscalization records, with single and list variants of create,
 * update and delete, plus lookups by receipt id, by fiscal fields, or by latest processed
 * timestamp.
 */
package ru.melnenia.sharedfiscalizationservice.api

interface ISharedFiscalizationRepository {

    suspend fun create(record: ISharedFiscalizationRecord)

    suspend fun create(records: List<ISharedFiscalizationRecord>)

    /**
     * The nullable result lets callers handle a receiptId that has no stored record.
     */
    suspend fun read(receiptId: String): ISharedFiscalizationRecord?

    suspend fun update(record: ISharedFiscalizationRecord)

    suspend fun update(records: List<ISharedFiscalizationRecord>)

    suspend fun delete(record: ISharedFiscalizationRecord)

    suspend fun delete(records: List<ISharedFiscalizationRecord>)

    suspend fun findRecordBy(
        fnSn: String,
        fdNum: String,
        fpd: String
    ): ISharedFiscalizationRecord?

    suspend fun findByFnSnAndStatusOrderByProcessedTimestampDesc(
        fnSn: String,
        status: Status
    ): ISharedFiscalizationRecord?
}
