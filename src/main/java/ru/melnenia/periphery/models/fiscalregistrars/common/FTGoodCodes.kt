/*
 * Holds the product codes of one receipt item as nullable strings, one per kind of code, and
 * Gson's @SerializedName gives each field its JSON key. Because every constructor parameter
 * defaults to null and @JvmOverloads is set, Java callers can also create an empty instance and
 * fill the fields later. Equality and hashing start from the base class result and then take in
 * all sixteen code fields in the same order, so instances that are equal also hash equally. toJSON
 * hands the instance to the shared toJson helper.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.PeripheryModelBase

/**
 * Коды товара
 */
class FTGoodCodes @JvmOverloads constructor(
    /** Неопределенный тип кода */
    @SerializedName("unknown")
    var unknown: String? = null,
    /** EAN-8 */
    @SerializedName("ean8")
    var ean8: String? = null,
    /** EAN-13 */
    @SerializedName("ean13")
    var ean13: String? = null,
    /** ITF-14 */
    @SerializedName("itf14")
    var itf14: String? = null,
    /** GS1 */
    @SerializedName("gs1")
    var gs1: String? = null,
    /** GS1m */
    @SerializedName("gs1m")
    var gs1m: String? = null,
    /** КМК */
    @SerializedName("kmk")
    var kmk: String? = null,
    /** Код маркировки обувной продукции */
    @SerializedName("mi")
    var mi: String? = null,
    /** ЕГАИС 2.0 */
    @SerializedName("egais2")
    var egais2: String? = null,
    /** ЕГАИС 3.0 */
    @SerializedName("egais3")
    var egais3: String? = null,
    /** Поле 1 кода Маркировки для товаров */
    @SerializedName("f1")
    var f1: String? = null,
    /** Поле 2 кода Маркировки для товаров */
    @SerializedName("f2")
    var f2: String? = null,
    /** Поле 3 кода Маркировки для товаров */
    @SerializedName("f3")
    var f3: String? = null,
    /** Поле 4 кода Маркировки для товаров */
    @SerializedName("f4")
    var f4: String? = null,
    /** Поле 5 кода Маркировки для товаров */
    @SerializedName("f5")
    var f5: String? = null,
    /** Поле 6 кода Маркировки для товаров */
    @SerializedName("f6")
    var f6: String? = null
) : PeripheryModelBase<FTGoodCodes>(FTGoodCodes::class.java), GSONConvertible<FTGoodCodes> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FTGoodCodes) return false
        // The base class comparison runs before any field is checked. If it fails, the fields are
        // not compared.
        if (!super.equals(other)) return false

        // Kotlin's != calls equals and handles null, so two nulls count as a match, and null never
        // matches a string.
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

    /**
     * Each field is folded in with a factor of 31, and a null field adds 0. For example, if the
     * base hash is h and only ean8 = s is set, the result is h·31^16 + s.hashCode()·31^14, and Int
     * arithmetic wraps silently on overflow.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (unknown?.hashCode() ?: 0)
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
