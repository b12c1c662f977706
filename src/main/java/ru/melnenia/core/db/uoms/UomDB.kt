/*
 * Room entity for the uomdb table, one row per guid, holding its data as a string plus nullable
 * creation, update and deletion times and an archiving-exemption flag.
 */
package ru.melnenia.core.db.uoms

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.OffsetDateTime

import ru.melnenia.core.db.base.IEntityDB

@Entity(tableName = "uomdb")
data class UomDB(
    @PrimaryKey
    override var guid: String,
    override var entityString: String = "",
    override var createdAt: OffsetDateTime?,
    override var updatedAt: OffsetDateTime?,
    override var deletedAt: OffsetDateTime?,
    override var isExemptFromArchiving: Boolean = false
): IEntityDB
