/*
 * Result of a token deletion: status is TOKEN_DELETED or ERROR, and the nullable error carries
 * ApiError details, though nothing here ties its presence to status.
 */
package ru.melnenia.periphery.drivers.m4banksoftpos.auth.models

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

data class DeleteCktTokenResponse(
    @SerializedName("status")
    var status: DeleteCktTokenStatus,
    @SerializedName("error")
    var error: ApiError?
) : GSONConvertible<DeleteCktTokenResponse> {
    override fun toJSON(): String {
        return toJson(this)
    }
}
