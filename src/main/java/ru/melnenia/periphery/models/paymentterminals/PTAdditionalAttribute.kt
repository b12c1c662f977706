/*
 * Holds one name/value string pair for a payment terminal, written to JSON under the keys "name"
 * and "value". Equality and hashing each defer to the base model first and then fold in both
 * strings, so equal objects get equal hash codes.
 */
package ru.melnenia.periphery.models.paymentterminals

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.PeripheryModelBase

class PTAdditionalAttribute(
        @SerializedName("name") var name: String,
        @SerializedName("value") var value: String
) : PeripheryModelBase<PTAdditionalAttribute>(PTAdditionalAttribute::class.java), GSONConvertible<PTAdditionalAttribute> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using `is` means a subclass instance never equals
        // this one.
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false
        other as PTAdditionalAttribute
        if (name != other.name) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toJSON(): String = toJson(this)
}
