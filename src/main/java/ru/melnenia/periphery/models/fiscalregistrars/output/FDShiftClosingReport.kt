/*
 * Models the shift-closing fiscal document. It adds closing-specific counters, turnover totals,
 * non-standard-code flags and extra data on top of the shared shift-report state that
 * FDShiftReportBase receives. The base is given the title "Отчет о закрытии смены", the
 * SHIFT_CLOSING_REPORT form and this class token. Gson writes each property under its
 * @SerializedName key, and toJSON hands the whole object to the toJson extension. equals and
 * hashCode check base state first, then every closing-specific property.
 */
package ru.melnenia.periphery.models.fiscalregistrars.output

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalForms
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOfdMessages
import ru.melnenia.periphery.models.fiscalregistrars.common.FESignsOfNotValidCodes
import ru.melnenia.periphery.models.fiscalregistrars.common.FESignsOfNotValidRequestsAndNotifications
import ru.melnenia.periphery.models.fiscalregistrars.common.FTTotalCounters
import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute

/**
 * Parameters declared with var become this class's own mutable properties, while the bare
 * parameters are only forwarded to FDShiftReportBase. notValidCodesSign,
 * notValidRequestsAndNotificationsSign, ofdMessages, shiftNumber, issuedAt,
 * fiscalRegistrarRegistrationNumber, fiscalDocumentNumber and fiscalDriveNumber have no defaults
 * and must be supplied; every other parameter may be left null.
 */
