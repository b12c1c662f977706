/*
 * Pairs a regCode with its KKMRequestStatus in one response.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.api.response

data class ProductionDataResponse(
    val regCode: String,
    val kkmRequestStatus: KKMRequestStatus
)
