/*
 * Adds a nullable workplaceGuid to saledb, so existing sales hold NULL there. It then indexes
 * sales by outlet, workplace, opener, status and deletedAt.
 */
package ru.melnenia.core.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_40300_40500: Migration(40300, 40500) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE saledb ADD COLUMN workplaceGuid TEXT DEFAULT NULL")
        
        // outletGuid is the leftmost column, so lookups through this index start from the outlet.
        val createSaleIndexSqlCm = "CREATE INDEX index_saledb_outletGuid_workplaceGuid_openedByGuid_status_deletedAt ON saledb(outletGuid, workplaceGuid, openedByGuid, status, deletedAt)"
        database.execSQL(createSaleIndexSqlCm)
    }
}
