/*
 * Models a bank payment terminal whose data lives entirely in TerminalBase. The constructor takes
 * plain parameters, not properties, and hands them straight to the base: model, terminal id, an
 * optional merchant id, an optional organization reference and the lifecycle values, plus
 * BankTerminal's own class token. A ladder of secondary constructors lets callers supply a growing
 * prefix of those arguments and nulls the rest. equals and hashCode add only an exact-class check,
 * and toJSON delegates to the shared toJson helper.
 */
package ru.melnenia.api.models.acquiring

import java.util.HashMap

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.organization.Organization
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Arguments reach TerminalBase by position, so this order must match the base constructor's
 * parameter order. model and terminalId are both non-null Strings, so swapping them here or in the
 * base would still compile but assign each value to the other field.
 */
class BankTerminal(model : String,
        terminalId : String,
        merchantId : String? = null,
        organization : Reference<Organization>? = null,
        guid : String,
        extensions : Extensions? = null,
        meta : String? = null,
        metaData : HashMap<String, String>? = null,
        createdAt : OffsetDateTime? = null,
        updatedAt : OffsetDateTime? = null,
        deletedAt : OffsetDateTime? = null
) : TerminalBase<BankTerminal>(model,
        terminalId,
        merchantId,
        organization,
        guid,
        extensions,
        meta,
        metaData,
        createdAt,
        updatedAt,
        deletedAt,
        BankTerminal::class.java
), GSONConvertible<BankTerminal> {

    /**
     * Each secondary constructor fills the primary's eleven slots in order, taking the leading
     * arguments from the caller and null for the rest. guid is always passed through because it
     * has no default. This three-argument form, for example, leaves merchantId, organization,
     * extensions, meta, metaData and all three timestamps null.
     */
    constructor(model : String, terminalId : String, guid : String) : this(model,
            terminalId,
            null,
            null,
            guid,
            null,
            null,
            null,
            null,
            null,
            null
    )

    constructor(model : String, terminalId : String, merchantId : String?, guid : String) : this(model,
            terminalId,
            merchantId,
            null,
            guid,
            null,
            null,
            null,
            null,
            null,
            null
    )

    constructor(model : String, terminalId : String, merchantId : String?, organization : Reference<Organization>?, guid : String) : this(model,
            terminalId,
            merchantId,
            organization,
            guid,
            null,
            null,
            null,
            null,
            null,
            null
    )

    constructor(model : String, terminalId : String, merchantId : String?, organization : Reference<Organization>?, guid : String, extensions : Extensions?) : this(model,
            terminalId,
            merchantId,
            organization,
            guid,
            extensions,
            null,
            null,
            null,
            null,
            null
    )

    constructor(model : String, terminalId : String, merchantId : String?, organization : Reference<Organization>?, guid : String, extensions : Extensions?, meta : String?) : this(model,
            terminalId,
            merchantId,
            organization,
            guid,
            extensions,
            meta,
            null,
            null,
            null,
            null
    )

    constructor(model : String, terminalId : String, merchantId : String?, organization : Reference<Organization>?, guid : String, extensions : Extensions?, meta : String?, metaData : HashMap<String, String>?) : this(model,
            terminalId,
            merchantId,
            organization,
            guid,
            extensions,
            meta,
            metaData,
            null,
            null,
            null
    )

    constructor(model : String, terminalId : String, merchantId : String?, organization : Reference<Organization>?, guid : String, extensions : Extensions?, meta : String?, metaData : HashMap<String, String>?, createdAt : OffsetDateTime?) : this(model,
            terminalId,
            merchantId,
            organization,
            guid,
            extensions,
            meta,
            metaData,
            createdAt,
            null,
            null
    )

    /**
     * Even the longest secondary form passes deletedAt as null, so only the primary constructor
     * can set it.
     */
    constructor(model : String, terminalId : String, merchantId : String?, organization : Reference<Organization>?, guid : String, extensions : Extensions?, meta : String?, metaData : HashMap<String, String>?, createdAt : OffsetDateTime?, updatedAt : OffsetDateTime?) : this(model,
            terminalId,
            merchantId,
            organization,
            guid,
            extensions,
            meta,
            metaData,
            createdAt,
            updatedAt,
            null
    )

    /**
     * Only the exact-class check and the base's equality apply, since BankTerminal declares no
     * fields of its own. Two terminals with equal base data are equal. A different TerminalBase
     * subclass carrying the same data is never equal to one, because the class check fails before
     * the base is consulted.
     */
    override fun equals(other : Any?) : Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        return true
    }

    /**
     * Returns the base hash unchanged, which matches equals because equals adds no field
     * comparisons beyond the class check.
     */
    override fun hashCode() : Int {
        return super.hashCode()
    }

    /**
     * Delegates to the shared toJson extension with this instance as the entity.
     */
    override fun toJSON() : String {
        return toJson(entity = this)
    }
}
