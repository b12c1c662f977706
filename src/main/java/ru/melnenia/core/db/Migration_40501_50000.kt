/*
 * Upgrades the Room database from schema 40501 to 50000 by rewriting JSON held in text columns
 * rather than changing table structure. For the sale and fiscal document tables, each row's
 * entityString and snapshotEntityString is parsed into a Gson JsonObject, reshaped in place by
 * JsonMigrator, and written back by guid. Sales get their customer fields grouped into
 * customer_data, and their positions get marking and settlement-subject properties. Fiscal
 * documents are reshaped according to their fiscal_form. Goods are then changed with SQL text
 * substitution, and any value the migrator cannot map throws out of migrate.
 */
package ru.melnenia.core.db

import android.content.ContentValues
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.deals.CustomerData
import ru.melnenia.api.models.goods.MarkTypes
import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.common.extensions.OffsetDateTimeTypeAdapter
import ru.melnenia.core.tools.extentions.serializedToJsonName
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalRegistrarUsingConditions
import ru.melnenia.periphery.models.fiscalregistrars.common.FEMeasuresOfQuantity
import ru.melnenia.periphery.models.fiscalregistrars.common.FESettlementSubjectTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCustomerData
import java.lang.reflect.Modifier

/**
 * Миграция сериализованных в JSON сущностей продаж, фискальных документов и товаров с версии 40501 на 50000.
 */
class Migration_40501_50000 : Migration(40501, 50000) {

    /**
     * Each public method mutates the JsonObject it is given and returns nothing; the Gson instance
     * is only used to turn customer data models into JSON trees.
     */
    class JsonMigrator(private val _gson: Gson) {
        fun migrateSaleJsonProperties(parentJsonObject: JsonObject) {
            val additionalAttributes = parentJsonObject.get("additional_attributes")?.asJsonObject
            // The three customer keys are removed from additional_attributes even when all are
            // absent, so the old layout never survives.
            val customerName = additionalAttributes?.remove("customer_name")?.asString
            val customerInn = additionalAttributes?.remove("customer_inn")?.asString
            val customerContacts = additionalAttributes?.remove("customer_contacts")?.asString

			val customerData = CustomerData(
				name = customerName,
				inn = customerInn,
				contacts = customerContacts
			)

            // customer_data is added only if at least one of the three values existed; a sale with
            // no customer fields gets no empty object.
            if (customerData.name != null || customerData.inn != null || customerData.contacts != null)
                parentJsonObject.add("customer_data", _gson.toJsonTree(customerData))

            parentJsonObject.get("positions")?.asJsonArray?.map { it.asJsonObject }?.forEach { good ->
                val goodAdditionalAttributes = good.get("additional_attributes")?.asJsonObject
                // A mark longer than 256 characters is cut, e.g. a 300-character mark keeps its
                // first 256 characters.
                val mark = goodAdditionalAttributes
                    ?.get("mark")
                    ?.asString
                    ?.take(256)

                // Every position gets markable_as: NOT_MARKABLE when there was no mark, OTHER when
                // there was one.
                good.addProperty("markable_as",
                    serializedToJsonName(if (mark == null) { MarkTypes.NOT_MARKABLE } else { MarkTypes.OTHER }))

                if (mark != null) {
	                val markingSection = JsonObject()
	                markingSection.addProperty("marking_code", mark)
	                markingSection.addProperty("mark_scanning_was_skipped", false)
	                good.add("marking_attributes", markingSection)
                }

                // good_type is removed and replaced by settlement_subject; a position without
                // good_type makes asString fail on null, and an unknown value throws from the
                // mapper, so the non-null assertion never fires.
                good.addProperty("settlement_subject", (serializedToJsonName (toSettlementSubjectsFromJsonValue(good.remove("good_type").asString)!!)))

                // The mark is removed only after it has been copied into marking_attributes.
                goodAdditionalAttributes?.remove("mark")
            }
        }

        /**
         * Maps an old JSON good type to SettlementSubjects by serialized name, e.g. "Composite"
         * and "InsuranceFee" both become OTHER_PAYMENTS; any other unmatched value, including
         * null, throws rather than returning null.
         */
        private fun toSettlementSubjectsFromJsonValue(value: String?) =
            when (value) {
                "Composite", "InsuranceFee" -> SettlementSubjects.OTHER_PAYMENTS
                else -> SettlementSubjects.values().firstOrNull { serializedToJsonName(it) == value }
                    ?: throw Throwable("type $value is not supported")
            }

