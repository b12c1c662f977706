package ru.melnenia.core.db.util

object SearchQueryProcessor {
    private const val _separatorString = " "

    private const val _or = " OR "

    // Turns free text into a match expression: every word is stemmed and matched as a prefix.
    fun process(input: String): String {
        // Splits on single spaces only; runs of spaces leave blank pieces, which are dropped
        // before stemming.
        return input
            .split(_separatorString)
            .filter { it.isNotBlank() }
            .map { word -> Porter.stem(word) }
            .joinToString(separator = _or) { stem -> "${stem}*" }
    }
}
