/*
 * Lists currencies, each with an integer code; Gson serializes each constant as its SerializedName
 * string, and toJSON passes the constant to the toJson extension.
 */
package ru.melnenia.common.enums

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

enum class CurrencyCodes(val code: Int) : GSONConvertible<CurrencyCodes> {

    @SerializedName("Unknown") UNKNOWN(999),
    @SerializedName("RUB") RUB(643),
    @SerializedName("GBP") GBP(826),
    @SerializedName("USD") USD(840),
    @SerializedName("EUR") EUR(978);

    override fun toJSON(): String = toJson(this)

}
