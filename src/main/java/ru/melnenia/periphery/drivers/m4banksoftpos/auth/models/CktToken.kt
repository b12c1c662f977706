/*
 * Pairs a guid with a token string, read from the JSON keys guid and token; toJSON passes the
 * instance to the shared toJson helper.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.auth.models

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

data class CktToken(
    @SerializedName("guid")
    var guid: String,
    @SerializedName("token")
    var token: String
) : GSONConvertible<CktToken> {
    override fun toJSON(): String {
        return toJson(this)
    }
}
