/*
 * Models a re-registration report fiscal document. The constructor forwards every field plus the
 * fixed RE_REGISTRATION_REPORT form and its own class object to FiscalDocumentBase, with the
 * sources payload typed as FDReRegistrationReport. No state is added, so equality, hashing and
 * JSON output all come from the base fields.
 */
package ru.melnenia.api.models.fiscalization

import java.util.HashMap

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.Reference
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReRegistrationReport

/**
 * Java sees overloads that omit extensions through deletedAt from the end. The required guid stops
 * any shorter overload that would skip fiscalRegistrar or sources.
 */
class FiscalDocumentReRegistrationReport @JvmOverloads constructor(
        fiscalDriveNumber: String,
        number: Int,
        issuedAt: OffsetDateTime,
        fiscalRegistrar: Reference<FiscalRegistrar>? = null,
        sources: FDReRegistrationReport? = null,
        guid: String,
        extensions: Extensions? = null,
        meta: String? = null,
        metaData: HashMap<String, String>? = null,
        createdAt: OffsetDateTime? = null,
        updatedAt: OffsetDateTime? = null,
        deletedAt: OffsetDateTime? = null
): FiscalDocumentBase<FiscalDocumentReRegistrationReport, FDReRegistrationReport>(FiscalDocumentForms.RE_REGISTRATION_REPORT, fiscalDriveNumber, number, issuedAt, fiscalRegistrar, sources, guid, extensions, meta, metaData, createdAt, updatedAt, deletedAt, FiscalDocumentReRegistrationReport::class.java), GSONConvertible<FiscalDocumentReRegistrationReport> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using an is-check keeps equality symmetric across
        // document subclasses. A receipt and this report never match.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        return true
    }

    override fun hashCode(): Int {
        // Kept identical to the base hash, so objects equal under the method above hash alike.
        return super.hashCode()
    }

    override fun toJSON(): String = toJson(this)
}
