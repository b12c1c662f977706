/*
 * Represents an operator-confirmation fiscal document. It hands its fields, the
 * OPERATOR_CONFIRMATION form and its own class to FiscalDocumentBase, and types sources as
 * FDOperatorConfirmation. Equality and hashing rest on the base class, and JSON goes through the
 * shared toJson helper.
 */
package ru.melnenia.api.models.fiscalization

import java.util.HashMap

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.Reference
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.output.FDOperatorConfirmation

class FiscalDocumentOperatorConfirmation @JvmOverloads constructor(
        fiscalDriveNumber: String,
        number: Int,
        issuedAt: OffsetDateTime,
        fiscalRegistrar: Reference<FiscalRegistrar>? = null,
        sources: FDOperatorConfirmation? = null,
        guid: String,
        extensions: Extensions? = null,
        meta: String? = null,
        metaData: HashMap<String, String>? = null,
        createdAt: OffsetDateTime? = null,
        updatedAt: OffsetDateTime? = null,
        deletedAt: OffsetDateTime? = null
): FiscalDocumentBase<FiscalDocumentOperatorConfirmation, FDOperatorConfirmation>(FiscalDocumentForms.OPERATOR_CONFIRMATION, fiscalDriveNumber, number, issuedAt, fiscalRegistrar, sources, guid, extensions, meta, metaData, createdAt, updatedAt, deletedAt, FiscalDocumentOperatorConfirmation::class.java), GSONConvertible<FiscalDocumentOperatorConfirmation> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check makes null, or any other document type with identical base fields,
        // unequal. Nothing of its own is compared after super.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        return true
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * Delegates to the shared toJson helper with this instance.
     */
    override fun toJSON(): String = toJson(this)
}
