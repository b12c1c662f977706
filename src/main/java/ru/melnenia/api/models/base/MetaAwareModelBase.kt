/*
 * Adds an optional meta string and a string-to-string map on top of Reference, and Gson writes
 * them as meta and meta_data. The two shorter constructors pass null for what they leave out.
 * equals and hashCode combine Reference's guid-based result with both fields.
 */
package ru.melnenia.api.models.base

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public abstract class MetaAwareModelBase<T : Any>(
    
    meta: String? = null,
    metaData: HashMap<String, String>? = null,
    guid: String,
    clazz: Class<T>
    
) : Reference<T>(guid, clazz), IMetaAware, GSONConvertible<T> {
    
    public constructor(guid: String, clazz: Class<T>) : this(null, null, guid, clazz)
    public constructor(meta: String?, guid: String, clazz: Class<T>): this(meta, null, guid, clazz)
    
    @SerializedName("meta")
    override var meta: String? = meta

    @SerializedName("meta_data")
    override var metaData: HashMap<String, String>? = metaData

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An is-check is enough here, because Reference.equals, called on the next line, still
        // requires identical runtime classes.
        if (other !is MetaAwareModelBase<*>) return false
        if (!super.equals(other)) return false

        if (meta != other.meta) return false
        // HashMap equality compares the entries, so two different maps holding the same pairs
        // count as equal.
        if (metaData != other.metaData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (meta?.hashCode() ?: 0)
        result = 31 * result + (metaData?.hashCode() ?: 0)
        return result
    }

}
