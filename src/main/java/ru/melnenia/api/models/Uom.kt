/*
 * Models a unit of measure as a Gson-serializable entity. Its own data is a name, a symbol, a
 * fractional flag, two optional codes and an optional organization reference. These sit on top of
 * the lifecycle values (guid, timestamps, extensions, meta) held by LifeCycleAwareModelBase. Every
 * secondary constructor funnels into the primary one, which passes the lifecycle values and Uom's
 * own class token up to the base. equals and hashCode first defer to the base and then fold in the
 * six local properties, and toJSON hands the instance to the shared toJson helper.
 */
package ru.melnenia.api.models

import com.google.gson.annotations.SerializedName

import java.util.HashMap

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.LifeCycleAwareModelBase
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.organization.Organization
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

class Uom(
    @SerializedName("name")
    var name : String,

    @SerializedName("symbol")
    var symbol : String,

    @SerializedName("is_fractional")
    var isFractional : Boolean,

    @SerializedName("code_ru_okei")
    var codeRuOkei : String? = null,

    @SerializedName("code_unece")
    var codeUnece : String? = null,

    @SerializedName("organization")
    var organization : Reference<Organization>? = null,

    guid : String,
    extensions : Extensions? = null,
    meta : String? = null,
    metaData : HashMap<String, String>? = null,
    createdAt : OffsetDateTime? = null,
    updatedAt : OffsetDateTime? = null,
    deletedAt : OffsetDateTime? = null
) : LifeCycleAwareModelBase<Uom>(
    createdAt = createdAt,
    updatedAt = updatedAt,
    deletedAt = deletedAt,
    extensions = extensions,
    meta = meta,
    metaData = metaData,
    guid = guid,
    clazz = Uom::class.java
), GSONConvertible<Uom> {

    /**
     * The secondary constructors form a ladder in which each one adds the next parameter in
     * primary order and fills the remaining slots with null. This four-argument form, for example,
     * leaves codeRuOkei, codeUnece, organization, extensions, meta, metaData, createdAt and
     * updatedAt all null.
     */
    constructor(name : String,
        symbol : String,
        isFractional : Boolean,
        guid : String
    ) : this(name,
        symbol,
        isFractional,
        null,
        null,
        null,
        guid,
        null,
        null,
        null,
        null,
        null
    )

    constructor(name : String,
        symbol : String,
        isFractional : Boolean,
        codeRuOkei : String?,
        guid : String
    ) : this(name,
        symbol,
        isFractional,
        codeRuOkei,
        null,
        null,
        guid,
        null,
        null,
        null,
        null,
        null
    )

    constructor(name : String,
        symbol : String,
        isFractional : Boolean,
        codeRuOkei : String?,
        codeUnece : String?,
        guid : String
    ) : this(name,
        symbol,
        isFractional,
        codeRuOkei,
        codeUnece,
        null,
        guid,
        null,
        null,
        null,
        null,
        null
    )

    constructor(name : String,
        symbol : String,
        isFractional : Boolean,
        codeRuOkei : String?,
        codeUnece : String?,
        organization : Reference<Organization>?,
        guid : String
    ) : this(name,
        symbol,
        isFractional,
        codeRuOkei,
        codeUnece,
        organization,
        guid,
        null,
        null,
        null,
        null,
        null
    )

    constructor(name : String,
        symbol : String,
        isFractional : Boolean,
        codeRuOkei : String?,
        codeUnece : String?,
        organization : Reference<Organization>?,
        guid : String,
        extensions : Extensions?
    ) : this(name,
        symbol,
        isFractional,
        codeRuOkei,
        codeUnece,
        organization,
        guid,
        extensions,
        null,
        null,
        null,
        null
    )

    constructor(name : String,
        symbol : String,
        isFractional : Boolean,
        codeRuOkei : String?,
        codeUnece : String?,
        organization : Reference<Organization>?,
        guid : String,
        extensions : Extensions?,
        meta : String?
    ) : this(name,
        symbol,
        isFractional,
        codeRuOkei,
        codeUnece,
        organization,
        guid,
        extensions,
        meta,
        null,
        null,
        null
    )

    constructor(name : String,
        symbol : String,
        isFractional : Boolean,
        codeRuOkei : String?,
        codeUnece : String?,
        organization : Reference<Organization>?,
        guid : String,
        extensions : Extensions?,
        meta : String?,
        metaData : HashMap<String, String>?
    ) : this(name,
        symbol,
        isFractional,
        codeRuOkei,
        codeUnece,
        organization,
        guid,
        extensions,
        meta,
        metaData,
        null,
        null
    )

    constructor(name : String,
        symbol : String,
        isFractional : Boolean,
        codeRuOkei : String?,
        codeUnece : String?,
        organization : Reference<Organization>?,
        guid : String,
        extensions : Extensions?,
        meta : String?,
        metaData : HashMap<String, String>?,
        createdAt : OffsetDateTime?
    ) : this(name,
        symbol,
        isFractional,
        codeRuOkei,
        codeUnece,
        organization,
        guid,
        extensions,
        meta,
        metaData,
        createdAt,
        null
    )

    /**
     * Even this longest form passes deletedAt as an explicit null, so only the primary constructor
     * can set deletedAt.
     */
    constructor(name : String,
        symbol : String,
        isFractional : Boolean,
        codeRuOkei : String?,
        codeUnece : String?,
        organization : Reference<Organization>?,
        guid : String,
        extensions : Extensions?,
        meta : String?,
        metaData : HashMap<String, String>?,
        createdAt : OffsetDateTime?,
        updatedAt : OffsetDateTime?
    ) : this(name,
        symbol,
        isFractional,
        codeRuOkei,
        codeUnece,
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
     * Equality needs the exact same runtime class, then the base's own equality, then equal values
     * for all six local properties. The nullable ones compare null-safely through ==, so two null
     * codeUnece values count as equal.
     */
    override fun equals(other : Any?) : Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        // The class check above guarantees that other is a Uom at this point, so this cast cannot
        // throw.
        other as Uom

        if (name != other.name) return false
        if (symbol != other.symbol) return false
        if (isFractional != other.isFractional) return false
        if (codeRuOkei != other.codeRuOkei) return false
        if (codeUnece != other.codeUnece) return false
        if (organization != other.organization) return false

        return true
    }

    /**
     * Starts from the base hash and mixes in every property that equals compares, multiplying by
     * 31 at each step, with a null optional adding 0. For example, if all three optionals are null
     * and r is the value after isFractional, the result is r·31³. Any property added to equals
     * must also be added here so that equal objects keep hashing alike.
     */
    override fun hashCode() : Int {
        var result = super.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + symbol.hashCode()
        result = 31 * result + isFractional.hashCode()
        result = 31 * result + (codeRuOkei?.hashCode() ?: 0)
        result = 31 * result + (codeUnece?.hashCode() ?: 0)
        result = 31 * result + (organization?.hashCode() ?: 0)
        return result
    }

    /**
     * Delegates to the shared toJson extension, passing this instance as the entity to serialize.
     */
    override fun toJSON() : String {
        return toJson(entity = this)
    }
}
