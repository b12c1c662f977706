/*
 * Models a settlement report as a typed fiscal document; the constructor only forwards its
 * arguments to FiscalDocumentBase with the SETTLEMENT_REPORT form, this class object and the raw
 * FDSettlementReport as sources. Comparison and JSON output defer to the base class and the shared
 * toJson helper.
 */
package ru.melnenia.api.models.fiscalization

import java.util.HashMap

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.Reference
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.output.FDSettlementReport

/**
 * Optional arguments default to null, while fiscalDriveNumber, number, issuedAt and guid must
 * always be given.
 */
class FiscalDocumentSettlementReport @JvmOverloads constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>? = null, sources: FDSettlementReport? = null, guid: String, extensions: Extensions? = null, meta: String? = null, metaData: HashMap<String, String>? = null, createdAt: OffsetDateTime? = null, updatedAt: OffsetDateTime? = null, deletedAt: OffsetDateTime? = null) :
        FiscalDocumentBase<FiscalDocumentSettlementReport, FDSettlementReport>(FiscalDocumentForms.SETTLEMENT_REPORT, fiscalDriveNumber, number, issuedAt, fiscalRegistrar, sources, guid, extensions, meta, metaData, createdAt, updatedAt, deletedAt, FiscalDocumentSettlementReport::class.java), GSONConvertible<FiscalDocumentSettlementReport> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The shared base fields are compared only after the exact class check passes.
        if (!super.equals(other)) return false
        return true
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * The whole object goes through toJson rather than JSON built by hand.
     */
    override fun toJSON(): String {
        return toJson(this)
    }
}
