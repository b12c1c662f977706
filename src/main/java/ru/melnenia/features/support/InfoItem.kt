package ru.melnenia.features.support

/**
 * One line of the current session info: what it is and its value.
 */
data class InfoItem(val title: String, val info: String)
