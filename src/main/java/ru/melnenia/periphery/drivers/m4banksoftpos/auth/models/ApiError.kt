/*
 * Models an error object from the auth API: Gson maps the JSON keys http_code, code and message
 * onto the fields, and toJSON passes the instance to the shared toJson helper.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.auth.models

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

data class ApiError(
    @SerializedName("http_code")
    var httpCode: Int,

    @SerializedName("code")
    var code: String,

    @SerializedName("message")
    var message: String
) : GSONConvertible<ApiError>{
    override fun toJSON(): String = toJson(this)
}