        /**
         * Same mapping as above but onto FESettlementSubjectTypes, used for fiscal document
         * positions.
         */
        private fun toFeSettlementSubjectTypes(value: String)
			= when (value) {
				"Composite", "InsuranceFee" -> FESettlementSubjectTypes.OTHER_PAYMENTS
				else -> FESettlementSubjectTypes.values().firstOrNull { serializedToJsonName(it) == value }
					?: throw Throwable("type $value is not supported")
			}

		fun migrateFiscalDocumentJsonProperties(parentJsonObject: JsonObject) {
			val sources = parentJsonObject["sources"]?.asJsonObject

			// Registration and serial numbers are trimmed and written back; if a key was absent,
			// Gson's addProperty with a null string stores it as JSON null.
			val fiscalRegistrarRegNumber = sources?.get("fiscal_registrar_registration_number")?.asString?.trim()
			val fiscalRegistrarSerialKey = sources?.get("fiscal_registrar_serial_number")?.asString?.trim()

			sources?.addProperty("fiscal_registrar_registration_number", fiscalRegistrarRegNumber)
			sources?.addProperty("fiscal_registrar_serial_number", fiscalRegistrarSerialKey)

			// fiscal_form is required: without it get returns null and asString throws. Forms not
			// listed below are left unchanged apart from the trimming above.
			val fiscalForm = parentJsonObject.get("fiscal_form").asString
			when (fiscalForm) {
				"Receipt", "ReceiptOfCorrection", "StrictForm", "StrictFormOfCorrection" -> {
					if (sources != null) {
						val customerName = sources.remove("customer_name")?.asString
						val customerInn = sources.remove("customer_inn")?.asString

						val customerData = FTCustomerData(
							customerName,
							customerInn
						)

						if (customerData.customerName != null || customerData.customerInn != null)
							sources.add("customer_data", _gson.toJsonTree(customerData))
					}

					// Missing counters default to 0; get returns null only for absent keys, so a
					// key holding JSON null is kept.
					for (name in arrayOf("sum_by_cash", "sum_by_card", "sum_by_prepayment", "sum_by_postpayment", "sum_by_considerations", "shift_number", "receipt_number"))
						if (sources?.get(name) == null)
							sources?.addProperty(name, 0L)

					sources?.remove("as_agent_type_of")
					sources?.remove("agent_data")

					sources?.remove("supplier_phones")

					sources?.get("basis_for_correction")?.asJsonObject?.remove("definition")

					// Both attribute arrays are set to empty arrays, replacing any existing value.
					sources?.add("industry_receipt_attributes", JsonArray())
					sources?.add("operational_receipt_attributes", JsonArray())

					// An unit_of_measurement that fromReadableForm cannot recognise is removed
					// without a replacement. A missing subject becomes PRODUCT, and a missing
					// method becomes FullPayment.
					sources?.get("positions")?.asJsonArray?.map { it.asJsonObject }?.forEach { position ->
						position.remove("unit_of_measurement")?.asString?.let { unitOfMeasurement ->
							val measuresOfQuantity = FEMeasuresOfQuantity.fromReadableForm(unitOfMeasurement)
							if (measuresOfQuantity != null)
								position.addProperty("measure_of_quantity", serializedToJsonName(measuresOfQuantity))
						}
						position.addProperty("subject", serializedToJsonName(position.remove("subject")?.asString?.let {
							toFeSettlementSubjectTypes(it)
						} ?: FESettlementSubjectTypes.PRODUCT))

						if (position.get("method")?.asString == null) {
							position.addProperty("method", "FullPayment")
						}

						position.add("good_data_checking_result", JsonArray())
						position.add("industry_attributes", JsonArray())
					}
				}

				"RegistrationReport", "ReRegistrationReport" -> {
					// The presence of fiscal_registrar_using_conditions marks an already migrated
					// document, so the flags are converted only once.
					if (sources != null && !sources.has("fiscal_registrar_using_conditions")) {
						val usedByMachine = sources.remove("used_by_machine")?.asBoolean ?: false
						val usedForStrictForms = sources.remove("used_for_strict_forms")?.asBoolean ?: false
						val usedForInternetOnly = sources.remove("used_for_internet_only")?.asBoolean ?: false
						val usedForExcisableGoods = sources.remove("used_for_excisable_goods")?.asBoolean ?: false
						val usedForServiceClearing = sources.remove("used_for_service_clearing")?.asBoolean ?: false
						val usedForGambling = sources.remove("used_for_gambling")?.asBoolean ?: false
						val usedForLotteries = sources.remove("used_for_lotteries")?.asBoolean ?: false

						// Each true flag adds one condition; if every flag is false or absent,
						// USED_BY_MACHINE is used. Example: only used_for_gambling true gives
						// [USED_FOR_GAMBLING]. Because the set is a HashSet, the order of the
						// resulting array is not fixed.
						val fiscalRegistrarUsingConditions = hashSetOf<FEFiscalRegistrarUsingConditions>()
						if (usedByMachine) fiscalRegistrarUsingConditions.add(FEFiscalRegistrarUsingConditions.USED_BY_MACHINE)
						if (usedForStrictForms) fiscalRegistrarUsingConditions.add(FEFiscalRegistrarUsingConditions.USED_FOR_STRICT_FORMS)
						if (usedForInternetOnly) fiscalRegistrarUsingConditions.add(FEFiscalRegistrarUsingConditions.USED_FOR_INTERNET_ONLY)
						if (usedForExcisableGoods) fiscalRegistrarUsingConditions.add(FEFiscalRegistrarUsingConditions.USED_FOR_EXCISABLE_GOODS)
						if (usedForServiceClearing) fiscalRegistrarUsingConditions.add(FEFiscalRegistrarUsingConditions.USED_FOR_SERVICE_CLEARING)
						if (usedForGambling) fiscalRegistrarUsingConditions.add(FEFiscalRegistrarUsingConditions.USED_FOR_GAMBLING)
						if (usedForLotteries) fiscalRegistrarUsingConditions.add(FEFiscalRegistrarUsingConditions.USED_FOR_LOTTERIES)

						if (fiscalRegistrarUsingConditions.isEmpty())
							fiscalRegistrarUsingConditions.add(FEFiscalRegistrarUsingConditions.USED_BY_MACHINE)

						sources.add("fiscal_registrar_using_conditions", JsonArray().apply {
							fiscalRegistrarUsingConditions.forEach { condition -> add(serializedToJsonName(condition)) }
						})

						sources.remove("allowed_agent_types")

						// A version longer than three characters is dropped, e.g. "1.05" is
						// removed while "1.2" is kept.
						if ((sources.get("fiscal_registrar_version")?.asString)?.let { version -> version.length > 3 } == true)
							sources.remove("fiscal_registrar_version")
					}
				}

				"ShiftOpeningReport" -> {
					if (sources != null) {
						// Uses the same three-character version rule as the registration branch.
						if ((sources.get("fiscal_registrar_version")?.asString)?.let { version -> version.length > 3 } == true)
							sources.remove("fiscal_registrar_version")

						if (sources.get("shift_number") == null)
							sources.addProperty("shift_number", 0)
					}
				}

				"ShiftClosingReport" -> {
					if (sources != null) {
						// Both sign lists are set to empty arrays, overwriting any earlier value.
						sources.add("not_valid_codes_sign", JsonArray())
						sources.add("not_valid_requests_and_notifications_sign", JsonArray())

						if (sources.get("shift_number") == null)
							sources.addProperty("shift_number", 0)
					}
				}

				"FiscalDriveClosingReport" -> {
					if (sources != null) {
						if (sources.get("shift_number") == null)
							sources.addProperty("shift_number", 0)
					}
				}

				"OperatorConfirmation" -> {
						sources?.remove("operator_message_for_fiscal_drive")
				}

				"SettlementReport" -> return
			}
		}
	}

