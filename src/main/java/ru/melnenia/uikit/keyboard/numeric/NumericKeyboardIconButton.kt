/*
 * Draws an icon with no content description, centered in a box clipped to the key text shape, with
 * icon size and default tint taken from NumericKeyboardTokens.
 */
package ru.melnenia.uikit.keyboard.numeric

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.melnenia.uikit.icon.Icon

@Composable
internal fun NumericKeyboardIconButton(
    painter: Painter,
    modifier: Modifier = Modifier,
    tint: Color = NumericKeyboardTokens.iconColor,
) {
    // The clip comes before the caller's modifier, so any background, click ripple or size added
    // through modifier stays inside numKeyTextShape.
    Box(
        modifier = Modifier.clip(NumericKeyboardTokens.numKeyTextShape).then(modifier),
        contentAlignment = Alignment.Center,
    ) {
        // The icon keeps the token size whatever size modifier gives the box.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(NumericKeyboardTokens.iconSize),
            tint = tint,
        )
    }
}
