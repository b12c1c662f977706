/*
 * Creates sharedfiscalizationrecorddb, keyed by receiptId, with a unique index over fnSn, fdNum
 * and fpd.
 */
package ru.melnenia.core.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_30300_30400: Migration(30300, 30400) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val createTableSqlStmt = "CREATE TABLE 'sharedfiscalizationrecorddb' (" +
            "'receiptId' TEXT NOT NULL, " +
            "'status' TEXT NOT NULL, " +
            "'response' TEXT, " +
            "'fnSn' TEXT, " +
            "'fdNum' TEXT, " +
            "'fpd' TEXT, " +
            "'processedTimestamp' INTEGER, " +
            "PRIMARY KEY ('receiptId'))"
        database.execSQL(createTableSqlStmt)
        // SQLite treats NULLs as distinct in a unique index, so rows where any of the three
        // columns is NULL never conflict. Two rows with the same three non-null values do
        // conflict.
        val createIndexSqlCm = "CREATE UNIQUE INDEX index_sharedfiscalizationrecorddb_fnSn_fdNum_fpd ON sharedfiscalizationrecorddb(fnSn, fdNum, fpd)"
        database.execSQL(createIndexSqlCm)
    }
}
