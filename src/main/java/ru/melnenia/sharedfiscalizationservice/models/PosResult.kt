/*
 * Holds the fields of one result as nullable values defaulting to null. Every field but the Double
 * amount is a String, and none has a SerializedName annotation, so Gson uses property names such
 * as appLabel as JSON keys.
 */
package ru.melnenia.sharedfiscalizationservice.models

data class PosResult(
    val rc: String? = null,
    val aid: String? = null,
    val pan: String? = null,
    val rrn: String? = null,
    val tid: String? = null,
    val tvr: String? = null,
    val amount: Double? = null,
    val expire: String? = null,
    val cardholder: String? = null,
    val message: String? = null,
    val appLabel: String? = null,
    val authCode: String? = null,
    val cardType: String? = null,
    val chequeNumber: String? = null,
    val datetime: String? = null
)
