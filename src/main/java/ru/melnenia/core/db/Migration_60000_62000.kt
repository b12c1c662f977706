/*
 * Creates the ChestniyZnakCheckDB table, keyed by positionGuid, with an index on that key. It also
 * adds the deal_positions view over goods.
 */
package ru.melnenia.core.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_60000_62000: Migration(60000, 62000) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS leaves an already present table, and its rows, as they are.
        val createTableSqlStmt = "CREATE TABLE IF NOT EXISTS 'ChestniyZnakCheckDB' (" +
            "'positionGuid' TEXT NOT NULL, " +
            "'reqTimestamp' TEXT NOT NULL, " +
            "'reqId' TEXT NOT NULL, " +
                "PRIMARY KEY ('positionGuid'))"

        database.execSQL(createTableSqlStmt)

        val createIndexSqlCm = "CREATE INDEX index_ChestniyZnakCheckDBposition_guid_ ON ChestniyZnakCheckDB(positionGuid)"
        database.execSQL(createIndexSqlCm)

        // The view that GoodDao's isDealPositionFromCatalog reads, as AppDatabase_Impl creates and validates it.
        database.execSQL("CREATE VIEW `deal_positions` AS SELECT guid AS goodGuid, name, NULL AS priceTag, tax, settlementSubject FROM goods UNION ALL SELECT NULL, name, NULL, tax, settlementSubject FROM goods")
    }
}
