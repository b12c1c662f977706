/*
 * Describes a correction strict-form document. It forwards all shared receipt data to
 * FDReceiptBase, along with a fixed name, the FEFiscalForms.STRICT_FORM_OF_CORRECTION kind and its
 * own Class object. The class itself holds only the correction type and the basis for correction.
 * Those two mutable properties carry Gson SerializedName annotations that name their JSON keys.
 * equals and hashCode extend the base versions with these two fields, and toJSON passes the
 * instance to the shared toJson helper.
 */
package ru.melnenia.periphery.models.fiscalregistrars.output

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.common.FECorrectionTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalForms
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOperationTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FTAdditionalAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCorrectionBasis
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCustomerData
import ru.melnenia.periphery.models.fiscalregistrars.common.FTIndustryAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTOperatingReceiptAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTReceiptPosition
import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute

/**
 * Unlike the other constructor parameters, correctionType and basisOfCorrection are declared var,
 * so they become properties of this class and can be changed after construction. Both default to
 * null, so a correction can be built without them. The remaining arguments go to the base by
 * position, so their order in the super call must match the base constructor. Same-typed
 * neighbours such as sumOfVat1102 and sumOfVat1103 would swap silently if reordered.
 */
class FDStrictFormOfCorrection(

        /* 1129	Признак коррекции */
        @SerializedName("correction_type")
        var correctionType: FECorrectionTypes? = null,

        /* 1192	Коррекция */
        @SerializedName("basis_for_correction")
        var basisOfCorrection: FTCorrectionBasis? = null,

        customerData: FTCustomerData? = null,

        receiptNumber: Int,

        shiftNumber: Int,

        operationType: FEOperationTypes? = null,

        taxSystem: TaxSystems? = null,

        machineNumber: String? = null,

        customerContacts: String? = null,

        positions: List<FTReceiptPosition>,

        totalSum: Long? = null,

        sumByCash: Long,

        sumByCard: Long,

        sumByPrepayment: Long,

        sumByPostpayment: Long,

        sumByConsiderations: Long,

        sumOfVat1102: Long? = null,

        sumOfVat1103: Long? = null,

        sumOfVat1104: Long? = null,

        sumOfVat1105: Long? = null,

        sumOfVat1106: Long? = null,

        sumOfVat1107: Long? = null,

        usedForInternetOnly: Boolean? = null,

        receiptSenderEmail: String? = null,

        /* Результаты проверки маркированных позиций */
        resultsOfCheckingMarkedPositions: Boolean? = null,

        federalTaxServiceUrl: String? = "https://www.nalog.ru/",

        operationalReceiptAttributes: List<FTOperatingReceiptAttribute>,

        additionalReceiptAttribute: String? = null,

        additionalUserAttribute: FTAdditionalAttribute? = null,

        /* 1261	Отраслевой реквизит */
        industryReceiptAttributes: List<FTIndustryAttribute>,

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

        additionalAttributes: List<FCAdditionalAttribute>? = null,

        qrCode: String? = null,

        printView: String? = null
)
    : FDReceiptBase<FDStrictFormOfCorrection>(
        customerData, receiptNumber, shiftNumber,
        operationType, taxSystem, machineNumber,
        customerContacts, positions, totalSum,
        sumByCash, sumByCard, sumByPrepayment,
        sumByPostpayment, sumByConsiderations,
        sumOfVat1102, sumOfVat1103, sumOfVat1104,
        sumOfVat1105, sumOfVat1106, sumOfVat1107,
        usedForInternetOnly, receiptSenderEmail, resultsOfCheckingMarkedPositions,
        federalTaxServiceUrl, operationalReceiptAttributes,
        additionalReceiptAttribute, additionalUserAttribute,
        industryReceiptAttributes, qrCode, printView,
        "Бланк строгой отчетности коррекции",
        FEFiscalForms.STRICT_FORM_OF_CORRECTION, fiscalDocumentFormat,
        organizationName, organizationInn, issuedAt,
        fiscalRegistrarRegistrationNumber, fiscalRegistrarSerialNumber,
        cashierName, cashierInn, settlementAddress, settlementLocation,
        fiscalDocumentNumber, fiscalDriveNumber, fiscalSign,
        additionalAttributes, FDStrictFormOfCorrection::class.java),
        GSONConvertible<FDStrictFormOfCorrection> {

    // Requires the same runtime class, equal base content and equal values for both correction
    // fields. Two corrections that differ only in basisOfCorrection are unequal, while null equals
    // null for either field.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        // This cast cannot fail, because the class check above has already returned false for any
        // other type.
        other as FDStrictFormOfCorrection

        if (correctionType != other.correctionType) return false
        if (basisOfCorrection != other.basisOfCorrection) return false

        return true
    }

    // Folds the two correction fields into the base hash with the multiplier 31, using 0 for null,
    // so the result agrees with equals. For example, if super.hashCode() is 1 and both fields are
    // null, result becomes 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961.
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (correctionType?.hashCode() ?: 0)
        result = 31 * result + (basisOfCorrection?.hashCode() ?: 0)
        return result
    }

    // Passes this instance, typed as FDStrictFormOfCorrection, to the shared toJson helper
    // required by GSONConvertible.
    override fun toJSON(): String {
        return toJson(this)
    }

}
