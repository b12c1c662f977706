/*
 * Describes one key on a payment terminal by its name, checksum and index, all kept as strings and
 * mapped to the JSON keys "key_name", "checksum" and "key_index". equals and hashCode both go
 * through the base model first, then the three fields in the same order.
 */
package ru.melnenia.periphery.models.paymentterminals

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.PeripheryModelBase

class PTKeyChecksumValue(
        @SerializedName("key_name") var keyName: String,
        @SerializedName("checksum") var checksum: String,
        @SerializedName("key_index") var keyIndex: String
) : PeripheryModelBase<PTKeyChecksumValue>(PTKeyChecksumValue::class.java), GSONConvertible<PTKeyChecksumValue> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false
        other as PTKeyChecksumValue
        if (keyName != other.keyName) return false
        if (checksum != other.checksum) return false
        if (keyIndex != other.keyIndex) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + keyName.hashCode()
        result = 31 * result + checksum.hashCode()
        result = 31 * result + keyIndex.hashCode()
        return result
    }

    override fun toJSON(): String = toJson(this)
}
