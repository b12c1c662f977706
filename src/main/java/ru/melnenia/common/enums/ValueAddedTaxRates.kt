package ru.melnenia.common.enums

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * code is an index, not a percentage: TAX_10 has code 1. TAX_0 (zero rate) and TAX_FREE (no VAT)
 * are distinct.
 */
enum class ValueAddedTaxRates(val code: Int): GSONConvertible<ValueAddedTaxRates> {
    /**
     * НДС чека по ставке 20%
     */
    @SerializedName("Tax20")
    TAX_20(0),

    /**
     * НДС чека по ставке 10%
     */
    @SerializedName("Tax10")
    TAX_10(1),

    /**
     * НДС чека по ставке 0%
     */
    @SerializedName("Tax0")
    TAX_0(2),

    /**
     * Чек без НДС
     */
    @SerializedName("TaxFree")
    TAX_FREE(3);


    override fun toJSON(): String = toJson(this)
}
