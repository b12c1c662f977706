/*
 * Formats raw phone digits by matching them against the format's regex and prefixing each captured
 * group with its part's prefix; with the Russian parts, 9161234567 becomes +7 (916) 123-45-67. One
 * offset mapping, built once from the format's cumulative part lengths, moves cursor positions
 * between raw and formatted text without reading the text itself.
 */
package ru.melnenia.uikit.utlis.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText

internal class DefaultPhoneNumberVisualTransformation(
    private val phoneNumberFormatInfo: PhoneNumberFormatInfo,
) : PhoneNumberVisualTransformation {

    private val phoneNumberOffsetMapping = PhoneNumberOffsetMapping(phoneNumberFormatInfo = phoneNumberFormatInfo)

    override fun calculateMaxLength(): Int = phoneNumberFormatInfo.phoneNumberLength

    override fun filter(text: AnnotatedString): TransformedText = TransformedText(
        text = AnnotatedString(transformText(text.toString())),
        offsetMapping = phoneNumberOffsetMapping,
    )

    private fun transformText(text: String): String {
        // Blank input shows only the first part's prefix, or an empty string when there are no
        // parts.
        if (text.isBlank()) return defaultTransformedText()

        val regex: Regex = phoneNumberFormatInfo.regex
        // Every group is optional and greedy, so filled groups come first; dropping the blank ones
        // keeps each group's index equal to its part's index.
        val groups = regex.find(text)
            ?.groupValues
            ?.drop(1)
            ?.filter { it.isNotBlank() }

        if (groups.isNullOrEmpty()) return defaultTransformedText()

        // Extra characters beyond the digit total are appended unformatted, e.g. an 11th digit
        // after the last part.
        val other = text.length - calculateMaxLength()
        val bodyBuilder: StringBuilder = StringBuilder()

        groups.forEachIndexed { index, group ->
            val part = phoneNumberFormatInfo.parts[index]
            bodyBuilder.append(part.transform(group))
        }
        if (other > 0) {
            bodyBuilder.append(text.takeLast(other))
        }

        return bodyBuilder.toString()
    }

    private fun defaultTransformedText(): String = phoneNumberFormatInfo.parts.firstOrNull()?.prefix ?: String()

    private class PhoneNumberOffsetMapping(
        private val phoneNumberFormatInfo: PhoneNumberFormatInfo,
    ) : OffsetMapping {

        // Adds the prefixes up to the part holding offset; raw 4 lies in part 1, so 4 + 4 + 2
        // gives 10.
        override fun originalToTransformed(offset: Int): Int {
            val prefixesLength = calculatePrefixesLength(
                partIndex = phoneNumberFormatInfo.partIndexByOffsetForOriginal(offset = offset),
            )
            return offset + prefixesLength
        }

        override fun transformedToOriginal(offset: Int): Int {
            val prefixesLength = calculatePrefixesLength(
                partIndex = phoneNumberFormatInfo.partIndexByOffsetForTransform(offset = offset),
            )
            // Positions inside the first prefix would map below zero and are clamped to 0.
            return (offset - prefixesLength).coerceAtLeast(0)
        }

        private fun calculatePrefixesLength(partIndex: Int): Int {
            return phoneNumberFormatInfo.parts.take(partIndex + 1).sumOf { it.prefixLength }
        }
    }
}
