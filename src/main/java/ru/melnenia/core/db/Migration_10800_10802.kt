/*
 * Creates downloadcachedb, which stores entity JSON with its type, keyed by guid and grouped by
 * transactionGuid.
 */
package ru.melnenia.core.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_10800_10802 : Migration(10800, 10802) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE 'downloadcachedb' ('guid' TEXT NOT NULL," +
                " 'transactionGuid' TEXT NOT NULL," +
                " 'entityString' TEXT NOT NULL," +
                " 'type' TEXT NOT NULL," +
                " PRIMARY KEY ('guid'))"
        )
        // The index speeds up lookups of cached entries by transactionGuid.
        database.execSQL("CREATE INDEX index_downloadcachedb_transactionGuid ON downloadcachedb(transactionGuid)")
    }
}
