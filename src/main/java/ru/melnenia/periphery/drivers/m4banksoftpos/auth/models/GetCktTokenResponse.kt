/*
 * Result of a token request, whose status is WAITING_TOKEN, RECEIVED_TOKEN or ERROR. Both token
 * and error are nullable, and nothing here enforces which one a given status fills.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.auth.models

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

data class GetCktTokenResponse(
    @SerializedName("status")
    var status: GetCktTokenStatus,
    @SerializedName("token")
    var token: CktToken?,
    @SerializedName("error")
    var error: ApiError?
) : GSONConvertible<GetCktTokenResponse> {
    override fun toJSON(): String {
        return toJson(this)
    }
}