class FDShiftClosingReport(
        /**
         * Реквизиты отчета о закрытии смены
         */

        //Количество чеков за смену (обязательный реквизит при наличии)
        @SerializedName("receipts_per_shift_count") var receiptsPerShiftCount: Int? = null,
        //Количество документов за смену (обязательный реквизит при наличии)
        @SerializedName("documents_per_shift_count") var documentsPerShiftCount: Int? = null,
        //Количество непереданных ФД (обязательный реквизит при наличии)
        @SerializedName("unsent_to_ofd_documents_count") var unsentToOfdDocumentsCount: Int? = null,

        /**
         * Дата и время первого из числа непереданных ФД (обязательный реквизит при наличии)
         **/
        @SerializedName("first_unsent_to_ofd_document_was_issued_at") var firstUnsentToOfdDocumentWasIssuedAt: OffsetDateTime? = null,

        //Итоги (обороты) смены (обязательный реквизит при наличии)
        @SerializedName("shift_total_counters") var shiftTotalCounters: FTTotalCounters? = null,

        /**
         * Итоги (обороты) за время работы ФН
         */
        @SerializedName("fiscal_drive_total_counters") var fiscalDriveTotalCounters: FTTotalCounters? = null,

        /**
         * Ресурс ключей ФП (предполагаемое количество ФД)
         * (обязательный реквизит при наличии)
         */
        @SerializedName("fiscal_sign_keys_resource") var fiscalSignKeysResource: Short? = null,

        /**
         * Признаки нетиповых кодов ( признак действия код наименование)
         */
        @SerializedName("not_valid_codes_sign") var notValidCodesSign: HashSet<FESignsOfNotValidCodes>,

        /**
         * Признаки нетиповых запросов
         */
        @SerializedName("not_valid_requests_and_notifications_sign") var notValidRequestsAndNotificationsSign: HashSet<FESignsOfNotValidRequestsAndNotifications>,

        /**
         * Дополнительный реквизит
         */
        @SerializedName("additional_attribute") var additionalAttribute: String? = null,

        /**
         * Дополнитеьные данные
         */
        @SerializedName("additional_data") var additionalData: ByteArray? = null,

        /**
         * Количество не переданных сообщений оператору фискальных данных
         * (обязательный реквизит при наличии)
         */
        @SerializedName("unsent_to_ofd_notifications_count") var unsentToOfdNotificationsCount: Int? = null,

        //Номер смены
        shiftNumber: Int,

        /**
         * Истечение срока действия сообщения от оператора фискальных данных
         * (обязательный реквизит при наличии)
         */
        ofdTimeoutIsExpired: Boolean? = null,

        /**
         * Неактивное состояние ФН  - Необходимость скорейшей замены ФН
         * (обязательный реквизит при наличии)
         **/
        fiscalDriveReplacementIsRequired: Boolean? = null,

        /**
         * Неактивное состояние ФН  - Память ФН переполнена
         * (обязательный реквизит при наличии)
         */
        fiscalDriveMemoryIsOverflowed: Boolean? = null,

        /**
         * Неактивное состояние ФН - Исчерпание ресурса ФН
         * (обязательный реквизит при наличии)
         */
        fiscalDriveResourceIsExhausted: Boolean? = null,

        /**
         * Сообщение оператора фискальных данных
         */
        ofdMessages: HashSet<FEOfdMessages>,

        fiscalDocumentFormat: FEFiscalFormats? = null, organizationName: String? = null, organizationInn: String? = null,
        issuedAt: OffsetDateTime, fiscalRegistrarRegistrationNumber: String,
        fiscalRegistrarSerialNumber: String? = null, cashierName: String? = null, cashierInn: String? = null,
        settlementAddress: String? = null, settlementLocation: String? = null, fiscalDocumentNumber: Int,
        fiscalDriveNumber: String, fiscalSign: Long? = null, additionalAttributes: List<FCAdditionalAttribute>? = null

) : FDShiftReportBase<FDShiftClosingReport>(shiftNumber, ofdTimeoutIsExpired,
        fiscalDriveReplacementIsRequired, fiscalDriveMemoryIsOverflowed, fiscalDriveResourceIsExhausted, ofdMessages,
        "Отчет о закрытии смены", FEFiscalForms.SHIFT_CLOSING_REPORT, fiscalDocumentFormat, organizationName,
        organizationInn, issuedAt, fiscalRegistrarRegistrationNumber, fiscalRegistrarSerialNumber,
        cashierName, cashierInn, settlementAddress, settlementLocation, fiscalDocumentNumber,
        fiscalDriveNumber, fiscalSign, additionalAttributes, FDShiftClosingReport::class.java), GSONConvertible<FDShiftClosingReport> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes, rather than using an is-check, means an instance of a
        // subclass is never equal to a plain FDShiftClosingReport, even when every field matches.
        if (javaClass != other?.javaClass) return false
        // Base-class state, such as the shift number and the fiscal drive flags, must match before
        // the closing-specific fields are examined.
        if (!super.equals(other)) return false

        other as FDShiftClosingReport

        if (receiptsPerShiftCount != other.receiptsPerShiftCount) return false
        if (documentsPerShiftCount != other.documentsPerShiftCount) return false
        if (unsentToOfdDocumentsCount != other.unsentToOfdDocumentsCount) return false
        if (firstUnsentToOfdDocumentWasIssuedAt != other.firstUnsentToOfdDocumentWasIssuedAt) return false
        if (shiftTotalCounters != other.shiftTotalCounters) return false
        if (fiscalDriveTotalCounters != other.fiscalDriveTotalCounters) return false
        // Both sides are compared as nullable Int values. Two nulls are equal, but null and 0 are
        // not.
        if (fiscalSignKeysResource?.toInt() != other.fiscalSignKeysResource?.toInt()) return false
        if (notValidCodesSign != other.notValidCodesSign) return false
        if (notValidRequestsAndNotificationsSign != other.notValidRequestsAndNotificationsSign) return false
        if (additionalAttribute != other.additionalAttribute) return false
        // ByteArray equality with != would only compare references, so the arrays are compared
        // element by element. Two separately built arrays holding [1, 2] count as equal here, and
        // null only equals null.
        if (additionalData != null) {
            if (other.additionalData == null) return false
            // The !! operators are needed because additionalData is a mutable var, so Kotlin
            // cannot smart-cast it to non-null after the check above.
            if (!additionalData!!.contentEquals(other.additionalData!!)) return false
        } else if (other.additionalData != null) return false
        if (unsentToOfdNotificationsCount != other.unsentToOfdNotificationsCount) return false

        return true
    }

    // Folds exactly the fields that equals compares, so objects that are equal always produce the
    // same hash. Each step multiplies the running value by 31 and adds the next field's hash, with
    // null adding 0. For example, starting from a base hash h with receiptsPerShiftCount = 5, the
    // second line gives 31·h + 5.
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (receiptsPerShiftCount ?: 0)
        result = 31 * result + (documentsPerShiftCount ?: 0)
        result = 31 * result + (unsentToOfdDocumentsCount ?: 0)
        result = 31 * result + (firstUnsentToOfdDocumentWasIssuedAt?.hashCode() ?: 0)
        result = 31 * result + (shiftTotalCounters?.hashCode() ?: 0)
        result = 31 * result + (fiscalDriveTotalCounters?.hashCode() ?: 0)
        // Uses the same Int view as equals, so a key resource of 7 contributes 7 and null
        // contributes 0.
        result = 31 * result + (fiscalSignKeysResource?.toInt() ?: 0)
        // A HashSet's hash is the sum of its elements' hashes, so the insertion order of the signs
        // does not affect the result, and an empty set contributes 0.
        result = 31 * result + notValidCodesSign.hashCode()
        result = 31 * result + notValidRequestsAndNotificationsSign.hashCode()
        result = 31 * result + (additionalAttribute?.hashCode() ?: 0)
        // contentHashCode pairs with the contentEquals check in equals, so arrays with the same
        // bytes give the same hash.
        result = 31 * result + (additionalData?.contentHashCode() ?: 0)
        result = 31 * result + (unsentToOfdNotificationsCount ?: 0)
        return result
    }

    // Serialization relies on the @SerializedName keys declared on the properties, so renaming a
    // key changes the JSON that is produced.
    override fun toJSON(): String {
        return toJson(this)
    }
}
