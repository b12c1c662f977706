/*
 * Models a shift-opening-report fiscal document as a thin subclass of FiscalDocumentBase with no
 * state of its own. The form is fixed to SHIFT_OPENING_REPORT and passed to the base along with
 * the class object. Unlike the closing report, deletedAt has no default and every constructor
 * takes it as its last parameter, so every caller must supply it, even as null. Equality, hashing
 * and JSON output defer to the base or to toJson.
 */
package ru.melnenia.api.models.fiscalization

import java.util.HashMap

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.Reference
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.output.FDShiftOpeningReport

/**
 * FDShiftOpeningReport is the only type that the sources parameter accepts.
 */
class FiscalDocumentShiftOpeningReport : FiscalDocumentBase<FiscalDocumentShiftOpeningReport, FDShiftOpeningReport>, GSONConvertible<FiscalDocumentShiftOpeningReport> {
    /**
     * deletedAt is nullable but has no default, so even a Kotlin call that names every other
     * argument must still pass deletedAt, for example deletedAt = null.
     */
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>? = null, sources: FDShiftOpeningReport? = null, guid: String, extensions: Extensions? = null, meta: String? = null, metaData: HashMap<String, String>? = null, createdAt: OffsetDateTime? = null, updatedAt: OffsetDateTime? = null, deletedAt: OffsetDateTime?) : super(FiscalDocumentForms.SHIFT_OPENING_REPORT, fiscalDriveNumber, number, issuedAt, fiscalRegistrar, sources, guid, extensions, meta, metaData, createdAt, updatedAt, deletedAt, FiscalDocumentShiftOpeningReport::class.java)

    /**
     * The shortest overload, for example (drive, 5, time, guid, null), forwards to the primary
     * with null for the seven middle fields and null for deletedAt.
     */
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, guid: String, deletedAt: OffsetDateTime?) : this(fiscalDriveNumber, number, issuedAt, null, null, guid, null, null, null, null, null, deletedAt)
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>?, guid: String, deletedAt: OffsetDateTime?) : this(fiscalDriveNumber, number, issuedAt, fiscalRegistrar, null, guid, null, null, null, null, null, deletedAt)
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>?, sources: FDShiftOpeningReport?, guid: String, deletedAt: OffsetDateTime?) : this(fiscalDriveNumber, number, issuedAt, fiscalRegistrar, sources, guid, null, null, null, null, null, deletedAt)
    /**
     * The overloads here are not in order of parameter count: this one takes metaData but no
     * createdAt, and the next adds createdAt. updatedAt is never reachable except through the
     * primary constructor.
     */
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>?, sources: FDShiftOpeningReport?, guid: String, extensions: Extensions?, meta: String?, metaData: HashMap<String, String>?, deletedAt: OffsetDateTime?) : this(fiscalDriveNumber, number, issuedAt, fiscalRegistrar, sources, guid, extensions, meta, metaData, null, null, deletedAt)
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>?, sources: FDShiftOpeningReport?, guid: String, extensions: Extensions?, meta: String?, metaData: HashMap<String, String>?, createdAt: OffsetDateTime?, deletedAt: OffsetDateTime?) : this(fiscalDriveNumber, number, issuedAt, fiscalRegistrar, sources, guid, extensions, meta, metaData, createdAt, null, deletedAt)
    /**
     * This overload omits metaData and the timestamps. The next one stops at extensions.
     */
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>?, sources: FDShiftOpeningReport?, guid: String, extensions: Extensions?, meta: String?, deletedAt: OffsetDateTime?) : this(fiscalDriveNumber, number, issuedAt, fiscalRegistrar, sources, guid, extensions, meta, null, null, null, deletedAt)
    constructor(fiscalDriveNumber: String, number: Int, issuedAt: OffsetDateTime, fiscalRegistrar: Reference<FiscalRegistrar>?, sources: FDShiftOpeningReport?, guid: String, extensions: Extensions?, deletedAt: OffsetDateTime?) : this(fiscalDriveNumber, number, issuedAt, fiscalRegistrar, sources, guid, extensions, null, null, null, null, deletedAt)

    /**
     * A check on the exact runtime class runs before the base comparison, so another fiscal
     * document form never equals this one, even when its base fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        return true
    }

    /**
     * Matches equals by hashing only what the base hashes.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * Serializes the entire object through toJson.
     */
    override fun toJSON(): String {
        return toJson(this)
    }
}
