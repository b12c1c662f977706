/*
 * Builds a Compose numeric keypad with digit keys 1 to 9, a decimal separator slot, a zero key and
 * a remove key, all placed by NumericKeyboardMeasurePolicy. The callback overload folds its three
 * callbacks into one key handler and passes it to the key-based overload. The key-based overload
 * always emits twelve children in a fixed order: nine digits, the separator slot, zero, then
 * remove. Text and icon colors come from NumericKeyboardDefaults and follow the enabled flag,
 * which also switches every key's clickable on or off.
 */
package ru.melnenia.uikit.keyboard.numeric

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import java.text.DecimalFormat
import ru.melnenia.uikit.R

/**
 * Each default is wrapped in remember, so the same padding, separator and no-op lambda are reused
 * across recompositions. DecimalFormat() reads the default locale, so the separator is '.' or ','
 * depending on the device.
 */
@Composable
fun NumericKeyboard(
    onDigit: (Int) -> Unit,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: NumericKeyboardType = NumericKeyboardType.Decimal,
    contentPadding: PaddingValues = remember { PaddingValues(Dp.Hairline) },
    decimalSeparator: Char = remember { DecimalFormat().decimalFormatSymbols.decimalSeparator },
    onDecimalSeparatorClick: () -> Unit = remember { {} },
) {
    // The handler is rebuilt only when one of the three callbacks changes identity. DigitKey
    // forwards its digit, while DecimalSeparatorKey drops the char it carries and calls the
    // no-argument callback.
    val onKeyClick: (NumericKeyboardKey) -> Unit = remember(onDigit, onRemove, onDecimalSeparatorClick) {
        { key ->
            when (key) {
                is NumericKeyboardKey.DecimalSeparatorKey -> onDecimalSeparatorClick()
                is NumericKeyboardKey.DigitKey -> onDigit(key.digit)
                // RemoveKey is matched by equality, not by an is-check, because it is used as a
                // single instance.
                NumericKeyboardKey.RemoveKey -> onRemove()
            }
        }
    }

    // All key handling then goes through the key-based overload, so both entry points share one
    // layout.
    NumericKeyboard(
        modifier = modifier,
        enabled = enabled,
        type = type,
        contentPadding = contentPadding,
        decimalSeparator = decimalSeparator,
        onKeyClick = onKeyClick,
    )
}

/**
 * onKeyClick comes last, so callers can pass the handler as a trailing lambda.
 */
