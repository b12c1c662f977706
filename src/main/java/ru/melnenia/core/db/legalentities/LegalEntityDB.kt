/*
 * Room entity row for table legalentitydb, keyed by guid, with a text field that defaults to
 * empty, three nullable timestamps and an archiving exemption flag from IEntityDB.
 */
package ru.melnenia.core.db.legalentities

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.OffsetDateTime

import ru.melnenia.core.db.base.IEntityDB

@Entity(tableName = "legalentitydb")
data class LegalEntityDB(
    @PrimaryKey
    override var guid: String,
    
    override var entityString: String = "",

    override var createdAt: OffsetDateTime?,

    override var updatedAt: OffsetDateTime?,

    override var deletedAt: OffsetDateTime?,

    override var isExemptFromArchiving: Boolean = false
) : IEntityDB
