/*
 * An error payload in which both the code and the message may be null.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.api.response

data class KKMProcessError(
    val code: String?,
    val message: String?
) {
    /**
     * Known values to compare against the code field.
     */
    companion object {
        const val INCORRECT_STATUS_ERROR_CODE = "hybrid.kkm.status.wrong"
        const val UNKNOWN_REGISTRATION_CODE = "hybrid.kkm.regCode.unknown"
    }
}
