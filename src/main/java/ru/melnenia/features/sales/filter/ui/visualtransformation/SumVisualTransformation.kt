package ru.melnenia.features.sales.filter.ui.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Класс отвечающий отображение суммы вместе с пробелами
 *
 * Пример, если ввел "1234567890", то будет отображено "1 234 567 890"
 * */
class SumVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val builder = StringBuilder()
        // Input without digits stays empty.
        val digits = text.text.filter { it.isDigit() }
        if (digits.isNotEmpty()) {
            builder.append(groupDigits(digits))
        }
        val offsetTranslator = object : OffsetMapping {
            // Spaces separate groups of three digits counted from the right. The offset moves
            // past every space before it. Example: 10 → 13 in "1 234 567 890".
            override fun originalToTransformed(offset: Int): Int {
                val digitsBeforeOffset = text.text.take(offset).count { it.isDigit() }
                return digitsBeforeOffset + (digits.length - 1) / 3 - (digits.length - digitsBeforeOffset) / 3
            }

            // Inverse of the mapping above. Example: 13 → 10.
            override fun transformedToOriginal(offset: Int): Int {
                val digitsBeforeOffset = builder.take(offset).count { it.isDigit() }
                return text.text.indices.filter { text.text[it].isDigit() }.getOrNull(digitsBeforeOffset - 1)?.plus(1) ?: 0
            }
        }

        return TransformedText(AnnotatedString(builder.toString()), offsetTranslator)
    }

    private fun groupDigits(digits: String): String =
        digits.reversed().chunked(3).joinToString(" ").reversed()

}
