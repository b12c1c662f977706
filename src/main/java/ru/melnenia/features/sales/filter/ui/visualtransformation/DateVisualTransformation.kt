/*
 * Shows a date typed as bare digits with dots after the day and month digits, and maps cursor
 * positions between the raw and dotted text. filter builds the display string, and the
 * OffsetMapping keeps the caret aligned as dots appear.
 */
package ru.melnenia.features.sales.filter.ui.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Класс отвечающий отображение даты вместе с "."
 *
 * Пример, если ввели "02222023", то будет отображено "02.22.2023"
 * */
class DateVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val out = StringBuilder()
        var index = 0

        // Non-digit characters are dropped; a dot is written before the third and fifth digits, so
        // "0203" shows as "02.03" and "02" has no dot yet.
        text.text.filter { it.isDigit() }.forEach { char ->

            if (index == 2 || index == 4) { // check if we have to add dot in the index - 2 or 4
                out.append(".")
            }

            out.append(char)
            index++
        }

        val offsetTranslator = object : OffsetMapping {
            // Original offsets 3–4 shift past one dot and 5 onward past two: offset 4 maps to 5
            // and offset 8 to 10 in "02.03.2023"; transformedToOriginal reverses this.
            override fun originalToTransformed(offset: Int): Int {
                return when {
                    offset > 2 && offset < 5 -> offset + 1
                    offset > 4 -> offset + 2
                    else -> offset
                }
            }

            override fun transformedToOriginal(offset: Int): Int {
                return when {
                    offset > 2 && offset <= 6 -> offset - 1
                    offset > 6 -> offset - 2
                    else -> offset
                }
            }
        }

        return TransformedText(AnnotatedString(out.toString()), offsetTranslator)
    }
}
