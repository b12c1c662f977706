/*
 * Pairs an application status with its text description, and Gson fills them from the JSON fields
 * "name" and "description" through SerializedName.
 */
package ru.melnenia.features.registrarautoregistration.api.response

import com.google.gson.annotations.SerializedName

/**
 * Данные по статусу заявки
 */
data class KKMRequestStatus(
    @SerializedName("name")
    val status: Status,
    @SerializedName("description")
    val statusDescription: String
) {

    /**
     * Возможные состояния заявки
     */
    enum class Status {
        /**
         * Gson matches these constants by their exact names, so each one must spell the received
         * status string verbatim.
         */
        DRAFT,
        APPLICATION_CREATED,
        ACTIVATION_CODE_SENT,
        KKM_DATA_ACCEPTED,
        APPLICATION_SENT,
        REGISTRATION_NUMBER_ASSIGNED,
        REGISTRATION_SUCCESS,
        REGISTRATION_FAILURE,
        CANCELED,
        APPLICATION_REPORT_SENT,
        REGISTRATION_REPORT_FAILURE
    }
}
