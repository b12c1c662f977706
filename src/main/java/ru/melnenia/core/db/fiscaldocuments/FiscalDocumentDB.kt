/*
 * Defines the Room row for a fiscal document in the fiscalDocuments table, keyed by guid. Its
 * type, number and fiscal drive number are the columns FiscalDocumentDao queries by, and it also
 * holds the sync timestamps and flags that implement ISyncableEntityDB.
 */
package ru.melnenia.core.db.fiscaldocuments

import androidx.room.Entity
import androidx.room.PrimaryKey

import org.threeten.bp.OffsetDateTime

import ru.melnenia.core.db.base.ISyncableEntityDB

@Entity(tableName = "fiscalDocuments")
data class FiscalDocumentDB(
    @PrimaryKey
    override var guid: String,

    var fiscalDocumetType: String,
    var number: Int?,
    var fiscalDriveNumber: String?,

    var snapshotEntityString: String = "",
    override var entityString: String = "",

    override var updatedLocallyTime: OffsetDateTime?, //не null - значит, обновлен локально
    override var createdAt: OffsetDateTime?,
    override var updatedAt: OffsetDateTime?,
    override var deletedAt: OffsetDateTime?,

    override var isNotSyncedBecauseParentIsArchived: Boolean = false,
    override var isExemptFromArchiving: Boolean = false,


) : ISyncableEntityDB
