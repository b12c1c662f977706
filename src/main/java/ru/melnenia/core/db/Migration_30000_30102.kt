/*
 * Adds the isNotSyncedBecauseParentIsArchived flag and a four-column index to each table in
 * TABLES_TO_UPDATE, one table at a time in list order. migrate only loops over the list, and
 * updateTable handles the column and the index for a single table.
 */
package ru.melnenia.core.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_30000_30102 : Migration(30000, 30102) {
    override fun migrate(database: SupportSQLiteDatabase) {
        TABLES_TO_UPDATE.forEach {
            updateTable(database, it)
        }
    }

    private fun updateTable(database: SupportSQLiteDatabase, tableName: String) {
        // SQLite refuses ADD COLUMN with NOT NULL unless a non-null default is given, so every
        // existing row gets 0.
        val addColumnSqlCm = "ALTER TABLE $tableName ADD COLUMN isNotSyncedBecauseParentIsArchived INTEGER DEFAULT 0 NOT NULL"
        database.execSQL(addColumnSqlCm)

        // The table name is part of the index name because SQLite index names must be unique
        // across the whole database.
        val createIndexSqlCm = "CREATE INDEX index_${tableName}_createdAt_deletedAt_updatedLocallyTime_isNotSyncedBecauseParentIsArchived ON $tableName(createdAt, deletedAt, updatedLocallyTime, isNotSyncedBecauseParentIsArchived)"
        database.execSQL(createIndexSqlCm)
    }

    private companion object {

        val TABLES_TO_UPDATE = listOf(
        "fiscaldocumentdb",
        "fiscalregistrardb",
        "moneyoperationdb",
        "saledb",
        "terminaldb",
        "transactiondb")
    }
}
