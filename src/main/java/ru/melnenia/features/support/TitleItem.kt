/*
 * Holds a title with its hint text for the support screen.
 */
package ru.melnenia.features.support

data class TitleItem(val title: String, val hint: String)
