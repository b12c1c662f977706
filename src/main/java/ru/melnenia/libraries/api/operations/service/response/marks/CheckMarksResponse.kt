/*
 * Result of a marks check: Gson reads the error_cis entries, a request id and timestamp kept as
 * plain strings, and the success_check flag.
 */
package ru.melnenia.libraries.api.operations.service.response.marks

import com.google.gson.annotations.SerializedName

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class CheckMarksResponse(
    @SerializedName(value = "error_cis")
    val errorCis: List<CheckMarksErrorCis>,
    @SerializedName(value = "req_id")
    val reqId: String,
    @SerializedName(value = "req_timestamp")
    val reqTimestamp: String,
    @SerializedName(value = "success_check")
    val successCheck: Boolean
)
