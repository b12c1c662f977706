/*
 * Lists the three states of a token request. Gson matches the JSON strings through the
 * SerializedName annotations, not through the constant names, so a constant can be renamed without
 * breaking parsing if its annotation is kept.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.auth.models

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

enum class GetCktTokenStatus : GSONConvertible<GetCktTokenStatus> {
    @SerializedName("WAITING_TOKEN")
    WAITING_TOKEN,
    @SerializedName("RECEIVED_TOKEN")
    RECEIVED_TOKEN,
    @SerializedName("ERROR")
    ERROR;

    override fun toJSON(): String {
        return toJson(this)
    }
}
