/*
 * Models an organization as a Gson-mapped entity with a name, alias, optional owner reference to
 * an Employee, and support details. The id, timestamps, extensions and meta data go to
 * LifeCycleAwareModelBase along with the class literal. Equality and hashing extend the base
 * class's versions with the four organization fields. The secondary constructors fill in null for
 * missing trailing arguments and chain toward the primary constructor, and one more overload lets
 * callers leave out owner entirely.
 */
package ru.melnenia.api.models.organization

import com.google.gson.annotations.SerializedName

import java.util.HashMap

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.LifeCycleAwareModelBase
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.employees.Employee
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * support has no default value, unlike owner, so it must always be passed, even if only as null.
 */
class Organization(
        @SerializedName("name")
        var name: String,

        @SerializedName("alias")
        var alias: String,

        @SerializedName("owner")
        var owner: Reference<Employee>? = null,

        @SerializedName("support")
        var support: Support?,

        guid: String,

        extensions: Extensions? = null,

        meta: String? = null,

        metaData: HashMap<String, String>? = null,

        createdAt: OffsetDateTime? = null,

        updatedAt: OffsetDateTime? = null,

        deletedAt: OffsetDateTime? = null
) : LifeCycleAwareModelBase<Organization>(createdAt, updatedAt, deletedAt, extensions, meta, metaData, guid, Organization::class.java), GSONConvertible<Organization> {
    /**
     * Output keys come from the SerializedName annotations through the shared toJson helper.
     */
    override fun toJSON(): String = toJson(this)

    /**
     * Exact class match is required, so subclasses never compare equal to Organization. The base
     * fields are checked first, then name, alias, owner and support, where two nulls count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as Organization

        if (name != other.name) return false
        if (alias != other.alias) return false
        if (owner != other.owner) return false
        if (support != other.support) return false

        return true
    }

    /**
     * Starts from the base hash and folds in the same four fields equals compares, times 31 each
     * step, with null adding 0. This keeps equal organizations hashing alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + alias.hashCode()
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (support?.hashCode() ?: 0)
        return result
    }

    /**
     * Each step adds one more trailing parameter and passes null for the next, until the
     * ten-argument form reaches the primary constructor with deletedAt null.
     */
    constructor(name: String, alias: String, owner: Reference<Employee>?, support: Support?, guid: String): this(name, alias, owner, support, guid, null)
    constructor(name: String, alias: String, owner: Reference<Employee>?, support: Support?, guid: String, extensions: Extensions?): this(name, alias, owner, support, guid, extensions, null)
    constructor(name: String, alias: String, owner: Reference<Employee>?, support: Support?, guid: String, extensions: Extensions?, meta: String?): this(name, alias, owner, support, guid, extensions, meta, null)
    constructor(name: String, alias: String, owner: Reference<Employee>?, support: Support?, guid: String, extensions: Extensions?, meta: String?, metaData: HashMap<String, String>?): this(name, alias, owner, support, guid, extensions, meta, metaData, null)
    constructor(name: String, alias: String, owner: Reference<Employee>?, support: Support?, guid: String, extensions: Extensions?, meta: String?, metaData: HashMap<String, String>?, createdAt: OffsetDateTime?): this(name, alias, owner, support, guid, extensions, meta, metaData, createdAt, null)
    constructor(name: String, alias: String, owner: Reference<Employee>?, support: Support?, guid: String, extensions: Extensions?, meta: String?, metaData: HashMap<String, String>?, createdAt: OffsetDateTime?, updatedAt: OffsetDateTime?): this(name, alias, owner, support, guid, extensions, meta, metaData, createdAt, updatedAt, null)
    /**
     * Skips the owner, passing null in its place, then joins the same chain as the five-argument
     * form.
     */
    constructor(name: String, alias: String, support: Support?, guid: String): this(name, alias, null, support, guid)
}
