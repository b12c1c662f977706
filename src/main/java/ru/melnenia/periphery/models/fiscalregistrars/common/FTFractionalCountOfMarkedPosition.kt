/*
 * Keeps a fractional quantity of a marked position as two Long fields that Gson reads and writes
 * under their own names. Equality and hashing use those fields together with the base class's own
 * equals and hashCode.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.PeripheryModelBase

/**
 * Дробное количество маркированного товара: numerator частей из denominator (например, 1/4 упаковки).
 */
class FTFractionalCountOfMarkedPosition(

    @SerializedName("numerator")
    var numerator: Long,

    @SerializedName("denominator")
    var denominator: Long

): PeripheryModelBase<FTFractionalCountOfMarkedPosition>(FTFractionalCountOfMarkedPosition::class.java), GSONConvertible<FTFractionalCountOfMarkedPosition> {

    /**
     * Fractions are compared field by field and never reduced, so 1/4 and 2/8 are not equal. An
     * instance of a subclass never equals this class, because javaClass must match exactly.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as FTFractionalCountOfMarkedPosition

        if (numerator != other.numerator) return false
        if (denominator != other.denominator) return false

        return true
    }

    /**
     * With base hash h, 1/4 gives 31*(31*h+1)+4 = 961h+35, since Long.hashCode of a small
     * non-negative value is that value.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + numerator.hashCode()
        result = 31 * result + denominator.hashCode()
        return result
    }

    override fun toJSON(): String {
        return toJson(this)
    }
}
