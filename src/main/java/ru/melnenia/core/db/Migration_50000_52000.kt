/*
 * Gives outletdb the columns ISyncableEntityDB declares, updatedLocallyTime and
 * isNotSyncedBecauseParentIsArchived. It also creates the same four-column index that
 * Migration_30000_30102 creates on six other tables.
 */
package ru.melnenia.core.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_50000_52000: Migration(50000, 52000) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Добавляем колонку isNotSyncedBecauseParentIsArchived в таблицу outletdb
        val addIsNotSyncedBecauseParentIsArchivedColumnCm = "ALTER TABLE outletdb ADD COLUMN isNotSyncedBecauseParentIsArchived INTEGER DEFAULT 0 NOT NULL"
        database.execSQL(addIsNotSyncedBecauseParentIsArchivedColumnCm)
        
        // Добавляем колонку updatedLocallyTime в таблицу outletdb
        val addUpdatedLocallyTimeColumnCm = "ALTER TABLE outletdb ADD COLUMN updatedLocallyTime TEXT DEFAULT NULL"
        // Existing rows start with NULL here. The column is TEXT because OffsetDateTimeConverter
        // stores dates as formatted strings.
        database.execSQL(addUpdatedLocallyTimeColumnCm)
        
        // Создаем индекс для outletdb
        val createOutletIndexSqlCm = "CREATE INDEX index_outletdb_createdAt_deletedAt_updatedLocallyTime_isNotSyncedBecauseParentIsArchived ON outletdb(createdAt, deletedAt, updatedLocallyTime, isNotSyncedBecauseParentIsArchived)"
        // The index must come after both ALTER statements, because it names both new columns.
        database.execSQL(createOutletIndexSqlCm)
    }
}
