/*
 * Gson-mapped record of a registered fiscal document: its uuid and an optional recipientInn.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

import com.google.gson.annotations.SerializedName

data class RegisteredFiscalDocumentInfo internal constructor(
    @SerializedName("uuid")
    val fiscalDocumentUuid: String,

    val recipientInn: String?
)
