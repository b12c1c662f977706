/*
 * Carries a set of optional marking code strings, one per code type, each mapped to JSON by its
 * SerializedName key. Equality and hashing cover all sixteen fields, and a null field means that
 * code is not set. toJSON hands the object to the shared toJson helper.
 */
package ru.melnenia.api.models.deals

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Набор маркировочных кодов
 */
class GoodCodes(

    @SerializedName("unknown")
    var unknown: String? = null,

    @SerializedName("ean8")
    var ean8: String? = null,

    @SerializedName("ean13")
    var ean13: String? = null,

    @SerializedName("itf14")
    var itf14: String? = null,

    @SerializedName("gs1")
    var gs1: String? = null,

    @SerializedName("gs1m")
    var gs1m: String? = null,

    @SerializedName("kmk")
    var kmk: String? = null,

    @SerializedName("mi")
    var mi: String? = null,

    @SerializedName("egais2")
    var egais2: String? = null,

    @SerializedName("egais3")
    var egais3: String? = null,

    @SerializedName("f1")
    var f1: String? = null,

    @SerializedName("f2")
    var f2: String? = null,

    @SerializedName("f3")
    var f3: String? = null,

    @SerializedName("f4")
    var f4: String? = null,

    @SerializedName("f5")
    var f5: String? = null,

    @SerializedName("f6")
    var f6: String? = null

) : GSONConvertible<GoodCodes> {

    /**
     * Two instances are equal only when every one of the sixteen codes matches, with two nulls
     * counting as a match, so adding a field means adding a check here and in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GoodCodes

        if (unknown != other.unknown) return false
        if (ean8 != other.ean8) return false
        if (ean13 != other.ean13) return false
        if (itf14 != other.itf14) return false
        if (gs1 != other.gs1) return false
        if (gs1m != other.gs1m) return false
        if (kmk != other.kmk) return false
        if (mi != other.mi) return false
        if (egais2 != other.egais2) return false
        if (egais3 != other.egais3) return false
        if (f1 != other.f1) return false
        if (f2 != other.f2) return false
        if (f3 != other.f3) return false
        if (f4 != other.f4) return false
        if (f5 != other.f5) return false
        if (f6 != other.f6) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with factor 31, null as 0, and lets Int overflow
        // wrap. With only f6 = "A", every earlier step stays 0 and the result is 65. A lone
        // unknown value is instead multiplied by 31 fifteen times.
        var result = unknown?.hashCode() ?: 0
        result = 31 * result + (ean8?.hashCode() ?: 0)
        result = 31 * result + (ean13?.hashCode() ?: 0)
        result = 31 * result + (itf14?.hashCode() ?: 0)
        result = 31 * result + (gs1?.hashCode() ?: 0)
        result = 31 * result + (gs1m?.hashCode() ?: 0)
        result = 31 * result + (kmk?.hashCode() ?: 0)
        result = 31 * result + (mi?.hashCode() ?: 0)
        result = 31 * result + (egais2?.hashCode() ?: 0)
        result = 31 * result + (egais3?.hashCode() ?: 0)
        result = 31 * result + (f1?.hashCode() ?: 0)
        result = 31 * result + (f2?.hashCode() ?: 0)
        result = 31 * result + (f3?.hashCode() ?: 0)
        result = 31 * result + (f4?.hashCode() ?: 0)
        result = 31 * result + (f5?.hashCode() ?: 0)
        result = 31 * result + (f6?.hashCode() ?: 0)
        return result
    }

    override fun toJSON(): String {
        return toJson(this)
    }
}
