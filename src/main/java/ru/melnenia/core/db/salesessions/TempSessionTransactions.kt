/*
 * Keeps a temporary link from transactions to the sale session they belong to, filled through
 * SaleSessionDao.createTransactionsIds.
 */
package ru.melnenia.core.db.salesessions

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import ru.melnenia.core.db.transactions.TransactionDB

/**
 * The key is (guid, saleGuid), so a transaction is listed once per sale rather than once per
 * session. Deleting the transaction or the session removes the row, but updates to their guids do
 * not cascade.
 */
@Entity(
    tableName = "temp_session_transactions",
    primaryKeys = arrayOf("guid", "saleGuid"),
    foreignKeys = arrayOf(
        ForeignKey(
            entity = TransactionDB::class,
            parentColumns = arrayOf("guid"),
            childColumns = arrayOf("guid"),
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = SaleSessionDB::class,
            parentColumns = arrayOf("guid"),
            childColumns = arrayOf("saleSessionGuid"),
            onDelete = ForeignKey.CASCADE
        )
    ),
    indices = arrayOf(Index("guid"), Index("saleSessionGuid"))
)
data class TempSessionTransactions(
    var guid: String,
    var saleSessionGuid: String,
    var saleGuid: String
)
