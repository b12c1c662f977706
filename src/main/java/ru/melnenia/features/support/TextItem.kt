package ru.melnenia.features.support

/**
 * A plain text row, such as the opening hours of a support line.
 */
data class TextItem(val text: String)
