/*
 * Adds isExemptFromArchiving, defaulting to 0, to the fifteen listed tables, and adds a createdAt
 * column to downloadcachedb.
 */
package ru.melnenia.core.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import ru.melnenia.core.tools.extentions.DATE_TIME_FORMATTER
import ru.melnenia.core.tools.extentions.utcNow

class Migration_30400_40300 : Migration(30400, 40300) {
    override fun migrate(database: SupportSQLiteDatabase) {
        TABLES_TO_UPDATE.forEach {
            val addColumnSqlCm = "ALTER TABLE $it ADD COLUMN isExemptFromArchiving INTEGER DEFAULT 0 NOT NULL"
            database.execSQL(addColumnSqlCm)
        }

        // The default is the current UTC time, formatted once when the migration runs and written
        // into the schema as a literal. Every existing row, and any later insert that omits
        // createdAt, gets that same text. It is formatted with DATE_TIME_FORMATTER, the formatter
        // OffsetDateTimeConverter parses with.
        val addCreatedAtColumnCm = "ALTER TABLE downloadcachedb ADD COLUMN createdAt TEXT NOT NULL DEFAULT '${DATE_TIME_FORMATTER.format(utcNow())}'"
        database.execSQL(addCreatedAtColumnCm)
    }

    private companion object {

        private val TABLES_TO_UPDATE = listOf(
        "gooddb",
        "goodscategorydb",
        "employeedb",
        "fiscaldocumentdb",
        "fiscalregistrardb",
        "legalentitydb",
        "moneyoperationdb",
        "organizationdb",
        "outletdb",
        "roledb",
        "saledb",
        "terminaldb",
        "transactiondb",
        "uomdb",
        "workplacedb")
    }
}
