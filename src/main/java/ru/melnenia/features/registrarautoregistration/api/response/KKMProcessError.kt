/*
 * Carries an optional error code and message; the constant holds one known code value.
 */
package ru.melnenia.features.registrarautoregistration.api.response

/**
 * Ошибка обработки заявки по ККТ
 */
data class KKMProcessError(
    val code: String?,
    val message: String?
) {
    companion object {
        const val UNKNOWN_REGISTRATION_CODE = "hybrid.kkm.regCode.unknown"
    }
}
