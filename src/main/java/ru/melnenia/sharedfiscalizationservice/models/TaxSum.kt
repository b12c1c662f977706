/*
 * Holds one nullable Double amount per rate, as separate fields rather than Tax keys.
 */
package ru.melnenia.sharedfiscalizationservice.models

data class TaxSum(
    val none: Double?,
    val vat0: Double?,
    val vat10: Double?,
    val vat20: Double?,
    val vat110: Double?,
    val vat120: Double?
)
