/*
 * Maps six constants to codes 1 through 6, each with its own serialized name, and renders each as
 * JSON via the shared helper.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Коды размеров ставок НДС
 */
enum class FEValueAddedTaxCodes(val code: Int) : GSONConvertible<FEValueAddedTaxCodes> {
    /**
     * The code is not taken from the name's digits: VAT_1106 carries 3 while VAT_1104 carries 5.
     */
    @SerializedName("Vat1102")
    VAT_1102(1),

    @SerializedName("Vat1103")
    VAT_1103(2),

    @SerializedName("Vat1106")
    VAT_1106(3),

    @SerializedName("Vat1107")
    VAT_1107(4),

    @SerializedName("Vat1104")
    VAT_1104(5),

    @SerializedName("Vat1105")
    VAT_1105(6);

    override fun toJSON(): String {
        return toJson(this)
    }
}
