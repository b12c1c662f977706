/*
 * Models a strict-form fiscal document as a thin subclass of FiscalDocumentBase with no fields of
 * its own. The primary constructor fixes the form to STRICT_FORM and passes all fields, plus the
 * class object, up to the base. The overloads each append one optional field in the fixed order,
 * and every omitted field becomes null. Equality and hashing come from the base behind an
 * exact-class check, and toJSON uses the shared toJson helper.
 */
package ru.melnenia.api.models.fiscalization

import java.util.HashMap

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.Reference
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.output.FDStrictForm

/**
 * Binding FDStrictForm as the second type argument restricts sources to strict-form output.
 */
class FiscalDocumentStrictForm : FiscalDocumentBase<FiscalDocumentStrictForm, FDStrictForm>, GSONConvertible<FiscalDocumentStrictForm> {
    /**
     * The four required values are fiscalDriveNumber, number, issuedAt and guid. The form cannot
     * be chosen by the caller.
     */
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>? = null, sources: FDStrictForm? = null, guid: String, extensions: Extensions? = null, meta: String? = null, metaData: HashMap<String, String>? = null, createdAt: OffsetDateTime? = null, updatedAt: OffsetDateTime? = null, deletedAt: OffsetDateTime? = null) : super(FiscalDocumentForms.STRICT_FORM, fiscalDriveNumber, number, issuedAt, fiscalRegistrar, sources, guid, extensions, meta, metaData, createdAt, updatedAt, deletedAt, FiscalDocumentStrictForm::class.java)

    /**
     * Each overload exists for callers that cannot use default arguments. None of them reaches
     * updatedAt or deletedAt, which can only be set through the primary constructor.
     */
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, guid: String) : this(fiscalDriveNumber, number, issuedAt, null, null, guid, null, null, null, null, null, null)
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>?, guid: String) : this(fiscalDriveNumber, number, issuedAt, fiscalRegistrar, null, guid, null, null, null, null, null, null)
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>?, sources: FDStrictForm?, guid: String) : this(fiscalDriveNumber, number, issuedAt, fiscalRegistrar, sources, guid, null, null, null, null, null, null)
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>?, sources: FDStrictForm?, guid: String, extensions: Extensions?) : this(fiscalDriveNumber, number, issuedAt, fiscalRegistrar, sources, guid, extensions, null, null, null, null, null)
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>?, sources: FDStrictForm?, guid: String, extensions: Extensions?, meta: String?) : this(fiscalDriveNumber, number, issuedAt, fiscalRegistrar, sources, guid, extensions, meta, null, null, null, null)
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>?, sources: FDStrictForm?, guid: String, extensions: Extensions?, meta: String?, metaData: HashMap<String, String>?) : this(fiscalDriveNumber, number, issuedAt, fiscalRegistrar, sources, guid, extensions, meta, metaData, null, null, null)
    /**
     * The longest overload stops at createdAt and passes null for both updatedAt and deletedAt.
     */
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>?, sources: FDStrictForm?, guid: String, extensions: Extensions?, meta: String?, metaData: HashMap<String, String>?, createdAt: OffsetDateTime?) : this(fiscalDriveNumber, number, issuedAt, fiscalRegistrar, sources, guid, extensions, meta, metaData, createdAt, null, null)

    /**
     * Two strict forms are equal only if they share a runtime class and the base reports them
     * equal. This class adds nothing else to compare.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        return true
    }

    /**
     * Kept in step with equals so that instances used as map keys or in sets behave consistently.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * Delegates entirely to toJson, with no extra fields or changes added here.
     */
    override fun toJSON(): String {
        return toJson(this)
    }
}
