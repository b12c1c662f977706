/*
 * Models an error body as a code from a fixed set plus a free-text message. Gson turns the JSON
 * code string into an ErrorCode constant by matching it against each constant's @SerializedName
 * value, so those strings must match the server's spelling exactly, letter for letter.
 */
package ru.melnenia.libraries.api.operations.service.response.marks

import com.google.gson.annotations.SerializedName

data class CheckMarksErrorResponse(
    @SerializedName(value = "code")
    val code: ErrorCode,
    @SerializedName(value = "message")
    val message: String
) {
    /**
     * Each annotated constant's serialized name equals its Kotlin name, so renaming a constant
     * while keeping its annotation text leaves deserialization unchanged.
     */
    enum class ErrorCode {
        @SerializedName("CrptTokenIsNotValid")
        CrptTokenIsNotValid,
        @SerializedName("CrptEmergencySituation")
        CrptEmergencySituation,
        @SerializedName("CrptCDNUnavailable")
        CrptCDNUnavailable,
        @SerializedName("CrptCDNSlowResponse")
        CrptCDNSlowResponse,
        @SerializedName("CrtpLegalEntityIncorrectState")
        CrtpLegalEntityIncorrectState,
        @SerializedName("CrptTokenIsNotFound")
        CrptTokenIsNotFound,
        @SerializedName("InternalServerError")
        InternalServerError,
        @SerializedName("TooManyRequests")
        TooManyRequests,
        @SerializedName("RequestIsNotValid")
        RequestIsNotValid,
        @SerializedName("NoPermissions")
        NoPermissions,
        @SerializedName("Unauthorized")
        Unauthorized,
        @SerializedName("NotFound")
        NotFound,
        @SerializedName("ReferenceNotFound")
        ReferenceNotFound,
        @SerializedName("Duplicate")
        Duplicate,
        @SerializedName("NotUnique")
        NotUnique,
        @SerializedName("NotNullOrUnique")
        NotNullOrUnique,
        @SerializedName("NotAllowed")
        NotAllowed,
        @SerializedName("NotAllowedForArchived")
        NotAllowedForArchived,
        @SerializedName("TryLater")
        TryLater,
        @SerializedName("OperationCannotBePerformed")
        OperationCannotBePerformed,
        UNKNOWN
    }
}
