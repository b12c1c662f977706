/*
 * A status payload whose JSON field names differ from its Kotlin property names.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.api.response

import com.google.gson.annotations.SerializedName

/**
 * Gson reads "name" into status and "description" into statusDescription, so renaming these
 * properties does not change the JSON mapping.
 */
data class KKMRequestStatus(
    @SerializedName("name") val status: Status,
    @SerializedName("description") val statusDescription: String
) {
    /**
     * Gson matches JSON values to these constant names, so renaming a constant breaks parsing of
     * that value.
     */
    enum class Status {
        ACTIVATION_CODE_SENT,
        APPLICATION_SENT,
        REGISTRATION_NUMBER_ASSIGNED,
        REGISTRATION_SUCCESS,
        CANCELLED,
        REGISTRATION_REPORT_FAILURE,
        REGISTRATION_NUMBER_FAILED,
        REGISTRATION_REPORT_RECEIVED
    }
}
