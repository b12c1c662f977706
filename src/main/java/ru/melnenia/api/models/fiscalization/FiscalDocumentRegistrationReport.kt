/*
 * Models a registration report as a typed fiscal document, passing every constructor argument to
 * FiscalDocumentBase with the REGISTRATION_REPORT form, this class object and the raw
 * FDRegistrationReport output as sources. It adds no fields of its own, so comparison and
 * serialization defer to the base and the shared toJson helper.
 */
package ru.melnenia.api.models.fiscalization

import java.util.HashMap

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.Reference
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.output.FDRegistrationReport

class FiscalDocumentRegistrationReport @JvmOverloads constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>? = null, sources: FDRegistrationReport? = null, guid: String, extensions: Extensions? = null, meta: String? = null, metaData: HashMap<String, String>? = null, createdAt: OffsetDateTime? = null, updatedAt: OffsetDateTime? = null, deletedAt: OffsetDateTime? = null) :
        FiscalDocumentBase<FiscalDocumentRegistrationReport, FDRegistrationReport>(FiscalDocumentForms.REGISTRATION_REPORT, fiscalDriveNumber, number, issuedAt, fiscalRegistrar, sources, guid, extensions, meta, metaData, createdAt, updatedAt, deletedAt, FiscalDocumentRegistrationReport::class.java), GSONConvertible<FiscalDocumentRegistrationReport> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps a registration report from ever equaling a settlement
        // report or a receipt with identical base fields.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        return true
    }

    /**
     * Mirrors equals, which checks nothing past the base, so equal objects keep equal hashes.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun toJSON(): String {
        return toJson(this)
    }
}
