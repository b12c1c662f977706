/*
 * Models a single name/value attribute pair serialized under the keys name and value. Equality and
 * hashing include the base model's own result before comparing both strings.
 */
package ru.melnenia.periphery.models.fiscalregistrars.input

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.PeripheryModelBase

class FCAdditionalAttribute(
    @SerializedName("name")
    var name: String,

    @SerializedName("value")
    var value: String

) : PeripheryModelBase<FCAdditionalAttribute>(FCAdditionalAttribute::class.java),
    GSONConvertible<FCAdditionalAttribute> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as FCAdditionalAttribute

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Both strings are non-null, so their hashes are used directly without a null fallback.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toJSON(): String
        = toJson(this)
}
