/*
 * Fiscal drive closing report document: the constructor takes no form argument, fixes fiscalForm
 * to FISCAL_DRIVE_CLOSING_REPORT, types sources as FDFiscalDriveClosingReport and passes its own
 * class as clazz. It adds no fields, so equality, hashing and JSON output rest on the base class.
 */
package ru.melnenia.api.models.fiscalization

import java.util.HashMap

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.Reference
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.output.FDFiscalDriveClosingReport

class FiscalDocumentFiscalDriveClosingReport @JvmOverloads constructor(
    fiscalDriveNumber: String,
    number: Int,
    issuedAt: OffsetDateTime,
    fiscalRegistrar: Reference<FiscalRegistrar>? = null,
    sources: FDFiscalDriveClosingReport? = null,
    guid: String,
    extensions: Extensions? = null,
    meta: String? = null,
    metaData: HashMap<String, String>? = null,
    createdAt: OffsetDateTime? = null,
    updatedAt: OffsetDateTime? = null,
    deletedAt: OffsetDateTime? = null,
) : FiscalDocumentBase<FiscalDocumentFiscalDriveClosingReport, FDFiscalDriveClosingReport>(
    fiscalForm = FiscalDocumentForms.FISCAL_DRIVE_CLOSING_REPORT,
    fiscalDriveNumber = fiscalDriveNumber,
    number = number,
    issuedAt = issuedAt,
    fiscalRegistrar = fiscalRegistrar,
    sources = sources,
    guid = guid,
    extensions = extensions,
    meta = meta,
    metaData = metaData,
    createdAt = createdAt,
    updatedAt = updatedAt,
    deletedAt = deletedAt,
    clazz = FiscalDocumentFiscalDriveClosingReport::class.java,
), GSONConvertible<FiscalDocumentFiscalDriveClosingReport> {
    /**
     * With no extra fields, the result comes from the class check and the base comparison, which
     * covers the form, drive number, number, issue time, registrar, sources and lifecycle data.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        return true
    }

    override fun hashCode(): Int {
        // This returns the base hash unchanged, which keeps it consistent with equals, since
        // equals adds nothing beyond the base.
        return super.hashCode()
    }

    /**
     * The override binds GSONConvertible to this subclass, so toJson receives the report itself.
     */
    override fun toJSON() = toJson(this)
}
