/*
 * Defines a Room link table that ties fiscal documents to sale sessions, one row per pair, with
 * the sale's guid stored alongside.
 */
package ru.melnenia.core.db.salesessions

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import ru.melnenia.core.db.fiscaldocuments.FiscalDocumentDB

/**
 * The composite key stops a document and session pair from appearing twice. Deleting or re-keying
 * either parent cascades to its rows, but saleGuid has no foreign key.
 */
@Entity(
    tableName = "fiscaldocuments_saleSessions",
    primaryKeys = arrayOf("fiscalDocumentGuid", "saleSessionGuid"),
    foreignKeys = [
        ForeignKey(
            entity = FiscalDocumentDB::class,
            parentColumns = arrayOf("guid"),
            childColumns = arrayOf("fiscalDocumentGuid"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = SaleSessionDB::class,
            parentColumns = arrayOf("guid"),
            childColumns = arrayOf("saleSessionGuid"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = arrayOf(Index("saleSessionGuid"), Index("fiscalDocumentGuid"))
)
data class FiscalDocumentToSaleSessionDB(
    var fiscalDocumentGuid: String,
    var saleSessionGuid: String,
    var saleGuid: String,
)
