/*
 * Models a strict-form correction fiscal document. The constructor forwards its data to
 * FiscalDocumentBase along with the fixed form STRICT_FORM_OF_CORRECTION and its own class, and
 * adds no state. Equality and hashing defer to the base, and toJSON serializes the instance.
 */
package ru.melnenia.api.models.fiscalization

import java.util.HashMap

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.Reference
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.output.FDStrictFormOfCorrection

class FiscalDocumentStrictFormOfCorrection @JvmOverloads constructor(
        fiscalDriveNumber: String,
        number: Int,
        issuedAt: OffsetDateTime,
        fiscalRegistrar: Reference<FiscalRegistrar>? = null,
        sources: FDStrictFormOfCorrection? = null,
        guid: String,
        extensions: Extensions? = null,
        meta: String? = null,
        metaData: HashMap<String, String>? = null,
        createdAt: OffsetDateTime? = null,
        updatedAt: OffsetDateTime? = null,
        deletedAt: OffsetDateTime? = null
)
    : FiscalDocumentBase<FiscalDocumentStrictFormOfCorrection, FDStrictFormOfCorrection>(
        FiscalDocumentForms.STRICT_FORM_OF_CORRECTION,
        fiscalDriveNumber,
        number,
        issuedAt,
        fiscalRegistrar,
        sources,
        guid,
        extensions,
        meta,
        metaData,
        createdAt,
        updatedAt,
        deletedAt,
        FiscalDocumentStrictFormOfCorrection::class.java),
        GSONConvertible<FiscalDocumentStrictFormOfCorrection>
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes are compared exactly, so a subclass instance never equals this one, even when
        // its base data is identical.
        if (javaClass != other?.javaClass) return false
        // The class declares no fields of its own, so the base comparison decides the result.
        if (!super.equals(other)) return false

        return true
    }

    /**
     * This stays consistent with equals, so objects the base treats as equal also get the same
     * hash.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun toJSON(): String = toJson(this)
}
