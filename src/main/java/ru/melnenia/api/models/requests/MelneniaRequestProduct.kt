/*
 * Lists the products a new user request may ask for; Gson writes each constant as the string in
 * its SerializedName rather than its Kotlin name.
 */
package ru.melnenia.api.models.requests

import com.google.gson.annotations.SerializedName

import ru.melnenia.lint.annotations.PublicApi

/**
 * Possible options for a new user request.
 */
@PublicApi
enum class MelneniaRequestProduct {
    @SerializedName("mpos") MPOS,
    @SerializedName("sbp") SBP,
    @SerializedName("scanner") SCANNER,
    @SerializedName("receiptPrinter") RECEIPT_PRINTER,
    @SerializedName("fiscalRegistrar") FISCAL_REGISTRAR
}
