/*
 * An open reference model that carries a guid, which Gson writes under the key guid. Equality
 * requires the same runtime class and an equal guid, and hashing uses only the guid, so equal
 * instances hash alike.
 */
package ru.melnenia.api.models.base

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

/**
 * Reference model.
 */
@PublicApi
public open class Reference<T : Any>(
    guid: String,
    clazz: Class<T>,
) : ModelBase<T>(clazz), IReference, GSONConvertible<T> {

    @SerializedName("guid")
    override var guid: String = guid

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Reference<*>

        // Only guid is compared here; typeOf and the other fields are not.
        if (guid != other.guid) return false

        return true
    }

    override fun hashCode(): Int {
        return guid.hashCode()
    }

    /**
     * Passes this object to the toJson extension with the type argument Reference<*>, whatever the
     * subclass is.
     */
    override fun toJSON(): String = toJson<Reference<*>>(this)

}
