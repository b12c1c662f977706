/*
 * Room entity for one SharedFiscalization row that also serves as the ISharedFiscalizationRecord
 * the service API uses; receiptId is the primary key, so a REPLACE insert with the same id
 * overwrites the row.
 */
package ru.melnenia.core.db.sharedfiscalization

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.melnenia.sharedfiscalizationservice.api.ISharedFiscalizationRecord
import ru.melnenia.sharedfiscalizationservice.api.Status

@Entity(
    tableName = "SharedFiscalization"
)
data class SharedFiscalizationRecordDb(
    @PrimaryKey
    override var receiptId: String,
    override var status: Status,
    override var response: String? = null,
    override var fnSn: String? = null,
    override var fdNum: String? = null,
    override var fpd: String? = null,
    override var processedTimestamp: Long? = null,
) : ISharedFiscalizationRecord
