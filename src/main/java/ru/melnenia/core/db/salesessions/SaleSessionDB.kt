/*
 * Stores one sale session per row as a syncable entity, with its payload kept as strings.
 * SaleSessionDao treats a non-null deletedAt as deleted and a non-null updatedLocallyTime as
 * protection from archiving.
 */
package ru.melnenia.core.db.salesessions

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.deals.SaleSessionType
import ru.melnenia.core.db.base.ISyncableEntityDB

/**
 * createdAt and updatedAt are indexed because the DAO's paged lists sort by them and archiving
 * compares updatedAt.
 */
@Entity(
    tableName = "salesessions",
    indices = arrayOf(Index("guid"), Index("createdAt"), Index("updatedAt"))
)
data class SaleSessionDB(
    @PrimaryKey override var guid: String,
    var saleGuid: String,
    var saleSessionType: SaleSessionType,
    var snapshotEntityString: String = "",
    override var entityString: String = "",
    override var updatedLocallyTime: OffsetDateTime?,
    override var createdAt: OffsetDateTime?,
    override var updatedAt: OffsetDateTime?,
    override var deletedAt: OffsetDateTime?,
    override var isNotSyncedBecauseParentIsArchived: Boolean = false,
    override var isExemptFromArchiving: Boolean = false,

    ) : ISyncableEntityDB
