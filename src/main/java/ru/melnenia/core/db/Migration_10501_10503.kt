/*
 * Upgrades from 10501 to 10503 by creating barcodedb and filling it with one row per barcode that
 * getAllBarcodes returns for each good in gooddb. It then creates an empty organizationdb table.
 */
package ru.melnenia.core.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ru.melnenia.api.models.goods.Good
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.repository.getAllBarcodes
import ru.melnenia.core.tools.extentions.createGuid

class Migration_10501_10503 : Migration(10501, 10503) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE 'barcodedb' ('guid' TEXT NOT NULL," +
                    " 'barcode' TEXT NOT NULL," +
                    " 'goodGuid' TEXT NOT NULL," +
                    " PRIMARY KEY ('guid'))"
        )
        // The composite index serves lookups by good and barcode together, and the single-column
        // index serves lookups by good alone.
        database.execSQL("CREATE INDEX index_barcodedb_goodGuid_barcode ON barcodedb(goodGuid, barcode)")
        database.execSQL("CREATE INDEX index_barcodedb_goodGuid ON barcodedb(goodGuid)")

        val goodsCursor = database.query("SELECT * FROM gooddb")
        while (goodsCursor.moveToNext()) {
            val entityString = goodsCursor.getString(goodsCursor.getColumnIndex("entityString"))
            val good = GSONConverter.fromJSON(entityString, Good::class.java)

            good.getAllBarcodes().forEach { barcode ->
                ContentValues().also { values ->
                    values.put("guid", createGuid())
                    // The row key is generated by createGuid, and the good's guid goes into
                    // goodGuid so that barcodedb can be joined back to gooddb.
                    values.put("barcode", barcode)
                    values.put("goodGuid", good.guid)

                    database.insert("barcodedb", CONFLICT_REPLACE, values)
                }
            }
        }
        goodsCursor.close()

        // organizationdb starts empty; it holds entity JSON plus timestamps stored as TEXT.
        database.execSQL(
            "CREATE TABLE 'organizationdb' ('guid' TEXT NOT NULL," +
                " 'entityString' TEXT NOT NULL," +
                " 'createdAt' TEXT," +
                " 'updatedAt' TEXT," +
                " 'deletedAt' TEXT," +
                " PRIMARY KEY('guid'))"
        )
    }
}
