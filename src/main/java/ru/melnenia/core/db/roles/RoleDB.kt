/*
 * Room entity for the Roles table, holding each role as a string payload in role_string keyed by
 * guid, plus created, updated and deleted timestamps. isExemptFromArchiving is @Ignore, so it has
 * no column and always loads as false. deleted_at_date marks archived rows.
 */
package ru.melnenia.core.db.roles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import org.threeten.bp.OffsetDateTime
import ru.melnenia.core.db.base.IEntityDB

@Entity(tableName = "Roles")
data class RoleDB (
    @PrimaryKey(autoGenerate = false)
    override var guid: String,
    @ColumnInfo(name = "role_string")
    override var entityString: String,

    @ColumnInfo(name = "created_at")
    override var createdAt: OffsetDateTime?,
    @ColumnInfo(name = "updated_at")
    override var updatedAt: OffsetDateTime?,
    @ColumnInfo(name = "deleted_at")
    override var deletedAt: OffsetDateTime?,

    @Ignore
    @ColumnInfo(name = "is_exempt_from_archiving")
    override var isExemptFromArchiving: Boolean = false,
    @ColumnInfo(name = "deleted_at_date")
    var deletedAtDate: OffsetDateTime? = null,
) : IEntityDB
