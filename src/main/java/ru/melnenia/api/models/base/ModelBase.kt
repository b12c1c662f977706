/*
 * Sets typeOf to the simple name of the given class, which Gson writes as type_of. equals and
 * hashCode are based only on that name and on the runtime class.
 */
package ru.melnenia.api.models.base

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public abstract class ModelBase<T : Any>(clazz: Class<T>) : IModel, GSONConvertible<T> {
    
    @SerializedName("type_of")
    override var typeOf: String = clazz.simpleName ?: ""
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances of different runtime classes are never equal, even when their typeOf strings
        // match.
        if (javaClass != other?.javaClass) return false

        other as ModelBase<*>

        if (typeOf != other.typeOf) return false

        return true
    }

    override fun hashCode(): Int {
        return typeOf.hashCode()
    }

}
