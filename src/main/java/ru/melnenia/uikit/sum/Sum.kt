/*
 * Renders an editable money amount as a Compose text field that cleans each edit, keeps the caret
 * at the end and shows the currency through a visual transformation. The incoming value is
 * filtered by formatValueText into digits and commas and held in state keyed on value. Each edit
 * passes through formatValueText and then handleOnInputValueChange, which returns the previous
 * text when a length limit is exceeded, so the edit is dropped. The box height comes from
 * measuring the text with the style chosen by size, and when cross is set the field is disabled,
 * greyed and struck through in red.
 */
package ru.melnenia.uikit.sum

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.utlis.visualtransformation.CurrencyTransformation

/**
 * Amount input component
 *
 * @param modifier modifier for the amount input
 * @param value Sum value (should be set as numbers separated by `.` or `,`)
 * @param currency currency symbol used for suffix in the amount input
 * @param size get the dp and sp depending on the chosen size
 * @param cross should the borderline be crossed (blocked)
 * @param textDirection used for the currency reflection based on the used language i.e. "$1" or "1$"
 * @param onValueChange callback for input value change event (formatted and validated)
 */
@Composable
fun Sum(
    modifier: Modifier = Modifier,
    value: String,
    currency: String,
    size: SumSize,
    cross: Boolean,
    textDirection: SumTextDirection = SumTextDirection.Ltr,
    onValueChange: (TextFieldValue) -> Unit,
) {
    val textSecondary = LPTheme.colorScheme.textColors.textSecondaryMid
    // A crossed amount uses the secondary colour for its digits, which are passed to the
    // transformation along with the secondary colour.
    val color = if (cross) textSecondary else LPTheme.colorScheme.textColors.textMain
    val selectedLanguageDirection = remember(textDirection) { mutableStateOf(textDirection) }

    // Rebuilt only when textDirection, currency or cross change; cross covers the colour switch
    // above.
    val currencyVisualTransformation = remember(textDirection, currency, cross) {
        CurrencyTransformation(currency, selectedLanguageDirection.value, color, textSecondary)
    }

    val textMeasurer = rememberTextMeasurer()

    // Keyed on value, so any new value from the caller replaces the local edit state and puts the
    // caret at the end, or at zero for an empty value.
    val textFieldValueState = remember(value) {
        val selection = if (value.isNotEmpty()) {
            TextRange(value.length, value.length)
        } else {
            TextRange.Zero
        }

        mutableStateOf(
            TextFieldValue(
                formatValueText(value),
                selection
            )
        )
    }

    val density = LocalDensity.current

    val textStyle = getTextStyle(size)

    // Measured once per size, from the text present at that moment, giving a pixel height.
    val textHeight = remember(size) {
        mutableStateOf(
            textMeasurer.measure(
                text = textFieldValueState.value.text,
                style = textStyle
            ).size.height
        )
    }

    // Converts the pixel height to dp with the current density, giving the fixed height for both
    // the box and the strike-through canvas.
    val newHeight = remember(textStyle) {
        mutableStateOf(with(density) { textHeight.value.toDp() })
    }

    Box(modifier = modifier.height(newHeight.value), contentAlignment = Alignment.TopStart) {
        BasicTextField(
            value = textFieldValueState.value,
            onValueChange = { newTextFieldValueState ->
                val formattedTextFromNewTextFieldValueState =
                    handleOnInputValueChange(
                        textFieldValueState.value.text,
                        formatValueText(newTextFieldValueState.text)
                    )
                if (formattedTextFromNewTextFieldValueState != textFieldValueState.value.text) {
                    // A lone separator gets a leading zero; typing "." into an empty field formats
                    // to "," and is stored as "0,".
                    val formattedFormMostRightValid =
                        if (formattedTextFromNewTextFieldValueState == ",") {
                            "0,"
                        } else {
                            formattedTextFromNewTextFieldValueState
                        }
                    // The caret is forced to the end because rewriting the text can shift its
                    // position.
                    val formattedValue =
                        newTextFieldValueState.copy(
                            text = formattedFormMostRightValid,
                            selection = TextRange(
                                formattedFormMostRightValid.length,
                                formattedFormMostRightValid.length
                            )
                        )
                    // Local state is updated before the callback, so the caller sees the same
                    // value the field now shows.
                    textFieldValueState.value = formattedValue
                    onValueChange(formattedValue)

                }
            },
            modifier = Modifier
                // TODO: convert width to appear wrap content
                .width(IntrinsicSize.Min)
                .wrapContentSize(Alignment.CenterStart),
            enabled = !cross,
            textStyle = getTextStyle(size),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal
            ),
            singleLine = false,
            maxLines = 1,
            visualTransformation = currencyVisualTransformation,
            decorationBox = { innerTextField ->
                innerTextField()
                Canvas(
                    Modifier
                        .height(newHeight.value)
                        .fillMaxWidth()
                ) {
                    // The line sits 2 px below the vertical centre of the canvas.
                    if (cross) {
                        drawLine(
                            color = Color.Red,
                            start = Offset(x = 0f, y = this.size.height / 2 + 2),
                            end = Offset(x = this.size.width, y = this.size.height / 2 + 2),
                            strokeWidth = 2.dp.toPx()
                        )
                    }
                }
            }
        )
    }
}

