/*
 * Defines the Room row for the Transaction table, keyed by guid, which holds both bank and
 * quick-payment records told apart by type. The timestamp and archiving fields back the sync
 * queries in TransactionDao, and a non-null deletedAt marks a row as no longer alive.
 */
package ru.melnenia.core.db.transactions

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.OffsetDateTime
import ru.melnenia.core.db.base.ISyncableEntityDB

/**
 * Transaction is an SQL keyword, so every query against this table wraps the name in backticks.
 */
@Entity(tableName = "Transaction")
data class TransactionDB(
    @PrimaryKey
    override var guid: String,
    var referenceRetrievalNumber: String? = null,
    var terminalGuid: String? = null,
    var transactionId: String? = null,
    var type: TransactionType,
    var snapshotEntityString: String = "",
    override var entityString: String = "",
    @ColumnInfo(name = "updated_locally_time")
    override var updatedLocallyTime: OffsetDateTime?,
    @ColumnInfo(name = "created_at")
    override var createdAt: OffsetDateTime?,
    @ColumnInfo(name = "updated_at")
    override var updatedAt: OffsetDateTime?,
    @ColumnInfo(name = "deleted_at")
    override var deletedAt: OffsetDateTime?,
    override var isNotSyncedBecauseParentIsArchived: Boolean = false,
    override var isExemptFromArchiving: Boolean = false
) : ISyncableEntityDB
