/*
 * Adds nullable creation, update and deletion timestamps on top of ExtensionsAwareModelBase, and
 * Gson writes them as created_at, updated_at and deleted_at. The primary constructor's other
 * arguments go straight to the parent, so guid and clazz are the only required ones. The secondary
 * constructors drop optional parameters from the end of the list. equals and hashCode call the
 * parent first and then fold in the three timestamps, so equality depends on both levels.
 */
package ru.melnenia.api.models.base

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public abstract class LifeCycleAwareModelBase<T : Any>(

    createdAt: OffsetDateTime? = null,

    updatedAt: OffsetDateTime? = null,

    deletedAt: OffsetDateTime? = null,

    extensions: Extensions? = null,
    meta: String? = null,
    metaData: HashMap<String, String>? = null,
    guid: String,
    clazz: Class<T>

) : ExtensionsAwareModelBase<T>(extensions, meta, metaData, guid, clazz), ILifeCycleAware, GSONConvertible<T> {
    
    /**
     * Each overload fills the parameters it leaves out with null. For example, the (createdAt,
     * updatedAt, guid, clazz) form leaves deletedAt, extensions, meta and metaData null.
     */
    public constructor(guid: String, clazz: Class<T>) : this(null, null, null, null, null, null, guid, clazz)
    public constructor(createdAt: OffsetDateTime?, guid: String, clazz: Class<T>): this(createdAt, null, null, null, null, null, guid, clazz)
    public constructor(createdAt: OffsetDateTime?, updatedAt: OffsetDateTime?, guid: String, clazz: Class<T>): this(createdAt, updatedAt, null, null, null, null, guid, clazz)
    public constructor(createdAt: OffsetDateTime?, updatedAt: OffsetDateTime?, deletedAt: OffsetDateTime?, guid: String, clazz: Class<T>): this(createdAt, updatedAt, deletedAt, null, null, null, guid, clazz)
    public constructor(createdAt: OffsetDateTime?, updatedAt: OffsetDateTime?, deletedAt: OffsetDateTime?, extensions: Extensions?, guid: String, clazz: Class<T>): this(createdAt, updatedAt, deletedAt, extensions, null, null, guid, clazz)
    public constructor(createdAt: OffsetDateTime?, updatedAt: OffsetDateTime?, deletedAt: OffsetDateTime?, extensions: Extensions?, meta: String?, guid: String, clazz: Class<T>): this(createdAt, updatedAt, deletedAt, extensions, meta, null, guid, clazz)
    
    /**
     * The SerializedName annotations set the JSON keys, so renaming these Kotlin properties does
     * not change the JSON format.
     */
    @SerializedName("created_at")
    override var createdAt: OffsetDateTime? = createdAt

    @SerializedName("updated_at")
    override var updatedAt: OffsetDateTime? = updatedAt

    @SerializedName("deleted_at")
    override var deletedAt: OffsetDateTime? = deletedAt
    
    /**
     * Equality requires the same runtime class, the parent equality (guid, meta and extensions) and
     * equal createdAt, updatedAt and deletedAt; two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so a subclass instance never equals a base
        // instance, even when every field is equal.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        // This cast cannot fail, because the class check above has already passed.
        other as LifeCycleAwareModelBase<*>
        
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (deletedAt != other.deletedAt) return false
        
        return true
    }

    /**
     * Extends the parent hash with the same three timestamps as equals, a null counting as 0, so
     * equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        // Worked example: with parent hash p, only createdAt set to hash c, and the other two
        // timestamps null, the result is 31*(31*(31*p + c)) = 29791p + 961c.
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (deletedAt?.hashCode() ?: 0)
        return result
    }
}
