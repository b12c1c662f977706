/*
 * Holds an error body with only code and message, both nullable, unlike ApiError, so a JSON body
 * missing either key still deserializes, leaving that field null.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.auth.models

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

data class ApiErrorResponse(
    @SerializedName("code")
    var code: String?,
    @SerializedName("message")
    var message: String?
) : GSONConvertible<ApiErrorResponse> {
    override fun toJSON(): String {
        return toJson(this)
    }
}
