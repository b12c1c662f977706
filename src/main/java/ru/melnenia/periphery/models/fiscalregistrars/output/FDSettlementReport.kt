/*
 * Holds the report on the current state of settlements as a document whose own fields carry Gson
 * JSON keys through @SerializedName. The shared document fields go to FDBase together with a fixed
 * title, the SETTLEMENT_REPORT form and this class's Java class. Equality and hashing build on the
 * base class results and then add this class's own fields. The array field is compared and hashed
 * by content, and the Short field through toInt. toJSON hands the instance to the toJson
 * extension.
 */
package ru.melnenia.periphery.models.fiscalregistrars.output

import com.google.gson.annotations.SerializedName

import java.util.Arrays

import org.threeten.bp.OffsetDateTime

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalForms
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCorrectionCounters
import ru.melnenia.periphery.models.fiscalregistrars.common.FTTotalCounters
import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute

/**
 * Отчет о текущем состоянии расчетов
 */
class FDSettlementReport(
        @SerializedName("used_in_autonomous_mode") var usedInAutonomousMode: Boolean? = null,

        @SerializedName("shift_number") var shiftNumber: Int? = null,
        @SerializedName("unsent_to_ofd_documents_count") var unsentToOfdDocumentsCount: Int? = null,
        @SerializedName("first_unsent_to_ofd_document_was_issued_at") var firstUnsentToOfdDocumentWasIssuedAt: OffsetDateTime? = null,
        @SerializedName("first_unsent_to_ofd_document_number") var firstUnsentToOfdDocumentNumber: Int? = null,

        @SerializedName("fiscal_drive_total_counters") var fiscalDriveTotalCounters: FTTotalCounters? = null,
        @SerializedName("unsent_to_ofd_counters") var unsentToOfdCounters: FTCorrectionCounters? = null,

        @SerializedName("unsent_to_ofd_notifications_count") var unsentToOfdNotificationsCount: Int? = null,

        @SerializedName("fiscal_sign_keys_resource") var fiscalSignKeysResource: Short? = null,

        @SerializedName("additional_attribute") var additionalAttribute: String? = null,
        @SerializedName("additional_data") var additionalData: ByteArray? = null,

        fiscalDocumentFormat: FEFiscalFormats? = null,

        organizationName: String? = null,
        organizationInn: String? = null,
        issuedAt: OffsetDateTime,

        fiscalRegistrarRegistrationNumber: String,
        fiscalRegistrarSerialNumber: String? = null,

        cashierName: String? = null,
        cashierInn: String? = null,

        settlementAddress: String? = null,
        settlementLocation: String? = null,

        fiscalDocumentNumber: Int,
        fiscalDriveNumber: String,
        fiscalSign: Long? = null,

        additionalAttributes: List<FCAdditionalAttribute>? = null
) : FDBase<FDSettlementReport>(
        "Отчет о текущем состоянии расчетов",
        FEFiscalForms.SETTLEMENT_REPORT,

        fiscalDocumentFormat,
        organizationName,
        organizationInn,
        issuedAt,

        fiscalRegistrarRegistrationNumber,
        fiscalRegistrarSerialNumber,

        cashierName,
        cashierInn,

        settlementAddress,
        settlementLocation,

        fiscalDocumentNumber,
        fiscalDriveNumber,
        fiscalSign,

        additionalAttributes,
        FDSettlementReport::class.java
),
        GSONConvertible<FDSettlementReport>
{

// Reports are equal only when they have the same runtime class, super.equals holds and every own
// field matches. Keep this in step with hashCode, so that equal reports always produce equal
// hashes.
override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing javaClass instead of using an is-check means that a subclass instance never equals
    // a plain report, so the relation stays symmetric.
    if (javaClass != other?.javaClass) return false
    if (!super.equals(other)) return false

    // This cast cannot fail, because the class check above has already passed.
    other as FDSettlementReport

    if (usedInAutonomousMode != other.usedInAutonomousMode) return false
    if (shiftNumber != other.shiftNumber) return false
    if (unsentToOfdDocumentsCount != other.unsentToOfdDocumentsCount) return false
    if (firstUnsentToOfdDocumentWasIssuedAt != other.firstUnsentToOfdDocumentWasIssuedAt) return false
    if (firstUnsentToOfdDocumentNumber != other.firstUnsentToOfdDocumentNumber) return false
    if (fiscalDriveTotalCounters != other.fiscalDriveTotalCounters) return false
    if (unsentToOfdCounters != other.unsentToOfdCounters) return false
    if (unsentToOfdNotificationsCount != other.unsentToOfdNotificationsCount) return false
    // If both values are null, both sides become null and count as equal. If only one is null, the
    // reports differ. Otherwise the numeric values are compared.
    if (fiscalSignKeysResource?.toInt() != other.fiscalSignKeysResource?.toInt()) return false
    if (additionalAttribute != other.additionalAttribute) return false
    // ByteArray's own equals compares identity, so Arrays.equals compares the contents instead.
    // For example, two separate arrays holding 1, 2 are equal here. The branches make a null array
    // equal only to another null array.
    if (additionalData != null) {
        if (other.additionalData == null) return false
        if (!Arrays.equals(additionalData, other.additionalData)) return false
    } else if (other.additionalData != null) return false

    return true
}

// The hash starts from the base class hash and then folds in each field in the same order as
// equals, using result = 31 * result + h. A null field adds 0. Int fields add their value
// directly, because an Int's hash is its value.
override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + (usedInAutonomousMode?.hashCode() ?: 0)
    result = 31 * result + (shiftNumber ?: 0)
    result = 31 * result + (unsentToOfdDocumentsCount ?: 0)
    result = 31 * result + (firstUnsentToOfdDocumentWasIssuedAt?.hashCode() ?: 0)
    result = 31 * result + (firstUnsentToOfdDocumentNumber ?: 0)
    result = 31 * result + (fiscalDriveTotalCounters?.hashCode() ?: 0)
    result = 31 * result + (unsentToOfdCounters?.hashCode() ?: 0)
    result = 31 * result + (unsentToOfdNotificationsCount ?: 0)
    // This uses the same toInt view as equals.
    result = 31 * result + (fiscalSignKeysResource?.toInt() ?: 0)
    result = 31 * result + (additionalAttribute?.hashCode() ?: 0)
    // The array is hashed by its contents, matching Arrays.equals in equals. An identity hash
    // would give different hashes to reports that are equal.
    result = 31 * result + (additionalData?.let { Arrays.hashCode(it) } ?: 0)
    return result
}

override fun toJSON(): String {
    // Serialization is delegated to the toJson extension, with this instance as its argument.
    return toJson(this)
}

}
