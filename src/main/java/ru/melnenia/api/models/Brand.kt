/*
 * Models a brand with a required name, an optional tagline and an optional organization reference.
 * Its guid, extensions, metadata and lifecycle timestamps go straight to LifeCycleAwareModelBase,
 * together with Brand's class object. JvmOverloads gives Java callers constructor overloads that
 * drop defaulted parameters, starting from the last one.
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

/**
 * guid is the only inherited argument without a default, so every way of constructing a brand must
 * supply it.
 */
class Brand @JvmOverloads constructor(
    @SerializedName("name")
    var name:String,

    @SerializedName("tagline")
    var tagline: String? = null,

        @SerializedName("organization")
    var organization: Reference<Organization>? = null,

        guid: String,
        extensions: Extensions? = null,
        meta: String? = null,
        metaData: HashMap<String, String>? = null,
        createdAt: OffsetDateTime? = null,
        updatedAt: OffsetDateTime? = null,
        deletedAt: OffsetDateTime? = null
): LifeCycleAwareModelBase<Brand>(createdAt, updatedAt, deletedAt, extensions,  meta, metaData, guid, Brand::class.java), GSONConvertible<Brand> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The base class check runs first, so two brands with equal name, tagline and organization
        // still differ when the inherited state compares unequal.
        if (!super.equals(other)) return false

        other as Brand

        if (name != other.name) return false
        if (tagline != other.tagline) return false
        if (organization != other.organization) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeds the hash with the base class hash so inherited state is mixed in before the
        // brand's own fields; a null tagline or organization adds 0.
        var result = super.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (tagline?.hashCode() ?: 0)
        result = 31 * result + (organization?.hashCode() ?: 0)
        return result
    }

    override fun toJSON(): String = toJson(this)

}
