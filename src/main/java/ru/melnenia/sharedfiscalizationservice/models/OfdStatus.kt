/*
 * Immutable status record holding numeric codes with text for network, ofd and fn errors, plus
 * queued document details; every field defaults to null.
 */
package ru.melnenia.sharedfiscalizationservice.models

data class OfdStatus(
    val networkError: Int? = null,
    val networkErrorText: String? = null,
    val ofdError: Int? = null,
    val ofdErrorText: String? = null,
    val fnError: Int? = null,
    val fnErrorText: String? = null,
    val status: Int? = null,
    val queuedDocs: Int? = null,
    val queuedFirstDocNum: Long? = null,
    val queuedFirstDocDate: String? = null
)
