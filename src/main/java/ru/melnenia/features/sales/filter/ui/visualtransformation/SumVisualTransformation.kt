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
        // Empty input stays empty and is not parsed as a number.
        if (text.text.isNotEmpty()) {
            builder.append(text.text.filter { it.isDigit() }.toDouble().format())
        }
        val offsetTranslator = object : OffsetMapping {
            // One space per group of three digits after the first three. Offsets 4–6 shift by 1,
            // 7–9 by 2, 10–12 by 3, and 13 or more by 4. Example: 10 → 13 in "1 234 567 890".
            override fun originalToTransformed(offset: Int): Int {
                return when {
                    offset > 3 && offset < 7 -> offset + 1
                    offset in 7..9 -> offset + 2
                    offset in 10..12 -> offset + 3
                    offset > 12 -> offset + 4
                    else -> offset
                }
            }

            // Inverse of the mapping above. Example: 13 → 10.
            override fun transformedToOriginal(offset: Int): Int {
                return when {
                    offset > 3 && offset in 4..7 -> offset - 1
                    offset in 8..11 -> offset - 2
                    offset in 12..15 -> offset - 3
                    offset > 15 -> offset - 4
                    else -> offset
                }
            }
        }

        return TransformedText(AnnotatedString(builder.toString()), offsetTranslator)
    }

}
