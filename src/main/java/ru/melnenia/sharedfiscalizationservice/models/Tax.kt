/*
 * Enumerates tax rates for JSON, mapped through Gson serialized names.
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes each constant by its lowercase name, so "vat10" maps to VAT_10.
 */
enum class Tax {
    @SerializedName("none") NONE,
    @SerializedName("vat0") VAT_0,
    @SerializedName("vat10") VAT_10,
    @SerializedName("vat18") VAT_18,
    @SerializedName("vat20") VAT_20,
    @SerializedName("vat110") VAT_110,
    @SerializedName("vat120") VAT_120
}
