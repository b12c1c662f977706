/*
 * Gives periphery models a type tag, serialized under the JSON key type_of and defaulting to the
 * class's simple name, and bases equality and hashing on that tag.
 */
package ru.melnenia.periphery.models

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

abstract class PeripheryModelBase<T>(private val clazz: Class<T>) : IPeripheryModel, GSONConvertible<T> {

    @SerializedName("type_of")
    override var typeOf = clazz.simpleName ?: ""

    /**
     * Same runtime class plus equal tag means equal, so two instances of one class with default
     * tags compare equal even when every other field differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return typeOf == (other as PeripheryModelBase<*>).typeOf
    }

    override fun hashCode(): Int {
        return typeOf.hashCode()
    }

    override fun toJSON() = toJson(this)
}
