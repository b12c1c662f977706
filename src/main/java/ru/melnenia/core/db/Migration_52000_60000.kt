/*
 * Upgrades the Room database from 52000 to 60000 by rewriting stored JSON and rebuilding the
 * sale-related tables in one pass. migrate works in three stages, in this order. First, every
 * gooddb row's entityString is rewritten through JsonMigrator. Second, sales are copied into
 * SaleDBNew, their two JSON columns are rewritten, and their state, payment and shipping columns
 * are derived from the old "status"; SaleDBNew then replaces SaleDB. Third, each moneyoperationdb
 * row is rebuilt as a SaleSessionDB row holding a new money operation JSON with money and shipping
 * actions. An unknown status or money operation type throws, which aborts the migration.
 */
package ru.melnenia.core.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.DealShippingStatus
import ru.melnenia.api.models.deals.DealState
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.SaleSessionType
import ru.melnenia.common.extensions.OffsetDateTimeTypeAdapter
import ru.melnenia.core.tools.extentions.camelToSnakeCaseIfNeeded
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.tools.extentions.or
import ru.melnenia.core.tools.extentions.serializedToJsonName
import ru.melnenia.core.tools.extentions.toUUID
import ru.melnenia.core.tools.extentions.toUUIDByteArray
import ru.melnenia.core.tools.extentions.xor
import ru.melnenia.periphery.drivers.marking.BarcodeTypeDetector
import ru.melnenia.periphery.drivers.marking.MarkingCodeGtinReader
import java.lang.reflect.Modifier

/**
 * A single Room migration; the two numbers passed to Migration are the start and end schema
 * versions it handles.
 */
class Migration_52000_60000 : Migration(52000, 60000) {

    /**
     * Parses and prints the entity JSON as JsonObject trees. When real objects are serialized,
     * fields with the final modifier are skipped and OffsetDateTime goes through
     * OffsetDateTimeTypeAdapter.
     */
    private val _gson = GsonBuilder()
        .excludeFieldsWithModifiers(Modifier.FINAL)
        .registerTypeHierarchyAdapter(OffsetDateTime::class.java, OffsetDateTimeTypeAdapter())
        .create()

    /**
     * Combines two guid strings into a new one. Their byte arrays are XOR-ed, the result is OR-ed
     * with the fixed mask parsed below, and the bytes are turned back into a UUID string. It
     * returns null as soon as either input or the mask fails to parse.
     */
    private fun generateNewGuid(firstGuid: String, secondGuid: String): String? {
        val firstGuidArray = firstGuid.toUUIDByteArray() ?: return null
        val secondGuidArray = secondGuid.toUUIDByteArray() ?: return null

        val reversionFlagByteArray = "00000000-0000-4000-8000-000000000000".toUUIDByteArray() ?: return null

        return firstGuidArray.xor(secondGuidArray).or(reversionFlagByteArray).toUUID().toString()
    }

