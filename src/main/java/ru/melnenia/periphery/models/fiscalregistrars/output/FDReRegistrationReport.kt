/*
 * Models the fiscal registrar re-registration report. It passes tax systems, operating modes,
 * operator details, format settings and the common document fields to FDRegistrationReportBase,
 * fixing the form REREGISTRATION_REPORT and a document name. It adds a required set of
 * re-registration reasons and optional fiscal drive total counters, serialized as reasons and
 * fiscal_drive_total_counters. federalTaxServiceUrl defaults to a fixed tax service address, but
 * an explicit null still overrides it. equals, hashCode and toJSON extend the base behaviour with
 * the two local fields.
 */
package ru.melnenia.periphery.models.fiscalregistrars.output

import com.google.gson.annotations.SerializedName

import java.util.HashSet

import org.threeten.bp.OffsetDateTime

import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalForms
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalRegistrarUsingConditions
import ru.melnenia.periphery.models.fiscalregistrars.common.FEReRegistrationReasons
import ru.melnenia.periphery.models.fiscalregistrars.common.FTTotalCounters
import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute

/**
 * Отчет о перерегистрации ФР
 *
 * @param reasons                       Причины перерегистрации
 * */
class FDReRegistrationReport(

        @SerializedName("reasons")
        var reasons: HashSet<FEReRegistrationReasons>,

        @SerializedName("fiscal_drive_total_counters")
        var fiscalDriveTotalCounters: FTTotalCounters? = null,

        taxSystem: HashSet<TaxSystems>,
        usedInAutonomousMode: Boolean? = null,
        usesEncryption: Boolean? = null,
        usedInAutomaticMode: Boolean? = null,
        machineNumber: String? = null,
        federalTaxServiceUrl: String? = "https://www.nalog.ru/",
        receiptSenderEmail: String? = null,
        ofdInn: String? = null,
        ofdName: String? = null,
        fiscalRegistrarVersion: String? = null,
        fiscalRegistrarFormat: FEFiscalFormats? = null,
        fiscalDriveFormat: FEFiscalFormats? = null,
        fiscalSignKeyResource: Short? = null,
        fiscalRegistrarUsingConditions: HashSet<FEFiscalRegistrarUsingConditions>,

        additionalAttribute: String? = null,
        additionalData: ByteArray? = null,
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

) : FDRegistrationReportBase<FDReRegistrationReport>(
        taxSystem = taxSystem,
        usedInAutonomousMode = usedInAutonomousMode,
        usesEncryption = usesEncryption,
        usedInAutomaticMode = usedInAutomaticMode,
        machineNumber = machineNumber,
        federalTaxServiceUrl = federalTaxServiceUrl,
        receiptSenderEmail = receiptSenderEmail,
        ofdInn = ofdInn,
        ofdName = ofdName,
        fiscalRegistrarVersion = fiscalRegistrarVersion,
        fiscalRegistrarFormat = fiscalRegistrarFormat,
        fiscalDriveFormat = fiscalDriveFormat,
        fiscalSignKeyResource = fiscalSignKeyResource,
        fiscalRegistrarUsingConditions = fiscalRegistrarUsingConditions,
        additionalAttribute = additionalAttribute,
        additionalData = additionalData,
        fiscalDocumentName = "Отчет об изменении параметров регистрации",
        fiscalDocumentForm = FEFiscalForms.REREGISTRATION_REPORT,
        fiscalDocumentFormat = fiscalDocumentFormat,
        organizationName = organizationName,
        organizationInn = organizationInn,
        issuedAt = issuedAt,
        fiscalRegistrarRegistrationNumber = fiscalRegistrarRegistrationNumber,
        fiscalRegistrarSerialNumber = fiscalRegistrarSerialNumber,
        cashierName = cashierName,
        cashierInn = cashierInn,
        settlementAddress = settlementAddress,
        settlementLocation = settlementLocation,
        fiscalDocumentNumber = fiscalDocumentNumber,
        fiscalDriveNumber = fiscalDriveNumber,
        fiscalSign = fiscalSign,
        additionalAttributes = additionalAttributes,
        clazz = FDReRegistrationReport::class.java
), GSONConvertible<FDReRegistrationReport>{

    // The checks run in a fixed order: identity, exact runtime class, superclass equality, then
    // reasons and the counters. A subclass instance never equals this one because the class check
    // compares javaClass.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other yields null here, so the method returns false before any cast.
        if (javaClass != other?.javaClass) return false
        // The shared registration and document data are compared first by the superclass, and any
        // mismatch there ends the comparison.
        if (!super.equals(other)) return false

        other as FDReRegistrationReport

        // reasons is non-null and compared by set content, so the same reasons in any order match,
        // and two empty sets are equal.
        if (reasons != other.reasons) return false
        // The counters are compared with their own equals, and null matches only null.
        if (fiscalDriveTotalCounters != other.fiscalDriveTotalCounters) return false

        return true
    }

    // The hash mirrors equals: the super hash, then reasons, then counters, each step multiplied
    // by 31. Both fields are mutable, so changing them after the object is stored in a hash-based
    // collection changes its hash.
    override fun hashCode(): Int {
        var result = super.hashCode()
        // reasons is non-null, so it needs no null guard. An empty set hashes to 0, which leaves
        // 31 times the super hash before the counters are added.
        result = 31 * result + reasons.hashCode()
        result = 31 * result + (fiscalDriveTotalCounters?.hashCode() ?: 0)
        return result
    }

    // Serialization goes through the shared toJson helper with the concrete report type, and the
    // SerializedName keys name the two local fields.
    override fun toJSON(): String {
        return toJson<FDReRegistrationReport>(this)
    }
}
