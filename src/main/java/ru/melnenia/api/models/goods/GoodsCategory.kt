/*
 * Describes a goods category as a Gson-mapped model. It has a required name, optional description,
 * optional parent-category reference and optional organization reference. The id and lifecycle
 * data (timestamps, extensions, meta strings) go straight to LifeCycleAwareModelBase, which also
 * receives the class literal. Equality and hashing combine the base class's result with the four
 * category fields, so both must change together. The secondary constructors form a chain: each
 * shorter form fills in null for the parameters it lacks and forwards until the primary
 * constructor runs.
 */
package ru.melnenia.api.models.goods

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
 * Only guid and name are required. A parent is held as a Reference to another GoodsCategory rather
 * than the object itself, and nothing here checks for cycles. The SerializedName keys, not the
 * Kotlin property names, are the JSON field names.
 */
class GoodsCategory(

    @SerializedName("name")
    var name: String,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("parent_category")
    var parentCategory: Reference<GoodsCategory>? = null,

    @SerializedName("organization")
    var organization: Reference<Organization>? = null,

    guid: String,

    extensions: Extensions? = null,

    meta: String? = null,

    metaData: HashMap<String, String>? = null,

    createdAt: OffsetDateTime? = null,

    updatedAt: OffsetDateTime? = null,

    deletedAt: OffsetDateTime? = null

) : LifeCycleAwareModelBase<GoodsCategory>(createdAt, updatedAt, deletedAt, extensions, meta, metaData, guid, GoodsCategory::class.java), GSONConvertible<GoodsCategory> {

    /**
     * The javaClass comparison means an instance of any subclass never equals a plain
     * GoodsCategory. The base comparison runs before the local fields are checked. Nullable fields
     * compare with Kotlin ==, so two null descriptions count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as GoodsCategory

        if (name != other.name) return false
        if (description != other.description) return false
        if (parentCategory != other.parentCategory) return false
        if (organization != other.organization) return false

        return true
    }

    /**
     * Folds in fields with the 31 multiplier in the same order equals checks them, starting from
     * the base hash. A null field adds 0. For example, with a base hash s, a name hash n and the
     * other three fields null, the result is 31*(31*(31*(31*s+n)+0)+0)+0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (parentCategory?.hashCode() ?: 0)
        result = 31 * result + (organization?.hashCode() ?: 0)
        return result
    }

    /**
     * Serialization is delegated to the shared toJson extension, so the SerializedName keys above
     * decide the output.
     */
    override fun toJSON(): String = toJson(this)

    /**
     * Each overload adds one parameter to the previous one and passes null for the rest. This
     * gives callers without named or default arguments a way in, and any new primary parameter
     * needs a matching link in this chain.
     */
    constructor(name: String, guid: String): this(name, null, null, null, guid)
    constructor(name: String, description: String?, guid: String): this(name, description, null, null, guid)
    constructor(name: String, description: String?, parentCategory: Reference<GoodsCategory>?, guid: String): this(name, description, parentCategory, null, guid)
    constructor(name: String, description: String?, parentCategory: Reference<GoodsCategory>?, organization: Reference<Organization>?, guid: String) : this(name, description, parentCategory, organization, guid, null)
    constructor(name: String, description: String?, parentCategory: Reference<GoodsCategory>?, organization: Reference<Organization>?, guid: String, extensions: Extensions?): this(name, description, parentCategory, organization, guid, extensions, null)
    constructor(name: String, description: String?, parentCategory: Reference<GoodsCategory>?, organization: Reference<Organization>?, guid: String, extensions: Extensions?, meta: String?): this(name, description, parentCategory, organization, guid, extensions, meta, null)
    constructor(name: String, description: String?, parentCategory: Reference<GoodsCategory>?, organization: Reference<Organization>?, guid: String, extensions: Extensions?, meta: String?, metaData: HashMap<String, String>?): this(name, description, parentCategory, organization, guid, extensions, meta, metaData, null)
    constructor(name: String, description: String?, parentCategory: Reference<GoodsCategory>?, organization: Reference<Organization>?, guid: String, extensions: Extensions?, meta: String?, metaData: HashMap<String, String>?, createdAt: OffsetDateTime?): this(name, description, parentCategory, organization, guid, extensions, meta, metaData, createdAt, null)
    constructor(name: String, description: String?, parentCategory: Reference<GoodsCategory>?, organization: Reference<Organization>?, guid: String, extensions: Extensions?, meta: String?, metaData: HashMap<String, String>?, createdAt: OffsetDateTime?, updatedAt: OffsetDateTime?) : this(name, description, parentCategory, organization, guid, extensions, meta, metaData, createdAt, updatedAt, null)
}
