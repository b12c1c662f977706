/*
 * Request body for sendFiscalizationData: SerializedName gives three fields snake_case keys, and
 * regCode keeps its property name as the key.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.api.request

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

data class FiscalizationDataRequest(
    val regCode: String,
    @SerializedName("fiscal_document_number") val fiscalDocumentNumber: Int,
    @SerializedName("fiscal_sign") val fiscalSign: String,
    @SerializedName("issued_at") val issuedAt: OffsetDateTime
)