    /**
     * Fields with the final modifier are skipped when model objects are converted by reflection.
     * OffsetDateTime values use the registered adapter. Parsing to and writing JsonObject trees
     * uses Gson's own tree handling.
     */
    private val _gson = GsonBuilder()
        .excludeFieldsWithModifiers(Modifier.FINAL)
        .registerTypeHierarchyAdapter(OffsetDateTime::class.java, OffsetDateTimeTypeAdapter())
        .create()

    /**
     * Both JSON columns are processed one after the other, each with its own full scan of the
     * table. Every row is parsed, mutated in place by migrateFunction, and written back to the
     * same column by guid.
     */
    private fun migrateTable(
        tableName: String,
        migrateFunction: (JsonObject) -> Unit,
        database: SupportSQLiteDatabase,
    ) {
        for (jsonFieldName in arrayOf("entityString", "snapshotEntityString")) {
            val cursor = database.query("SELECT guid, $jsonFieldName FROM $tableName")
            while (cursor.moveToNext()) {
                val guid =
                    cursor.getString(cursor.getColumnIndexOrThrow("guid"))
                val serializedEntity = cursor.getString(cursor.getColumnIndexOrThrow(jsonFieldName))
                val jsonObject = _gson.fromJson(serializedEntity, JsonObject::class.java)

                migrateFunction(jsonObject)

                database.update(tableName, 5
                    , ContentValues().apply { put(jsonFieldName, _gson.toJson(jsonObject)) }, "guid=?", arrayOf(guid))
            }
            cursor.close()
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        val jsonMigrator = JsonMigrator(_gson)
        // Sales are migrated first, then fiscal documents; both use the shared migrateTable loop.
        for ((migrateFunction, tableName) in arrayOf(
            jsonMigrator::migrateSaleJsonProperties to "saledb",
            jsonMigrator::migrateFiscalDocumentJsonProperties to "fiscaldocumentdb")) {
            migrateTable(tableName, migrateFunction, database)
        }

        // The key is renamed by plain text substitution on the stored JSON, without parsing it.
        database.execSQL("UPDATE gooddb SET entityString = REPLACE(entityString, 'good_type', 'settlement_subject')")

        database.execSQL("UPDATE gooddb SET entityString = REPLACE(entityString, '\"settlement_subject\":\"Composite\"', '\"settlement_subject\":\"OtherPayments\"') WHERE goodType = 'Composite'")
        database.execSQL("UPDATE gooddb SET entityString = REPLACE(entityString, '\"settlement_subject\":\"InsuranceFee\"', '\"settlement_subject\":\"OtherPayments\"') WHERE goodType = 'InsuranceFee'")
        database.execSQL("UPDATE gooddb SET goodType = 'OtherPayments' WHERE goodType IN ('Composite', 'InsuranceFee')")

        // Reads every fiscal document row and runs migrateFiscalDocumentJsonProperties on both the
        // live and snapshot JSON. Both columns are then written back in a single update keyed by
        // guid.
        val cursor = database.query("SELECT * FROM fiscaldocumentdb")
        while (cursor.moveToNext()) {
            val guid = cursor.getString(cursor.getColumnIndex("guid"))
            val serializedFiscalDocumentDbEntity = cursor.getString(cursor.getColumnIndex("entityString"))
            val serializedSnapshotFiscalDocumentDbEntity = cursor.getString(cursor.getColumnIndex("snapshotEntityString"))

            val fiscalDocumentDbEntity = _gson.fromJson(serializedFiscalDocumentDbEntity, JsonObject::class.java)
            val snapshotFiscalDocumentDbEntity = _gson.fromJson(serializedSnapshotFiscalDocumentDbEntity, JsonObject::class.java)

            jsonMigrator.migrateFiscalDocumentJsonProperties(fiscalDocumentDbEntity)
            jsonMigrator.migrateFiscalDocumentJsonProperties(snapshotFiscalDocumentDbEntity)

            database.update("fiscaldocumentdb", 5, ContentValues()
                .apply {
                    put("entityString", _gson.toJson(fiscalDocumentDbEntity))
                    put("snapshotEntityString", _gson.toJson(snapshotFiscalDocumentDbEntity))
                }, "guid=?", arrayOf(guid))
        }
        cursor.close()
    }

    private fun toSettlementSubjectsFromDbValue(dbValue: String?) =
        when (dbValue) {
            "COMPOSITE", "INSURANCE_FEE" -> SettlementSubjects.OTHER_PAYMENTS
            else -> if (SettlementSubjects.values().any { it.name == dbValue }) SettlementSubjects.valueOf(dbValue!!)
            else throw Throwable("Not supported")
        }
}
