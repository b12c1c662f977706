/*
 * Upgrades the schema from 10500 to 10501 by adding columns whose values are copied out of each
 * row's JSON entityString, so they can be queried directly. It also creates
 * tempmoneyoperationtransactions, which maps each transaction guid found in a money operation's
 * JSON to that operation's guid. Each of the three tables is scanned with a cursor, its JSON is
 * parsed, and the row is updated by guid.
 */
package ru.melnenia.core.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Modifier
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.fiscalization.FiscalDocumentBase
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.common.extensions.OffsetDateTimeTypeAdapter

class Migration_10500_10501 : Migration(10500, 10501) {
    /**
     * This Gson skips fields declared final and reads OffsetDateTime with the shared adapter; here
     * it only parses money operations into a JsonObject tree.
     */
    private val gson: Gson = GsonBuilder()
        .excludeFieldsWithModifiers(Modifier.FINAL)
        .registerTypeHierarchyAdapter(OffsetDateTime::class.java, OffsetDateTimeTypeAdapter())
        .create()

    override fun migrate(database: SupportSQLiteDatabase) {
        // The new columns are nullable with no default, so every existing row starts as NULL until
        // the loops below fill it.
        database.execSQL("ALTER TABLE fiscaldocumentdb ADD COLUMN number INTEGER")

        database.execSQL("ALTER TABLE moneyoperationdb ADD COLUMN fiscalDocumentGuid TEXT")

        database.execSQL("ALTER TABLE saledb ADD COLUMN number TEXT")
        database.execSQL("ALTER TABLE saledb ADD COLUMN comment TEXT")
        database.execSQL("ALTER TABLE saledb ADD COLUMN totalSum REAL")
        database.execSQL("ALTER TABLE saledb ADD COLUMN meta TEXT")

        database.execSQL("CREATE TABLE 'tempmoneyoperationtransactions' ('guid' TEXT NOT NULL, 'moneyOperationGuid' TEXT NOT NULL, PRIMARY KEY ('guid'))")

        val fiscalDocumentsCursor = database.query("SELECT * FROM fiscaldocumentdb")
        while (fiscalDocumentsCursor.moveToNext()) {
            val entityString = fiscalDocumentsCursor.getString(fiscalDocumentsCursor.getColumnIndex("entityString"))
            val guid = fiscalDocumentsCursor.getString(fiscalDocumentsCursor.getColumnIndex("guid"))
            // Each document is parsed into FiscalDocumentBase only to copy its number into the new
            // column.
            val fiscalDocument = GSONConverter.fromJSON(entityString, FiscalDocumentBase::class.java)

            ContentValues().also { values ->
                values.put("number", fiscalDocument.number)
                database.update("fiscaldocumentdb", SQLiteDatabase.CONFLICT_REPLACE, values, "guid=?", arrayOf(guid))
            }
        }
        fiscalDocumentsCursor.close()

        val moneyOperationsCursor = database.query("SELECT * FROM moneyoperationdb")
        while (moneyOperationsCursor.moveToNext()) {
            val entityString = moneyOperationsCursor.getString(moneyOperationsCursor.getColumnIndex("entityString"))
            val moneyOperation = gson.fromJson(entityString, JsonObject::class.java)

            val guid = moneyOperationsCursor.getString(moneyOperationsCursor.getColumnIndex("guid"))
            // Both lookups use safe calls, so a missing fiscal_document object or guid leaves
            // fiscalDocumentGuid null, and a missing transactions array yields no link rows.
            // asJsonObject still throws if fiscal_document is present but is not an object.
            val fiscalDocumentGuid = moneyOperation.get("fiscal_document")?.asJsonObject?.get("guid")?.asString
            val transactions = moneyOperation.get("transactions")?.asJsonArray

            ContentValues().also { values ->
                values.put("fiscalDocumentGuid", fiscalDocumentGuid)
                database.update("moneyoperationdb", SQLiteDatabase.CONFLICT_REPLACE, values, "guid=?", arrayOf(guid))
            }

            (transactions ?: emptyList<JsonElement>()).forEach { transaction ->
                ContentValues().also { values ->
                    values.put("guid", transaction.asJsonObject.get("guid").asString)
                    values.put("moneyOperationGuid", guid)

                    // Because guid is the primary key, CONFLICT_REPLACE means a transaction guid
                    // listed under two operations keeps only the guid of the operation processed
                    // later.
                    database.insert("tempmoneyoperationtransactions", SQLiteDatabase.CONFLICT_REPLACE, values)
                }
            }
        }
        moneyOperationsCursor.close()

        val salesCursor = database.query("SELECT * FROM saledb")
        while (salesCursor.moveToNext()) {
            val entityString = salesCursor.getString(salesCursor.getColumnIndex("entityString"))
            val guid = salesCursor.getString(salesCursor.getColumnIndex("guid"))
            val sale = GSONConverter.fromJSON(entityString, Sale::class.java)

            ContentValues().also { values ->
                values.put("number", sale.number)
                values.put("comment", sale.comment)
                // totalSum.value is divided by 100.0 and stored as REAL, so a value of 12345 is
                // written as 123.45.
                values.put("totalSum", sale.totalSum.value / 100.0)
                values.put("meta", sale.meta)
                database.update("saledb", SQLiteDatabase.CONFLICT_REPLACE, values, "guid=?", arrayOf(guid))
            }
        }
        salesCursor.close()
    }
}
