/*
 * Adds a fiscalDriveNumber column to fiscaldocumentdb and fills it for each existing row, matched
 * by guid, from the fiscalDriveNumber parsed out of that row's JSON entityString.
 */
package ru.melnenia.core.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ru.melnenia.api.models.fiscalization.FiscalDocumentBase
import ru.melnenia.common.extensions.GSONConverter

class Migration_10503_10800 : Migration(10503, 10800) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE fiscaldocumentdb ADD COLUMN fiscalDriveNumber TEXT")
        val fiscalDocumentsCursor = database.query("SELECT * FROM fiscaldocumentdb")
        while (fiscalDocumentsCursor.moveToNext()) {
            val entityString = fiscalDocumentsCursor.getString(fiscalDocumentsCursor.getColumnIndex("entityString"))
            val guid = fiscalDocumentsCursor.getString(fiscalDocumentsCursor.getColumnIndex("guid"))
            val fiscalDocumentBase = GSONConverter.fromJSON(entityString, FiscalDocumentBase::class.java)

            ContentValues().apply {
                put("fiscalDriveNumber", fiscalDocumentBase.fiscalDriveNumber)
                // Only fiscalDriveNumber is in the ContentValues, so the update leaves every other
                // column of the matched row unchanged, and a null value from the JSON keeps the
                // column NULL.
                database.update("fiscaldocumentdb", CONFLICT_REPLACE, this, "guid=?", arrayOf(guid))
            }
        }
        fiscalDocumentsCursor.close()
    }
}
