/*
 * Immutable pair of two required strings, with fields named by tag number.
 */
package ru.melnenia.sharedfiscalizationservice.models

data class AdditionalUserDetail(
    val tag1085: String, // Name
    val tag1086: String // Value
)
