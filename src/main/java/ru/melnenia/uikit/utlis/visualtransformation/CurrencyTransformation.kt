package ru.melnenia.uikit.utlis.visualtransformation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import ru.melnenia.uikit.sum.SumTextDirection

private const val COMMA_SEPARATOR = ","
private const val POINT_SEPARATOR = "."
private const val GROUPING_SEPARATOR = ' '

/**
 * Visual transformation that applies currency formatting to the input text.
 *
 * This class is responsible for formatting the input text to follow a specific currency format.
 * It takes a currency symbol, a text direction, and colors for active and inactive text as parameters.
 *
 * @param currency The currency symbol to be used in the formatted text.
 * @param textDirection The direction of the text, either left-to-right or right-to-left.
 * @param activeColor The color of the active text.
 * @param inactiveColor The color of the inactive text.
 * @param maxValue The maximum value allowed for the currency. Defaults to 9999999.99.
 */
class CurrencyTransformation(
    private val currency: String,
    private val textDirection: SumTextDirection,
    private val activeColor: Color,
    private val inactiveColor: Color,
    maxValue: Double = 9_999_999.99
) : VisualTransformation {

    /**
     * Built from the double's string form, so 9999999.99 keeps exactly two decimals.
     */
    private val decimalMaxValue: BigDecimal = BigDecimal.valueOf(maxValue)

    /**
     * Formats the given value to match the desired format pattern ([DECIMAL_FORMAT]) based on the current locale.
     *
     * @param value The value to be formatted.
     * @return The formatted value as a string.
     */
    private fun formatValue(value: String): String {
        // Both comma and point are accepted as the decimal separator.
        val transformValue = value.replace(COMMA_SEPARATOR, POINT_SEPARATOR)
        // Only the two separators are overridden; other symbols still follow the default locale.
        val symbols = DecimalFormatSymbols(Locale.getDefault())
        symbols.decimalSeparator = COMMA_SEPARATOR[0]
        symbols.groupingSeparator = GROUPING_SEPARATOR
        val decimalFormat = DecimalFormat(DECIMAL_FORMAT, symbols)
        val formatValue = if (transformValue.contains(POINT_SEPARATOR)) {
            // Only the integer part is parsed and capped; the fraction is appended as typed unless the
            // cap applies, e.g. "12," stays "12,".
            val zeroPart = transformValue.split(POINT_SEPARATOR)[0]
            val firstPart = transformValue.split(POINT_SEPARATOR)[1]
            val parsed = BigDecimal.valueOf(zeroPart.toDouble())
                .setScale(2, RoundingMode.DOWN)
            val decimal = parsed.coerceAtMost(decimalMaxValue)
            if (parsed > decimalMaxValue) {
                decimalFormat.format(decimal)
            } else {
                "${decimalFormat.format(decimal)}$COMMA_SEPARATOR$firstPart"
            }
        } else {
            // Example: "1234567" gives "1 234 567", and "12345678" is capped to "9 999 999,99".
            val decimal = BigDecimal.valueOf(transformValue.toDouble())
                .setScale(2, RoundingMode.DOWN)
                .coerceAtMost(decimalMaxValue)
            decimalFormat.format(decimal)
        }
        return formatValue
    }

    /**
     * Transforms the original input text into a transformed text with currency formatting.
     *
     * @param text The original input text to be transformed.
     * @return The transformed text with currency formatting.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val inputText: String = when {
            text.text.isNotEmpty() -> {
                // A leading separator gets a "0" in front and skips formatting.
                if (text.text.startsWith(COMMA_SEPARATOR) || text.text.startsWith(POINT_SEPARATOR)) "0${text.text}" else formatValue(text.text)
            }
            else -> "0"
        }
        val offsetMapping = object : OffsetMapping {
            // The offset is ignored; the cursor always lands after the number.
            override fun originalToTransformed(offset: Int): Int {
                return if (textDirection == SumTextDirection.Ltr) {
                    inputText.length
                } else {
                    inputText.length + 2
                }
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Any position in the shown text maps to the end of the raw input.
                return text.length
            }
        }

        val annotatedString = buildAnnotatedString {
            // The placeholder "0" is drawn in the inactive color.
            val inactiveStringStyle = SpanStyle(
                color = if (inputText == "0") inactiveColor else activeColor
            )
            val activeStringStyle = SpanStyle(
                color = activeColor
            )

            if (textDirection == SumTextDirection.Ltr) {
                // Styles are never popped, so each push applies to everything appended after it.
                pushStyle(inactiveStringStyle)
                append(inputText)
                append(" ")
                pushStyle(activeStringStyle)
                append(currency)
            } else {
                pushStyle(activeStringStyle)
                append(currency)
                append(" ")
                pushStyle(inactiveStringStyle)
                append(inputText)
            }
        }

        return TransformedText(annotatedString, offsetMapping)
    }

    companion object {
        private const val DECIMAL_FORMAT = "###,###.##"
    }
}