/**
 * Maps each SumSize to a theme style; the unsuffixed sizes use monospace styles and the H sizes
 * use headline styles.
 */
@Composable
private fun getTextStyle(size: SumSize) = when (size) {
    SumSize.Micro -> LPTheme.typography.monospaceMicro
    SumSize.MicroB -> LPTheme.typography.monospaceMicroB
    SumSize.Small -> LPTheme.typography.monospaceSmall
    SumSize.SmallB -> LPTheme.typography.monospaceSmallB
    SumSize.Middle -> LPTheme.typography.monospaceMiddle
    SumSize.MiddleB -> LPTheme.typography.monospaceMiddleB
    SumSize.Big -> LPTheme.typography.monospaceBig
    SumSize.BigB -> LPTheme.typography.monospaceBigB
    SumSize.HSmall -> LPTheme.typography.headlineSmall
    SumSize.HMiddle -> LPTheme.typography.headlineMiddle
    SumSize.HBig -> LPTheme.typography.headlineBig
    SumSize.HLarge -> LPTheme.typography.headlineLarge
    SumSize.HLargeXL -> LPTheme.typography.headlineLargeXl
    SumSize.HLargeXXL -> LPTheme.typography.headlineLargeXxl
}

/**
 * Matches every run of characters that are not digits, dots or commas.
 */
private val numbersRegex = "[^0-9.,]+".toRegex()

/**
 * Leading zeros are not counted toward this limit.
 */
private const val MAX_INTEGER_PART_LENGTH = 7
private const val MAX_FRACTIONAL_PART_LENGTH = 2

/**
 * Removes all other characters and turns dots into commas; "1 234.5 $" becomes "1234,5".
 */
private fun formatValueText(text: String): String =
    text.replace(numbersRegex, "").replace(".", ",")

private fun handleOnInputValueChange(
    currentText: String,
    newText: String
): String {
    // With a separator present, the fractional part is limited to MAX_FRACTIONAL_PART_LENGTH
    // digits and the integer part to MAX_INTEGER_PART_LENGTH. Without one, only the integer length
    // is checked.
    if (newText.contains("[,.]".toRegex())) {
        // A second separator rejects the edit, so "1,2," keeps the previous text.
        val count = newText.count { it == ',' || it == '.' }
        if (count > 1) return currentText
        // With exactly one separator the split yields two parts; "12," gives "12" and an empty
        // fractional part.
        val decimalPartPairs =
            ("[,.]".toRegex().split(input = newText, limit = 0))
        val decimalPart = decimalPartPairs[1]
        // "1,234" has three fractional digits and is rejected.
        if (decimalPart.length > MAX_FRACTIONAL_PART_LENGTH) return currentText
        // "00012345678,5" trims to "12345678", which has eight digits, so it is rejected.
        if (decimalPartPairs[0].trimStart('0').length > MAX_INTEGER_PART_LENGTH) return currentText
    } else {
        // "0001234567" trims to seven digits and is accepted with its zeros kept in the returned
        // text.
        val numbersWithoutZerosBeforeInteger = newText.trimStart('0')
        if (numbersWithoutZerosBeforeInteger.length > MAX_INTEGER_PART_LENGTH) {
            return currentText
        }
    }
    return newText
}
