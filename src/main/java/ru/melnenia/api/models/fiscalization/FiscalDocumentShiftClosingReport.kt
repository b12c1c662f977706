/*
 * Models a shift-closing-report fiscal document as a thin subclass of FiscalDocumentBase and holds
 * no state of its own. The primary constructor fixes the form to SHIFT_CLOSING_REPORT and forwards
 * every field, plus its own class object, to the base. The secondary constructors form a ladder:
 * each takes one more trailing field than the previous one and forwards to the primary with null
 * for the rest. Equality, hashing and JSON output all defer to the base fields or to the shared
 * toJson helper.
 */
package ru.melnenia.api.models.fiscalization

import java.util.HashMap

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.Reference
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.output.FDShiftClosingReport

/**
 * The first type argument is the class itself and the second is FDShiftClosingReport, which fixes
 * the type that the sources parameter accepts.
 */
class FiscalDocumentShiftClosingReport : FiscalDocumentBase<FiscalDocumentShiftClosingReport, FDShiftClosingReport>, GSONConvertible<FiscalDocumentShiftClosingReport> {
    /**
     * The form is hard-wired here, so no caller can build this class with a different form. Only
     * fiscalDriveNumber, number, issuedAt and guid are required; everything else defaults to null.
     * Because guid follows two defaulted parameters, Kotlin callers who skip fiscalRegistrar or
     * sources must name guid.
     */
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>? = null, sources: FDShiftClosingReport? = null, guid: String, extensions: Extensions? = null, meta: String? = null, metaData: HashMap<String, String>? = null, createdAt: OffsetDateTime? = null, updatedAt: OffsetDateTime? = null, deletedAt: OffsetDateTime? = null) : super(FiscalDocumentForms.SHIFT_CLOSING_REPORT, fiscalDriveNumber, number, issuedAt, fiscalRegistrar, sources, guid, extensions, meta, metaData, createdAt, updatedAt, deletedAt, FiscalDocumentShiftClosingReport::class.java)

    /**
     * Java callers cannot use Kotlin default arguments, so these overloads supply fixed call
     * shapes. Each later overload appends one parameter in order, from fiscalRegistrar through
     * createdAt. None of them accepts updatedAt or deletedAt, so setting those fields requires the
     * primary constructor.
     */
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, guid: String) : this(fiscalDriveNumber, number, issuedAt, null, null, guid, null, null, null, null, null, null)
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>?, guid: String) : this(fiscalDriveNumber, number, issuedAt, fiscalRegistrar, null, guid, null, null, null, null, null, null)
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>?, sources: FDShiftClosingReport?, guid: String) : this(fiscalDriveNumber, number, issuedAt, fiscalRegistrar, sources, guid, null, null, null, null, null, null)
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>?, sources: FDShiftClosingReport?, guid: String, extensions: Extensions?) : this(fiscalDriveNumber, number, issuedAt, fiscalRegistrar, sources, guid, extensions, null, null, null, null, null)
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>?, sources: FDShiftClosingReport?, guid: String, extensions: Extensions?, meta: String?) : this(fiscalDriveNumber, number, issuedAt, fiscalRegistrar, sources, guid, extensions, meta, null, null, null, null)
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>?, sources: FDShiftClosingReport?, guid: String, extensions: Extensions?, meta: String?, metaData: HashMap<String, String>?) : this(fiscalDriveNumber, number, issuedAt, fiscalRegistrar, sources, guid, extensions, meta, metaData, null, null, null)
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>?, sources: FDShiftClosingReport?, guid: String, extensions: Extensions?, meta: String?, metaData: HashMap<String, String>?, createdAt: OffsetDateTime?) : this(fiscalDriveNumber, number, issuedAt, fiscalRegistrar, sources, guid, extensions, meta, metaData, createdAt, null, null)

    /**
     * Requiring the exact same runtime class means that an opening report and a closing report
     * with identical base fields still compare unequal. The field comparison itself is left to
     * super.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        return true
    }

    /**
     * equals adds no fields beyond the base, so reusing the base hash keeps equal objects hashing
     * alike.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * The whole object is passed to toJson, so the JSON contains whatever the base class holds.
     */
    override fun toJSON(): String {
        return toJson(this)
    }
}
