/*
 * Draws one numeric-keyboard key as a centered character on a shaped background. Its colors
 * default to NumericKeyboardTokens values and can be overridden by the caller.
 */
package ru.melnenia.uikit.keyboard.numeric

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import ru.melnenia.uikit.text.Text

@Composable
fun NumericKeyboardButton(
    symbol: Char,
    modifier: Modifier = Modifier,
    textColor: Color = NumericKeyboardTokens.NumKeyTextColor,
    backgroundColor: Color = NumericKeyboardTokens.numKeyBackgroundColor,
) {
    // Keyed on symbol, so the Char-to-String conversion is redone only when the key's character
    // changes.
    val symbolStr = remember(symbol) { symbol.toString() }
    // The caller's modifier is applied before background. This means any padding in it insets the
    // colored shape, and any size in it sets the shape's bounds.
    Box(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = NumericKeyboardTokens.numKeyTextShape,
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = symbolStr,
            color = textColor,
            style = NumericKeyboardTokens.KeyTextStyle
        )
    }
}
