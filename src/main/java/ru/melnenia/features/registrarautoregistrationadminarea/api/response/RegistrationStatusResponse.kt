/*
 * Pairs a regCode with the KKMRequestStatus of its registration request.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.api.response

data class RegistrationStatusResponse(
    val regCode: String,
    val kkmRequestStatus: KKMRequestStatus
)
