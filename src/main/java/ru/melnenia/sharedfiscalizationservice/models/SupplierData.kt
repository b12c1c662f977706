/*
 * Holds two optional supplier fields, both defaulting to null when omitted.
 */
package ru.melnenia.sharedfiscalizationservice.models

data class SupplierData constructor(
    val tag1171: List<String>? = null,
    val tag1225: String? = null
)
