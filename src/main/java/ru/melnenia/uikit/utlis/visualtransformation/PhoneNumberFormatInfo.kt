/*
 * Describes a phone format as ordered parts, each a prefix plus a digit count. From these parts it
 * derives the regex of optional digit groups, the total digit count and the cumulative end
 * offsets. The offset lookups find which part a raw or formatted cursor position falls in.
 */
package ru.melnenia.uikit.utlis.visualtransformation

internal class PhoneNumberFormatInfo(
    val parts: List<PhoneNumberPart>,
) {
    internal class PhoneNumberPart(
        val prefix: String,
        val length: Int,
    ) {
        internal val regexPattern: String = "\\d{0,$length}"

        val transformedLength: Int
            get() = length + prefix.length

        val prefixLength: Int
            get() = prefix.length

        internal fun transform(value: String): String = "$prefix$value"
    }

    /**
     * Cumulative end offsets, e.g. 3, 6, 8, 10 for the Russian digits and 7, 12, 15, 18 with
     * prefixes included.
     */
    private val lengths: List<Int> = parts.folding { length }
    private val transformedLengths: List<Int> = parts.folding { transformedLength }

    internal val regex: Regex = parts
        .joinToString(separator = "") { "(${it.regexPattern})?" }
        .toRegex()
    internal val phoneNumberLength: Int = parts.sumOf { it.length }

    internal fun partIndexByOffsetForOriginal(offset: Int) = lengths.indexByOffset(offset)
    internal fun partIndexByOffsetForTransform(offset: Int) = transformedLengths.indexByOffset(offset)

    /**
     * Gives the first index whose cumulative end is at or past offset, so offset 4 gives 1.
     */
    private fun List<Int>.indexByOffset(offset: Int): Int = forEachIndexed { index, item ->
        if (offset <= item) return index
    }.run { 0 }

    private fun <T> List<T>.folding(block: T.() -> Int): List<Int> {
        var position: Int = 0
        val data: List<Int> = if (isEmpty()) {
            listOf(position)
        } else {
            val result: MutableList<Int> = mutableListOf(position)
            forEach {
                position += block(it)
                result += position
            }
            result
        }

        return data.drop(n = 1)
    }
}