    override fun migrate(database: SupportSQLiteDatabase) {

        // One migrator instance serves both the goods pass and the sales pass; it keeps no state
        // between rows, only constant strings.
        val migrator = JsonMigrator()

        //перенос JSON-а из GoodDB в entityString
        database.execSQL("DROP TABLE tempmoneyoperationtransactions")
        database.execSQL("CREATE TABLE 'tempsessiontransactions' ('guid' TEXT NOT NULL, 'saleSessionGuid' TEXT NOT NULL, 'saleGuid' TEXT NOT NULL, PRIMARY KEY ('guid'))")
        // The composite index covers lookups by session guid, or by session and sale guid
        // together.
        database.execSQL("CREATE INDEX index_tempsessiontransactions_saleGuid_sessionGuid ON tempsessiontransactions(saleSessionGuid, saleGuid)")

        // Goods pass: each gooddb row is parsed, rewritten in place by migrateGoodJsonProperties
        // and written back under the same guid. Only entityString changes.
        val cursor = database.query("SELECT * FROM gooddb")
        while (cursor.moveToNext()) {
            val guid = cursor.getString(cursor.getColumnIndexOrThrow("guid"))
            val entityString = cursor.getString(cursor.getColumnIndexOrThrow("entityString"))

            val json = _gson.fromJson(entityString, JsonObject::class.java)

            migrator.migrateGoodJsonProperties(json)

            val cv = ContentValues()
            cv.put("entityString", _gson.toJson(json))
            // The update is keyed by guid, so each row overwrites only itself.
            database.update("gooddb", CONFLICT_REPLACE, cv, "guid=?", arrayOf(guid))
        }

        cursor.close()

        //создание таблицы продаж если её ещё нет, чтобы получить актуальный набор полей
        database.execSQL("CREATE TABLE IF NOT EXISTS `SaleDBNew` (`guid` TEXT NOT NULL, `outletGuid` TEXT NOT NULL, `openedByGuid` TEXT, `workplaceGuid` TEXT, `state` TEXT, `paymentStatus` TEXT, `shippingStatus` TEXT, `openedAt` TEXT, `number` TEXT, `comment` TEXT, `totalSum` REAL, `meta` TEXT, `updatedLocallyTime` TEXT, `snapshotEntityString` TEXT NOT NULL, `entityString` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `isNotSyncedBecauseParentIsArchived` INTEGER NOT NULL, `isExemptFromArchiving` INTEGER NOT NULL, PRIMARY KEY(`guid`))")
        // Fills SaleDBNew with every column except state, paymentStatus and shippingStatus. Those
        // stay null until the loop below sets them.
        copySalesToNewTable("SaleDB", "SaleDBNew", database)

        // Reads the old table, since SQLite table names are case-insensitive and saledb is SaleDB.
        // Writes go to SaleDBNew by guid, and the old table is dropped only after this loop ends.
        val cursorSale = database.query("SELECT * FROM saledb")
        while (cursorSale.moveToNext()) {
            val guid = cursorSale.getString(cursorSale.getColumnIndexOrThrow("guid"))
            val entityStringRest = cursorSale.getString(cursorSale.getColumnIndexOrThrow("entityString"))
            val snapshotEntityString = cursorSale.getString(cursorSale.getColumnIndexOrThrow("snapshotEntityString"))

            val restSaleJson = _gson.fromJson(entityStringRest, JsonObject::class.java)
            val saleJson = _gson.fromJson(snapshotEntityString, JsonObject::class.java)

            // Status is read from the snapshot before migrateSaleJsonProperties runs, because that
            // call removes "status" and a later getSaleStatus would fail on the missing value.
            // Both JSON columns must still carry "status", since migrateSaleJsonProperties reads
            // it from each one.
            val status = migrator.getSaleStatus(saleJson)
            val state = migrator.getSaleState(status)
            val paymentStatus = migrator.getPaymentStatus(status)
            val shippingStatus = migrator.getShippingStatus(status)

            migrator.migrateSaleJsonProperties(restSaleJson)
            migrator.migrateSaleJsonProperties(saleJson)

            val cv = ContentValues()
            cv.put("entityString", _gson.toJson(restSaleJson))
            cv.put("snapshotEntityString", _gson.toJson(saleJson))
            // The JSON keeps the serialized enum names unchanged, while the columns get them
            // passed through camelToSnakeCaseIfNeeded. A null serialized name leaves the column
            // null.
            cv.put("state", state.serializedToJsonName()?.camelToSnakeCaseIfNeeded())
            cv.put("paymentStatus", paymentStatus.serializedToJsonName()?.camelToSnakeCaseIfNeeded())
            cv.put("shippingStatus", shippingStatus.serializedToJsonName()?.camelToSnakeCaseIfNeeded())
            database.update("SaleDBNew", CONFLICT_REPLACE, cv, "guid=?", arrayOf(guid))
        }

        cursorSale.close()

        // The old table goes first so the rename can take its name. The indexes are then built on
        // the renamed table.
        database.execSQL("DROP TABLE `SaleDB`")
        database.execSQL("ALTER TABLE SaleDBNew RENAME TO SaleDB")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_SaleDB_deletedAt` ON `SaleDB` (`deletedAt`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_SaleDB_updatedLocallyTime` ON `SaleDB` (`updatedLocallyTime`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_SaleDB_outletGuid_state_deletedAt` ON `SaleDB` (`outletGuid`, `state`, `deletedAt`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_SaleDB_outletGuid_openedByGuid_state_paymentStatus_deletedAt` ON `SaleDB` (`outletGuid`, `openedByGuid`, `state`, `paymentStatus`, `deletedAt`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_SaleDB_outletGuid_workplaceGuid_openedByGuid_state_paymentStatus_deletedAt` ON `SaleDB` (`outletGuid`, `workplaceGuid`, `openedByGuid`, `state`, `paymentStatus`, `deletedAt`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_SaleDB_createdAt_deletedAt_updatedLocallyTime_isNotSyncedBecauseParentIsArchived` ON `SaleDB` (`createdAt`, `deletedAt`, `updatedLocallyTime`, `isNotSyncedBecauseParentIsArchived`)")

        //создание таблицы сессий если ещё не создалась
        database.execSQL("CREATE TABLE IF NOT EXISTS `SaleSessionDB` (`guid` TEXT NOT NULL, `saleGuid` TEXT NOT NULL, `saleSessionType` TEXT NOT NULL, `snapshotEntityString` TEXT NOT NULL, `entityString` TEXT NOT NULL, `updatedLocallyTime` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `isNotSyncedBecauseParentIsArchived` INTEGER NOT NULL, `isExemptFromArchiving` INTEGER NOT NULL, PRIMARY KEY(`guid`, `saleGuid`))")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_SaleSessionDB_saleGuid_saleSessionType_deletedAt` ON `SaleSessionDB` (`saleGuid`, `saleSessionType`, `deletedAt`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_SaleSessionDB_deletedAt` ON `SaleSessionDB` (`deletedAt`)")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_SaleSessionDB_createdAt_deletedAt_updatedLocallyTime_isNotSyncedBecauseParentIsArchived` ON `SaleSessionDB` (`createdAt`, `deletedAt`, `updatedLocallyTime`, `isNotSyncedBecauseParentIsArchived`)")

        //создание таблицы для фискальных документов
        database.execSQL("CREATE TABLE IF NOT EXISTS `fiscaldocumenttosalesessiondb` (`fiscalDocumentGuid` TEXT NOT NULL, `saleSessionGuid` TEXT NOT NULL, `saleGuid` TEXT NOT NULL, PRIMARY KEY(`fiscalDocumentGuid`, `saleSessionGuid`, `saleGuid`))")

        // Money operation pass: each moneyoperationdb row becomes one SaleSessionDB row whose guid
        // is the old operation guid.
        val cursor2 = database.query("SELECT * from moneyoperationdb")

        while (cursor2.moveToNext()) {
            val sessionType: SaleSessionType
            val operationType = cursor2.getString(cursor2.getColumnIndexOrThrow("moneyOperationType"))

            // PAYMENT maps to a direct sale session and REFUND to a reversal session. Any other
            // type throws and stops the migration.
            when (operationType) {
                "PAYMENT" -> {
                    sessionType = SaleSessionType.DIRECT_SALE_SESSION
                }
                "REFUND" -> {
                    sessionType = SaleSessionType.REVERSAL_SALE_SESSION
                }
                else -> {
                    error("impossible")
                }
            }

            val snapshotJson = cursor2.getString(cursor2.getColumnIndexOrThrow("snapshotEntityString")).let { snapshotEntityString ->
                _gson.fromJson(snapshotEntityString, JsonObject::class.java)
            }

            // guid, sale.guid and processed_at are required; a missing one fails here on a null.
            val paymentOperationGuid = snapshotJson.get("guid").asString
            val saleGuidOld = snapshotJson.getAsJsonObject("sale").get("guid").asString
            val moneyTime = snapshotJson.get("processed_at").asString

            // Each old position entry yields one money purpose here and one shipping purpose
            // further down, so the two purpose arrays match in length and order.
            val purposeObjectsOld = snapshotJson.getAsJsonArray("positions")

            val newMoneyOperation = JsonObject()
            val actionsNew = JsonObject()
            val newMoneyAction = JsonObject()

            val newPurposes = JsonArray()

            // The MoneyActionPurpose amount copies paid_amount unchanged, and the old position
            // object is placed into it as it is.
            purposeObjectsOld.forEach { purposeObjectOld ->
                val newPurposeObject = JsonObject()

                val purposeObjectJson = purposeObjectOld.asJsonObject.get("position")
                newPurposeObject.addProperty("type_of", "MoneyActionPurpose")
                newPurposeObject.add("amount", purposeObjectOld.asJsonObject.get("paid_amount"))
                newPurposeObject.add("position", purposeObjectJson)
                newPurposes.add(newPurposeObject)
            }

            val paymentPartsNewOld = JsonArray()

            // sum_by_card and sum_by_cash are required objects. Their "value" decides which parts
            // exist, while each part's amount gets the whole sum object, not just the number.
            val transactions = snapshotJson?.getAsJsonArray("transactions") ?: JsonArray()
            val cardSumValue = snapshotJson.get("sum_by_card")
            val cashSumValue = snapshotJson.get("sum_by_cash")

            val cardSum = cardSumValue.asJsonObject.get("value")?.asDouble
            val cashSum = cashSumValue.asJsonObject.get("value")?.asDouble

            // There are three cases for card money. With transactions, each transaction gives one
            // part. Without transactions and with a card sum other than 0.0, one BNPL or cashless
            // part is made. Otherwise no card part exists. A cash part is added on top whenever
            // the cash sum is not 0.0.
            if (transactions.size() > 0) {
                //надо создать cardPaymentParts для каждой транзы
                val paymentParts = transactions.map { transaction ->
                    val paymentParts = when (transaction.asJsonObject.get("type_of").asString) {
                        "BankTransaction" -> {

                            val newPaymentPart = JsonObject()
                            newPaymentPart.addProperty("type_of", "CardPaymentPart")
                            newPaymentPart.add("amount", cardSumValue)

                            val transArray = JsonArray()
                            transArray.add(transaction)
                            newPaymentPart.add("transactions", transArray)

                            newPaymentPart
                        }
                        "QuickPaymentsTransaction" -> {
                            val newPaymentPart = JsonObject()
                            newPaymentPart.addProperty("type_of", "QuickPaymentPaymentPart")
                            newPaymentPart.add("amount", cardSumValue)

                            val transArray = JsonArray()
                            transArray.add(transaction)
                            newPaymentPart.add("transactions", transArray)

                            newPaymentPart
                        }
                        else -> { null }
                    }

                    paymentParts
                }

                paymentParts.forEach { paymentPartsNewOld.add(it) }

            } else if (cardSum != 0.0) {
                // A non-empty meta_data.podeli_order_id selects a BNPLPaymentPart with
                // PodeliDetails holding that id. Otherwise the card sum becomes a plain
                // CashlessPaymentPart.
                val purposeType = snapshotJson.getAsJsonObject("meta_data")?.get("podeli_order_id")?.asString
                if (!purposeType.isNullOrEmpty()) {
                    val newPaymentPart = JsonObject()
                    newPaymentPart.addProperty("type_of", "BNPLPaymentPart")
                    newPaymentPart.add("amount", cardSumValue)

                    val podeliDetails = JsonObject()
                    podeliDetails.addProperty("order_id", purposeType)
                    podeliDetails.addProperty("type_of", "PodeliDetails")

                    newPaymentPart.add("podeli_details", podeliDetails)
                    paymentPartsNewOld.add(newPaymentPart)
                } else {
                    val newPaymentPart = JsonObject()
                    newPaymentPart.addProperty("type_of", "CashlessPaymentPart")
                    newPaymentPart.add("amount", cardSumValue)

                    paymentPartsNewOld.add(newPaymentPart)
                }
            }

            if (cashSum != 0.0) {
                val cashPaymentPart = JsonObject()
                cashPaymentPart.addProperty("type_of", "CashPaymentPart")
                cashPaymentPart.add("amount", cashSumValue)

                paymentPartsNewOld.add(cashPaymentPart)
            }

            // Every part is marked accepted; map is used here only for its side effect on each
            // object.
            paymentPartsNewOld.map { paymentPart ->
                paymentPart.asJsonObject.addProperty("status", PaymentPartStatus.ACCEPTED.serializedToJsonName())
            }

            // Guid assignment. A lone part takes the money operation guid. Example: no
            // transactions, card 0.0 and cash 150.0 gives a single CashPaymentPart carrying the
            // operation guid.
            if (paymentPartsNewOld.size() == 1) {
                val onlyPart = paymentPartsNewOld.first()
                onlyPart.asJsonObject.addProperty("guid", paymentOperationGuid)
            } else {
                // With several parts, card and quick-payment parts take the guid of their own
                // first transaction and are left out of the rest list. All other parts are
                // collected for the steps below. The objects are shared, so any guid set here also
                // shows in paymentPartsNewOld.
                val paymentParts = paymentPartsNewOld.map { payPart -> payPart.asJsonObject }

                val paymentPartsRest = paymentParts.fold(mutableListOf<JsonObject>()) { newParts, part ->
                    val partObj = part.asJsonObject
                    when (partObj.get("type_of").asString) {
                        in listOf("CardPaymentPart", "QuickPaymentPaymentPart") -> {
                            val transArray = partObj.getAsJsonArray("transactions")
                            partObj.addProperty("guid", transArray.first().asJsonObject.get("guid").asString)
                        }
                        else -> {
                            newParts.add(part)
                        }
                    }
                    newParts
                }

                // Example: one BankTransaction plus cash 100.0 gives [Card, Cash]. Card takes the
                // transaction guid, and Cash, alone in the rest list, takes the operation guid.
                if (paymentPartsRest.size == 1) {
                    val final = paymentPartsRest.first()
                    final.addProperty("guid", paymentOperationGuid)
                } else {
                    // Example: no transactions, a podeli order id and both sums non-zero gives
                    // [BNPL, Cash]. BNPL takes the sale guid and leaves the rest list, so Cash at
                    // index 0 gets the operation guid. Any further rest parts get fresh guids from
                    // createGuid. BNPL is removed only from the rest list, so it stays in the
                    // stored array.
                    val index = paymentPartsRest.indexOfFirst { it.get("type_of").asString == "BNPLPaymentPart" }
                    if (index != -1) {
                        val bnplPaymentPart = paymentPartsRest[index]
                        bnplPaymentPart.addProperty("guid",saleGuidOld)
                        paymentPartsRest.removeAt(index)
                    }

                    paymentPartsRest.forEachIndexed { i, part ->
                        if (i == 0) { part.addProperty("guid", paymentOperationGuid) }
                        else { part.addProperty("guid", createGuid()) }
                    }
                }
            }

            // Both the money action and the shipping action take processed_at as modified_at.
            newMoneyAction.addProperty("modified_at", moneyTime)
            newMoneyAction.add("purposes", newPurposes)
            newMoneyAction.add("payment_parts", paymentPartsNewOld)

            val newShippingAction = JsonObject()

            val newShippingPurposes = JsonArray()

            // ShippingActionPurpose quantity copies paid_quantity as a number. Each entry's
            // position must be an object and paid_quantity must be present.
            purposeObjectsOld.map { purposeObjectOld ->

                val purposeObjectJson = purposeObjectOld.asJsonObject.get("position").asJsonObject
                val purposePositionGuid = purposeObjectJson.get("guid").asString
                val paidQuantity = purposeObjectOld.asJsonObject.get("paid_quantity").asDouble

                val newPurposeObject = JsonObject()
                newPurposeObject.addProperty("type_of", "ShippingActionPurpose")
                newPurposeObject.addProperty("quantity", paidQuantity)
                newPurposeObject.add("position", purposeObjectJson)
                newShippingPurposes.add(newPurposeObject)
            }

            newShippingAction.addProperty("modified_at", moneyTime)
            newShippingAction.add("purposes", newShippingPurposes)

            actionsNew.add("money_action", newMoneyAction)
            actionsNew.add("shipping_action", newShippingAction)
            newMoneyOperation.add("actions", actionsNew)

            // A single old fiscal_document becomes a one-element fiscal_documents array. Without
            // it, the key is left out.
            if (snapshotJson.has("fiscal_document")) {
                val fiscalDocumentsArray = JsonArray()
                fiscalDocumentsArray.add(snapshotJson.getAsJsonObject("fiscal_document"))
                newMoneyOperation.add("fiscal_documents", fiscalDocumentsArray)
            }
            // The remaining top-level fields are copied from the snapshot. An absent string field
            // is written as JSON null, because addProperty with a null value stores a null.
            newMoneyOperation.add("sale", snapshotJson?.get("sale"))
            newMoneyOperation.addProperty("created_at", snapshotJson?.get("created_at")?.asString)
            newMoneyOperation.addProperty("guid", paymentOperationGuid)
            newMoneyOperation.addProperty("updated_at", snapshotJson?.get("updated_at")?.asString)
            newMoneyOperation.addProperty("deleted_at", snapshotJson?.get("deleted_at")?.asString)
            newMoneyOperation.addProperty("meta", snapshotJson?.get("meta")?.asString)
            newMoneyOperation.add("meta_data", snapshotJson?.get("meta_data"))

            val cvMoney = ContentValues()
            cvMoney.put("guid", paymentOperationGuid)
            cvMoney.put("saleGuid", saleGuidOld)
            cvMoney.put("saleSessionType", sessionType.name)
            // The same JSON fills both snapshotEntityString and entityString, so the two columns
            // start identical.
            cvMoney.put("snapshotEntityString", _gson.toJson(newMoneyOperation))
            cvMoney.put("entityString", _gson.toJson(newMoneyOperation))
            // Nullable timestamp columns are read with an isNull check, so a SQL NULL stays null.
            cvMoney.put("updatedLocallyTime", cursor2.getColumnIndexOrThrow("updatedLocallyTime").let { if (cursor2.isNull(it)) null else cursor2.getString(it) })
            cvMoney.put("createdAt", cursor2.getColumnIndexOrThrow("createdAt").let { if (cursor2.isNull(it)) null else cursor2.getString(it) })
            cvMoney.put("updatedAt", cursor2.getColumnIndexOrThrow("updatedAt").let { if (cursor2.isNull(it)) null else cursor2.getString(it) })
            cvMoney.put("deletedAt", cursor2.getColumnIndexOrThrow("deletedAt").let { if (cursor2.isNull(it)) null else cursor2.getString(it) })
            cvMoney.put("isNotSyncedBecauseParentIsArchived", cursor2.getInt(cursor2.getColumnIndexOrThrow("isNotSyncedBecauseParentIsArchived")))
            cvMoney.put("isExemptFromArchiving", cursor2.getInt(cursor2.getColumnIndexOrThrow("isExemptFromArchiving")))
            database.insert("SaleSessionDB", 5, cvMoney)
        }

        cursor2.close()
    }
    /**
     * Copies rows one by one with INSERT ... SELECT, filtered by each guid read from saleDB. The
     * listed columns are those the two tables share, so the three status columns stay unset. The
     * table names are spliced into the SQL, while the guid is bound as an argument.
     */
    private fun copySalesToNewTable(saleDB: String, saleDBNew: String, db: SupportSQLiteDatabase) {
         val cursor = db.query("SELECT * FROM $saleDB")
        while (cursor.moveToNext()) {
            val some = cursor.getString(cursor.getColumnIndexOrThrow("guid"))
            db.execSQL("INSERT INTO `$saleDBNew` (guid, outletGuid, openedByGuid, workplaceGuid, openedAt, number, comment, totalSum, meta, updatedLocallyTime, snapshotEntityString, entityString, createdAt, updatedAt, deletedAt, isNotSyncedBecauseParentIsArchived, isExemptFromArchiving) " +
                    "SELECT guid, outletGuid, openedByGuid, workplaceGuid, openedAt, number, comment, totalSum, meta, updatedLocallyTime, snapshotEntityString, entityString, createdAt, updatedAt, deletedAt, isNotSyncedBecauseParentIsArchived, isExemptFromArchiving " +
                    "FROM $saleDB WHERE guid = ?", arrayOf(some))
        }
    }

    /**
     * Holds the JSON conversions used by migrate: goods barcodes and markability, the barcode and
     * marking attributes of sale positions, and the mapping of an old status string onto state,
     * payment and shipping enums.
     */
    class JsonMigrator {

        /**
         * These are the old status strings as stored in sale JSON. getSaleState, getPaymentStatus
         * and getShippingStatus each map all nine and throw on anything else.
         */
        private val OPENED = "Opened"
        private val RESERVED = "Reserved"
        private val PAID = "Paid"
        private val SHIPPED = "Shipped"
        private val DELIVERED = "Delivered"
        private val RETURNED = "Returned"
        private val PARTLY_RETURNED = "PartlyReturned"
        private val CLOSED = "Closed"
        private val CANCELLED = "Canceled"

        /**
         * Removes markable_as and returns true when the value was present and not "NotMarkable".
         * Only then is is_markable=true added; otherwise no is_markable key is written.
         */
        private fun JsonObject.migrateMarkableAsProperty(): Boolean {
            val markableAs = remove("markable_as")?.asString
            return (markableAs != null && markableAs != "NotMarkable").also {
                if (it) addProperty("is_markable", true)
            }
        }

        /**
         * Takes the text between the first "01" (excluded) and the first "21", and accepts it only
         * when it is 14 characters long. Example: "010460123456789021ABC" has "01" at 0 and "21"
         * at 16, so substring(2,16) gives "04601234567890". It returns null if either marker is
         * missing.
         */
        fun readGtinFromKmkOrGs1m(code: String): String? {
            val gstin = code.indexOf("01").takeIf { it != -1 }?.let { it + 2 }
            val serialNumber = code.indexOf("21").takeIf { it != -1 }
            return if (gstin != null && serialNumber != null) {
                code.substring(gstin, serialNumber).takeIf { it.length == 14 }
            } else null
        }

        /**
         * Функция проверки на валидность штрих-кода - на структуру, а также на возможность чтения из кода самого штрих-кода
         */
        private fun getGoodCodeIfValid(code: String?, type: String): String? {
            if (code.isNullOrEmpty()) return null
            var barcode = code
            // The type decides how the code is reached. Marking codes go through
            // MarkingCodeGtinReader, and kmk and gs1m through readGtinFromKmkOrGs1m; the result
            // must then be detected as EAN-8, EAN-13 or ITF-14. ean8, ean13 and itf14 must be
            // detected as exactly their own type. An unknown type returns null. The value returned
            // is the extracted GTIN for the first two groups and the input itself otherwise.
            when (type) {
                "marking_code" -> {
                    barcode = MarkingCodeGtinReader.readGtin(barcode) ?: return null
                    when (BarcodeTypeDetector.detect(barcode)) {
                        BarcodeTypeDetector.Type.EAN_8 -> {}
                        BarcodeTypeDetector.Type.EAN_13 -> {}
                        BarcodeTypeDetector.Type.ITF_14 -> {}
                        else -> return null
                    }
                }
                "kmk", "gs1m" -> {
                    barcode = readGtinFromKmkOrGs1m(barcode) ?: return null
                    when (BarcodeTypeDetector.detect(barcode)) {
                        BarcodeTypeDetector.Type.EAN_8 -> {}
                        BarcodeTypeDetector.Type.EAN_13 -> {}
                        BarcodeTypeDetector.Type.ITF_14 -> {}
                        else -> return null
                    }
                }
                "ean8" -> {
                    val detectedCodeType = BarcodeTypeDetector.detect(barcode)
                    if (detectedCodeType != BarcodeTypeDetector.Type.EAN_8) return null
                }
                "ean13" -> {
                    val detectedCodeType = BarcodeTypeDetector.detect(barcode)
                    if (detectedCodeType != BarcodeTypeDetector.Type.EAN_13) return null
                }
                "itf14" -> {
                    val detectedCodeType = BarcodeTypeDetector.detect(barcode)
                    if (detectedCodeType != BarcodeTypeDetector.Type.ITF_14) return null
                }
                else -> return null
            }
            return barcode
        }

        /**
         * Распределяем штрих-коды между основной коллекцией штрих-кодов и локальными штрих-кодами
         */
        fun migrateGoodJsonProperties(parentJsonObject: JsonObject) {
            // markable_as is converted before the barcodes are rebuilt, because the fallback at
            // the end depends on its result.
            val isMarkable = parentJsonObject.migrateMarkableAsProperty()

            val barcodes_ean13 = parentJsonObject.remove("barcodes_ean13")?.asString
            val barcodes_local = parentJsonObject.remove("barcodes_local")?.asString

            // When neither old field exists, the barcodes key is not written at all.
            if (barcodes_ean13 != null || barcodes_local != null) {
                val allBarcodes = mutableListOf<String>()

                barcodes_ean13?.let {
                    allBarcodes.addAll(barcodes_ean13.split(","))
                }
                barcodes_local?.let {
                    allBarcodes.addAll(barcodes_local.split(","))
                }

                // Codes from both old fields are pooled and trimmed, then sorted by what the
                // detector sees, not by which field they came from. A code from barcodes_local
                // that reads as EAN-13 moves to barcodes, and anything undetected goes to
                // barcodes_local.
                val migratedBarcodes = allBarcodes.map { it.trim() }
                val mainBarcodes = mutableListOf<String>()
                val localBarcodes = mutableListOf<String>()

                migratedBarcodes.forEach { barcode ->
                    val detectedCodeType = BarcodeTypeDetector.detect(barcode)

                    when (detectedCodeType) {
                        BarcodeTypeDetector.Type.EAN_8 -> {
                            mainBarcodes.add(barcode)
                        }
                        BarcodeTypeDetector.Type.EAN_13 -> {
                            mainBarcodes.add(barcode)
                        }
                        BarcodeTypeDetector.Type.ITF_14 -> {
                            mainBarcodes.add(barcode)
                        }
                        else -> {
                            localBarcodes.add(barcode)
                        }
                    }
                }

                // Each list is joined by concatBarcodes. An empty list gives null and leaves its
                // key unset.
                concatBarcodes(mainBarcodes)?.let { parentJsonObject.addProperty("barcodes", it) }
                concatBarcodes(localBarcodes)?.let { parentJsonObject.addProperty("barcodes_local", it) }
            }

            //на всякий случай проверяем что не пустое
            if (isMarkable) {
                // A markable good with no main barcode gets the literal "00000000".
                val barcodes = parentJsonObject.get("barcodes")?.asString
                if (barcodes.isNullOrEmpty()) {
                    parentJsonObject.addProperty("barcodes", "00000000")
                }
            }
        }

        /**
         * Переносим штрих-код позиции из good_codes (или из marking_code) в поле barcode
         * Если позиция маркированная - переносим данные маркировки в marks, иначе удаляем marking_attributes
         */
        fun migrateSaleJsonProperties(parentJsonObject: JsonObject) {
            // A sale without a positions array goes straight to the status migration.
            val positions = parentJsonObject.get("positions")?.asJsonArray?.map { it.asJsonObject }
            positions?.let {
                positions.forEach { position ->
                    val markingAttributes = position.get("marking_attributes")?.asJsonObject

                    // marking_code, checking_result and quantity are read before the position is
                    // rewritten. The marks built below reuse them, and marking_code is removed
                    // from markingAttributes at the end.
                    val markingCode = markingAttributes?.get("marking_code")?.asString
                    val checkingResult = markingAttributes?.get("checking_result")?.asJsonArray
                    val quantity = position.get("quantity")?.asDouble

                    val isMarkable = position.migrateMarkableAsProperty()

                    val goodCodes = position.remove("good_codes")?.asJsonObject

                    // коды читаются по очереди, только пока не найден валидный
                    var goodCodeIfValid: String? = goodCodes?.get("ean13")?.asString?.let { getGoodCodeIfValid(it, "ean13") }
                    if (goodCodeIfValid == null) goodCodeIfValid = goodCodes?.get("ean8")?.asString?.let { getGoodCodeIfValid(it, "ean8") }
                    if (goodCodeIfValid == null) goodCodeIfValid = goodCodes?.get("itf14")?.asString?.let { getGoodCodeIfValid(it, "itf14") }
                    if (goodCodeIfValid == null) goodCodeIfValid = goodCodes?.get("gs1m")?.asString?.let { getGoodCodeIfValid(it, "gs1m") }
                    if (goodCodeIfValid == null) goodCodeIfValid = goodCodes?.get("kmk")?.asString?.let { getGoodCodeIfValid(it, "kmk") }
                    // The marking code from marking_attributes is the last source tried.
                    if (goodCodeIfValid == null) goodCodeIfValid = markingCode?.let { getGoodCodeIfValid(it, "marking_code") }

                    // A markable position with no valid code gets "00000000" as its barcode. A
                    // non-markable one with no valid code gets no barcode key.
                    if (goodCodeIfValid.isNullOrEmpty() && isMarkable) {
                        goodCodeIfValid = "00000000"
                    }

                    if (!goodCodeIfValid.isNullOrEmpty()) {
                        position.addProperty("barcode", goodCodeIfValid)
                    }

                    // Non-markable positions lose marking_attributes entirely. Markable ones get a
                    // marks array with one entry covering the whole quantity: a new entry without
                    // a code when there were no attributes, or one carrying the old marking_code
                    // and checking_result otherwise.
                    if (!isMarkable) {
                        position.remove("marking_attributes")
                    } else {
                        if (markingAttributes == null) {
                            val newMarkingAttributes = JsonObject()
                            val newMarksArray = JsonArray()
                            val newMarkObject = JsonObject()
                            newMarkObject.addProperty("for_quantity", quantity)
                            newMarksArray.add(newMarkObject)
                            newMarkingAttributes.add("marks", newMarksArray)
                            position.add("marking_attributes", newMarkingAttributes)
                        } else {
                            val newMarksArray = JsonArray()
                            val newMarkObject = JsonObject()
                            newMarkObject.addProperty("marking_code", markingCode)
                            newMarkObject.add("checking_result", checkingResult)
                            newMarkObject.addProperty("for_quantity", quantity)
                            newMarksArray.add(newMarkObject)
                            markingAttributes.add("marks", newMarksArray)
                        }
                    }

                    // For a markable position these removals act on the object still attached to
                    // it, completing the move of those fields into marks. For a non-markable one
                    // the object was already detached, so the JSON does not change.
                    markingAttributes?.remove("marking_code")
                    markingAttributes?.remove("mark_scanning_was_skipped")
                    markingAttributes?.remove("checking_result")
                }
            }

            // Runs once per sale, after the positions are rewritten, and needs "status" to still
            // be present.
            migrateSaleStatus(parentJsonObject)
        }

        /**
         * Writes state, payment_status and shipping_status from the single old status string, then
         * removes status. Calling it twice on the same object therefore fails.
         */
        private fun migrateSaleStatus(saleJsonObject: JsonObject) {
            val status = getSaleStatus(saleJsonObject)
            val saleState = getSaleState(status)
            val salePaymentStatus = getPaymentStatus(status)
            val saleShippingStatus = getShippingStatus(status)

            saleJsonObject.addProperty("state", saleState.serializedToJsonName())
            saleJsonObject.addProperty("payment_status", salePaymentStatus.serializedToJsonName())
            saleJsonObject.addProperty("shipping_status", saleShippingStatus.serializedToJsonName())

            saleJsonObject.remove("status")
        }

        /**
         * Example: "Shipped" gives COMPLETED here, then PAID and SHIPPED below. "Canceled" gives
         * CANCELLED, NOT_PAID and NOT_SHIPPED.
         */
        fun getSaleState(status: String): DealState {
            return when {
                status == OPENED || status == RESERVED -> DealState.NEW
                status == PAID || status == SHIPPED || status == DELIVERED || status == RETURNED || status == PARTLY_RETURNED || status == CLOSED -> DealState.COMPLETED
                status == CANCELLED -> DealState.CANCELLED
                else -> error("Unexpected status value")
            }
        }

        /**
         * Only PartlyReturned and Returned mark refunds; every other completed status counts as
         * paid.
         */
        fun getPaymentStatus(status: String): DealPaymentStatus {
            return when {
                status == OPENED || status == RESERVED || status == CANCELLED -> DealPaymentStatus.NOT_PAID
                status == PAID || status == SHIPPED || status == DELIVERED || status == CLOSED -> DealPaymentStatus.PAID
                status == PARTLY_RETURNED -> DealPaymentStatus.PARTIALLY_REFUNDED
                status == RETURNED -> DealPaymentStatus.REFUNDED
                else -> error("Unexpected status value")
            }
        }

        fun getShippingStatus(status: String): DealShippingStatus {
            return when {
                status == OPENED || status == RESERVED || status == CANCELLED -> DealShippingStatus.NOT_SHIPPED
                status == PAID || status == SHIPPED || status == DELIVERED || status == CLOSED -> DealShippingStatus.SHIPPED
                status == PARTLY_RETURNED -> DealShippingStatus.PARTIALLY_RETURNED
                status == RETURNED -> DealShippingStatus.RETURNED
                else -> error("Unexpected status value")
            }
        }

        /** Получаем статус документа продаж */
        fun getSaleStatus(saleJsonObject: JsonObject): String {
            // Throws when status is absent, because get returns null and asString is then called
            // on it.
            return saleJsonObject.get("status").asString
        }

        /**
         * Joins codes with commas, capping the string at 128 characters. A code that would push it
         * over is dropped, but later shorter codes may still fit. Example: an accumulated 120
         * characters plus a 13-character code gives 134, which is over 128, so that code is
         * skipped. An empty list gives null, and a single code is returned unchanged even if it is
         * longer than 128.
         */
        private fun concatBarcodes(barcodes: List<String>): String? =
            barcodes.reduceOrNull { acc, barcode ->
                if (acc.length + barcode.length + 1 <= 128) {
                    "$acc,$barcode"
                } else {
                    acc
                }
            }
    }
}
