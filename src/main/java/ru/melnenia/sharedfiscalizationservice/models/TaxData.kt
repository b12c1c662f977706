/*
 * Pairs one Tax constant with a Double value, with no range check.
 */
package ru.melnenia.sharedfiscalizationservice.models

data class TaxData(val tax: Tax, val value: Double)
