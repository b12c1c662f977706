/*
 * Holds four optional tag values, each defaulting to null when omitted.
 */
package ru.melnenia.sharedfiscalizationservice.models

data class IndustryProps(
    val tag1262: String? = null,
    val tag1263: String? = null,
    val tag1264: String? = null,
    val tag1265: String? = null
)
