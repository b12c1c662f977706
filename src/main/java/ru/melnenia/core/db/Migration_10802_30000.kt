/*
 * Renames the bank terminal and bank transaction tables to the general names terminaldb and
 * transactiondb. It adds type columns that default existing rows to BANK_TERMINAL and
 * BANK_TRANSACTION, and fills terminalGuid from each transaction's JSON. It then rewrites the JSON
 * of every money operation so that the key bank_transactions reads transactions.
 */
package ru.melnenia.core.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ru.melnenia.api.models.acquiring.BankTransaction
import ru.melnenia.common.extensions.GSONConverter

class Migration_10802_30000 : Migration(10802, 30000) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE bankterminaldb RENAME TO terminaldb")
        database.execSQL("ALTER TABLE banktransactiondb RENAME TO transactiondb")

        // Adding a NOT NULL column to a table that has rows needs a default, and SQLite fills
        // every existing row with it.
        database.execSQL("ALTER TABLE terminaldb ADD COLUMN type TEXT NOT NULL DEFAULT 'BANK_TERMINAL'")
        database.execSQL("ALTER TABLE transactiondb ADD COLUMN terminalGuid TEXT")
        // transactionId stays NULL for existing rows because nothing below fills it.
        database.execSQL("ALTER TABLE transactiondb ADD COLUMN transactionId TEXT")
        database.execSQL("ALTER TABLE transactiondb ADD COLUMN type TEXT NOT NULL DEFAULT 'BANK_TRANSACTION'")

        val transactionsCursor = database.query("SELECT * FROM transactiondb")
        while (transactionsCursor.moveToNext()) {
            val entityString = transactionsCursor.getString(transactionsCursor.getColumnIndex("entityString"))

            val transaction = GSONConverter.fromJSON(entityString, BankTransaction::class.java)
            // Rows whose JSON has no bankTerminal, or no guid for it, are skipped and keep
            // terminalGuid as NULL.
            transaction.bankTerminal?.guid?.let { terminalGuid ->
                ContentValues().apply {
                    put("terminalGuid", terminalGuid)
                    // The row is matched by the guid parsed from the JSON, not by the guid column
                    // read from the cursor.
                    database.update("transactiondb", CONFLICT_REPLACE, this, "guid=?", arrayOf(transaction.guid))
                }
            }
        }
        transactionsCursor.close()

        val moneyOperationsCursor = database.query("SELECT * from moneyoperationdb")
        while (moneyOperationsCursor.moveToNext()) {
            val guid = moneyOperationsCursor.getString(moneyOperationsCursor.getColumnIndex("guid"))

            val entityString = moneyOperationsCursor.getString(moneyOperationsCursor.getColumnIndex("entityString"))
            // replace changes every occurrence of the text, not only the JSON key, so
            // "bank_transactions":[...] becomes "transactions":[...].
            val newEntityString = entityString.replace("bank_transactions", "transactions")

            val snapshotEntityString = moneyOperationsCursor.getString(moneyOperationsCursor.getColumnIndex("snapshotEntityString"))
            val newSnapshotEntityString = snapshotEntityString.replace("bank_transactions", "transactions")

            ContentValues().apply {
                put("entityString", newEntityString)
                put("snapshotEntityString", newSnapshotEntityString)
                database.update("moneyoperationdb", CONFLICT_REPLACE, this, "guid=?", arrayOf(guid))
            }
        }
        moneyOperationsCursor.close()
    }

}
