/*
 * Kinds of sale position that refund selection tells apart.
 */
package ru.melnenia.features.selectpositionstorefund.domain.refunddata

enum class PositionType { COUNTABLE, FRACTIONAL, PART_OF }
