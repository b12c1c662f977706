/*
 * Adds fiscalDriveNumber to fiscalregistrardb, then fills it for every existing row from the JSON
 * in snapshotEntityString. One cursor reads the rows, and each row is updated by its guid. The
 * column has to exist before the loop, since each update writes into it.
 */
package ru.melnenia.core.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import ru.melnenia.api.models.fiscalization.FiscalRegistrar
import ru.melnenia.common.extensions.GSONConverter

class Migration_30102_30300: Migration(30102, 30300) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The empty-string default keeps the column NOT NULL for rows the loop has not reached
        // yet.
        database.execSQL("ALTER TABLE fiscalregistrardb ADD COLUMN fiscalDriveNumber TEXT NOT NULL DEFAULT ''")

        val cursor = database.query("SELECT * FROM fiscalregistrardb")
        while (cursor.moveToNext()) {
            val guid = cursor.getString(cursor.getColumnIndex("guid"))
            val snapshotEntityStringIndex = cursor.getColumnIndex("snapshotEntityString")
            val snapshotEntityString = cursor.getString(snapshotEntityStringIndex)
            val registrar = GSONConverter.fromJSON(snapshotEntityString, FiscalRegistrar::class.java)

            val values = ContentValues()
            // The value comes from the FiscalRegistrar parsed from this row's snapshot. Only this
            // one column is written, and the row's other columns stay as they are.
            values.put("fiscalDriveNumber", registrar.fiscalDriveNumber)
            database.update("fiscalregistrardb", SQLiteDatabase.CONFLICT_REPLACE, values,
                    "guid=?", arrayOf(guid))
        }
        cursor.close()

    }
}
