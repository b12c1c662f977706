package ru.melnenia.core.tools

import ru.melnenia.lint.annotations.PublicApi

/**
 * A class for joining strings in a more human-readable style.
 */
@PublicApi
object StringJoiner {

    /**
     * Joins the collection to a string with length of at most [maxOutputSymbolsCount]
     *
     * @param separator delimiter between rows in the final string
     * @param truncateSymbols Symbols that are put at the end of the truncated row, if total string length is more than [maxOutputSymbolsCount]
     * @param endSymbolsFunc takes number of remaining rows in input and returns "end" symbols to put in the end of final string
     * @param maxOutputSymbolsCount length of final string
     * @param input collection, converted to string
     */
    fun join(
        input: List<Any>,
        maxOutputSymbolsCount: Int,
        truncateSymbols: String = "...",
        separator: String = ", ",
        endSymbolsFunc: (remaining: Int) -> String,
    ): String {
        // A negative limit is rejected. A limit of zero yields an empty string.
        if (maxOutputSymbolsCount < 0) {
            throw IndexOutOfBoundsException()
        }
        if (input.isEmpty() || maxOutputSymbolsCount == 0) {
            return ""
        }
        val inputText = input.map { it.toString() }

        val outputRows = mutableListOf<String>()
        var remaining = 0
        var result = ""

        for (row in inputText) {
            outputRows.add(row)
            remaining = inputText.size - outputRows.size
            // Append line to result
            result = outputRows.joinToString(separator)
            if (result.length <= maxOutputSymbolsCount && remaining == 0) {
                // Length of output string is not more than maximal length and every item of input was processed. Return joined result
                return result
            } else if (result.length >= maxOutputSymbolsCount) {
                // Length of output is at least maximal length, so there is no reason to work more. Go to "postprocessing" to get string with maximal length
                break
            }
        }

        while (outputRows.isNotEmpty()) {
            val lastRow = outputRows.removeLast()
            if (outputRows.size == 0) {
                // Only the first row is left: truncate it so that it fits together with the end symbols
                val endSymbols = endSymbolsFunc(remaining)
                val excess = result.length + truncateSymbols.length + endSymbols.length - maxOutputSymbolsCount
                if (excess < lastRow.length) {
                    // For ["abcdefghij","x"], max 8 and end " +1": excess = 10+3+3-8 = 8, giving
                    // "ab... +1".
                    outputRows.add(lastRow.substring(0, lastRow.length - excess) + truncateSymbols)
                    return outputRows.joinToString(separator) + endSymbols
                }
                // Not even one character of the first row fits together with the truncation and
                // end symbols.
                return ""
            }
            // For ["apple","pear","plum"], max 12 and end " +N": "apple, pear +1" is 14, which is
            // too long, so the result is "apple +2".
            remaining = inputText.size - outputRows.size
            val endSymbols = endSymbolsFunc(remaining)
            result = outputRows.joinToString(separator)
            if (result.length + endSymbols.length <= maxOutputSymbolsCount) {
                return result + endSymbols
            }
        }

        return ""
    }

}
