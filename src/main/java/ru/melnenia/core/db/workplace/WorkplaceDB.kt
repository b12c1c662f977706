/*
 * Room entity for the workplacedb table, shaped like UomDB but with an extra integer number
 * column.
 */
package ru.melnenia.core.db.workplace

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.OffsetDateTime

import ru.melnenia.core.db.base.IEntityDB

@Entity(tableName = "workplacedb")
data class WorkplaceDB(
    @PrimaryKey
    override var guid: String,
    var number: Int = 0,
    override var entityString: String = "",
    override var createdAt: OffsetDateTime?,
    override var updatedAt: OffsetDateTime?,
    override var deletedAt: OffsetDateTime?,
    override var isExemptFromArchiving: Boolean = false
) : IEntityDB
