/*
 * Models a receipt of correction as a typed fiscal document: each constructor argument goes
 * straight to FiscalDocumentBase with the RECEIPT_OF_CORRECTION form and this class object.
 * Equality, hashing and JSON output rest on the base class and the shared toJson helper.
 */
package ru.melnenia.api.models.fiscalization

import java.util.HashMap

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.Reference
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceiptOfCorrection

/**
 * Java overloads drop defaulted arguments from the right, so guid stays required even when every
 * later argument is left out; unlike the two reports, this class is also an
 * IReceiptFiscalDocument.
 */
class FiscalDocumentReceiptOfCorrection @JvmOverloads constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>? = null, sources: FDReceiptOfCorrection? = null, guid: String, extensions: Extensions? = null, meta: String? = null, metaData: HashMap<String, String>? = null, createdAt: OffsetDateTime? = null, updatedAt: OffsetDateTime? = null, deletedAt: OffsetDateTime? = null) : FiscalDocumentBase<FiscalDocumentReceiptOfCorrection, FDReceiptOfCorrection>(FiscalDocumentForms.RECEIPT_OF_CORRECTION, fiscalDriveNumber, number, issuedAt, fiscalRegistrar, sources, guid, extensions, meta, metaData, createdAt, updatedAt, deletedAt, FiscalDocumentReceiptOfCorrection::class.java), GSONConvertible<FiscalDocumentReceiptOfCorrection>, IReceiptFiscalDocument {
    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so a null or a document of another form never equals
        // this one, even when the base fields agree.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        return true
    }

    override fun toJSON(): String {
        return toJson(this)
    }
}