@Composable
fun NumericKeyboard(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: NumericKeyboardType = NumericKeyboardType.Decimal,
    contentPadding: PaddingValues = remember { PaddingValues(Dp.Hairline) },
    decimalSeparator: Char = remember { DecimalFormat().decimalFormatSymbols.decimalSeparator },
    onKeyClick: (NumericKeyboardKey) -> Unit,
) {
    val keyPadding = NumericKeyboardTokens.contentPadding
    val keysPadding = NumericKeyboardTokens.contentBetweenPadding
    // The remember has no keys, so the policy is built once with the token paddings read on first
    // composition.
    val measurePolicy = remember {
        NumericKeyboardMeasurePolicy(
            contentPadding = keyPadding,
            contentBetweenPadding = keysPadding,
        )
    }
    val colors = NumericKeyboardDefaults.numericKeyboardColors()
    // The decimal separator key is shown only on decimal keyboards
    val isKeyVisible = remember(type) { type == NumericKeyboardType.Decimal }
    // textColor and iconColor return objects read through value inside the content lambda, so a
    // change of enabled reaches every key.
    val keyTextColor = colors.textColor(enabled)
    val iconColor = colors.iconColor(enabled)
    Layout(
        modifier = modifier
            .background(colors.containerColor)
            .padding(contentPadding),
        measurePolicy = measurePolicy,
        content = {
            for (digit in NumKeyPositiveMin..NumKeyPositiveMax) {
                // digit is a Char from '1' to '9'. For '5', the test tag becomes "KEY_5" and
                // digitToInt() gives 5 to DigitKey.
                NumericKeyboardButton(
                    modifier = Modifier
                        .semantics { testTag = TEST_TAG_KEY_PREFIX + digit }
                        .clip(NumericKeyboardTokens.numKeyTextShape)
                        .requiredHeightIn(min = NumericKeyboardTokens.keyMinHeight)
                        .clickable(
                            enabled = enabled,
                            role = Role.Button,
                            onClick = { onKeyClick(NumericKeyboardKey.DigitKey(digit.digitToInt())) },
                        ),
                    symbol = digit,
                    textColor = keyTextColor.value,
                    backgroundColor = colors.numberKeyBackgroundColor,
                )
            }
            NumericKeyboardButtonOrSpacer(
                enabled = enabled,
                keyVisible = isKeyVisible,
                symbol = decimalSeparator,
                textColor = keyTextColor.value,
                onClick = { onKeyClick(NumericKeyboardKey.DecimalSeparatorKey(decimalSeparator)) }
            )
            NumericKeyboardButton(
                modifier = Modifier
                    .testTag(TEST_TAG_KEY_ZERO)
                    .clip(NumericKeyboardTokens.numKeyTextShape)
                    .requiredHeightIn(min = NumericKeyboardTokens.keyMinHeight)
                    .clickable(
                        enabled = enabled,
                        role = Role.Button,
                        onClick = { onKeyClick(NumericKeyboardKey.DigitKey(0)) },
                    ),
                symbol = SymbolZero,
                textColor = keyTextColor.value,
                backgroundColor = colors.numberKeyBackgroundColor,
            )
            NumericKeyboardIconButton(
                modifier = Modifier
                    .testTag(TEST_TAG_KEY_REMOVE)
                    .requiredHeightIn(min = NumericKeyboardTokens.keyMinHeight)
                    .clickable(
                        enabled = enabled,
                        role = Role.Button,
                        onClick = { onKeyClick(NumericKeyboardKey.RemoveKey) },
                    ),
                painter = painterResource(R.drawable.ic_delete),
                tint = iconColor.value,
            )
        },
    )
}

/**
 * Keeps the tenth child slot filled whether or not the separator is shown, so the measure policy
 * always receives the same child count.
 */
@Composable
private fun NumericKeyboardButtonOrSpacer(
    enabled: Boolean,
    keyVisible: Boolean,
    symbol: Char,
    textColor: Color,
    onClick: () -> Unit,
) {
    if (keyVisible) {
        // The separator key uses Color.Unspecified as its background, so unlike the digit keys it
        // has no fill color.
        NumericKeyboardButton(
            modifier = Modifier
                .testTag(TEST_TAG_KEY_DECIMAL_SEPARATOR)
                .requiredHeightIn(min = NumericKeyboardTokens.keyMinHeight)
                .clip(NumericKeyboardTokens.numKeyTextShape)
                .clickable(
                    enabled = enabled,
                    role = Role.Button,
                    onClick = onClick,
                ),
            symbol = symbol,
            textColor = textColor,
            backgroundColor = Color.Unspecified,
        )
    } else {
        // A Spacer without size stands in for the hidden separator key and takes no input.
        Spacer(
            modifier = Modifier,
        )
    }
}

/**
 * Digit tags are built from this prefix plus the digit char, so "KEY_1" to "KEY_9" follow the same
 * scheme as the separate zero tag.
 */
private const val TEST_TAG_KEY_PREFIX = "KEY_"
private const val TEST_TAG_KEY_DECIMAL_SEPARATOR = "KEY_DECIMAL_SEPARATOR"
private const val TEST_TAG_KEY_ZERO = "KEY_0"
private const val TEST_TAG_KEY_REMOVE = "KEY_REMOVE"

private const val SymbolZero = '0'

/**
 * The digit loop walks this Char range inclusively, giving nine keys in order from '1' to '9'.
 */
private const val NumKeyPositiveMin = '1'

private const val NumKeyPositiveMax = '9'
