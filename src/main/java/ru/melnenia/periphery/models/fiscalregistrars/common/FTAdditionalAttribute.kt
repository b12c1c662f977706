/*
 * Holds a nullable name/value string pair stored under snake_case JSON keys, comparing and hashing
 * by base model state plus both strings.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.PeripheryModelBase

class FTAdditionalAttribute(
        @SerializedName("additional_attribute_name")
        var additionalAttributeName: String? = null,
        @SerializedName("additional_attribute_value")
        var additionalAttributeValue: String? = null
) : PeripheryModelBase<FTAdditionalAttribute>(FTAdditionalAttribute::class.java), GSONConvertible<FTAdditionalAttribute> {

    /**
     * Matches only an object of exactly this class whose base equals also holds, then compares
     * both strings.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as FTAdditionalAttribute

        if (additionalAttributeName != other.additionalAttributeName) return false
        if (additionalAttributeValue != other.additionalAttributeValue) return false

        return true
    }

    /**
     * Folds each string into the base hash with factor 31, null as 0; with both null the result is
     * 961 times the base hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (additionalAttributeName?.hashCode() ?: 0)
        result = 31 * result + (additionalAttributeValue?.hashCode() ?: 0)
        return result
    }

    override fun toJSON(): String = toJson(this)
}
