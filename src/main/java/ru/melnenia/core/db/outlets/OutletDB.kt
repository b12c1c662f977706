/*
 * Room entity for the Outlets table. Each outlet is stored as an opaque string payload keyed by
 * guid, next to the timestamps the DAO filters and sorts on. A row counts as alive only while both
 * deleted_at and deleted_at_date are null. Archiving stamps deleted_at_date on rows whose
 * updated_locally_time is old enough.
 */
package ru.melnenia.core.db.outlets

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.OffsetDateTime
import ru.melnenia.core.db.base.ISyncableEntityDB

@Entity(tableName = "Outlets")
data class OutletDB(
    @PrimaryKey
    override var guid: String,
    @ColumnInfo(name = "entity_string")
    override var entityString: String = "",
    @ColumnInfo(name = "created_at")
    override var createdAt: OffsetDateTime?,
    @ColumnInfo(name = "updated_at")
    override var updatedAt: OffsetDateTime?,
    @ColumnInfo(name = "deleted_at")
    override var deletedAt: OffsetDateTime?,
    @ColumnInfo(name = "is_exempt_from_archiving")
    override var isExemptFromArchiving: Boolean = false,
    @ColumnInfo(name = "updated_locally_time")
    override var updatedLocallyTime: OffsetDateTime?,
    @ColumnInfo(name = "is_not_synced_because_parent_is_archived")
    override var isNotSyncedBecauseParentIsArchived: Boolean = false,
    @ColumnInfo(name = "deleted_at_date")
    var deletedAtDate: OffsetDateTime? = null,
) : ISyncableEntityDB
