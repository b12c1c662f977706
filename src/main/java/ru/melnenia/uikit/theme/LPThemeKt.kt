/*
 * Builds the theme root: the LPTheme composable places the color scheme, shapes, typography,
 * sizes, a ripple indication and text selection colors into composition locals, so the LPTheme
 * object's getters can read them. Content must be composed inside this call to see these values;
 * outside it, each local yields its default.
 */
package ru.melnenia.uikit.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import ru.melnenia.uikit.theme.ripple.LocalRippleTheme
import ru.melnenia.uikit.theme.ripple.RippleAlpha
import ru.melnenia.uikit.theme.ripple.rememberRipple

const val TextSelectionBackgroundOpacity = 0.4f

/**
 * Static locals make every reader below recompose when a new value is provided, and the factory
 * supplies the scheme when no provider exists.
 */
val LocalColorScheme: ProvidableCompositionLocal<LPColorScheme> =
    staticCompositionLocalOf { defaultLPColorScheme() }
val LocalContentColor: ProvidableCompositionLocal<Color> =
    staticCompositionLocalOf { Color.Unspecified }
val LocalTextStyle: ProvidableCompositionLocal<TextStyle> = staticCompositionLocalOf { TextStyle.Default }

@Composable
fun LPTheme(
    colorScheme: LPColorScheme = defaultLPColorScheme(),
    shapes: LPShapes = LPShapes(),
    typography: LPTypography = defaultLPTypography(),
    sizes: LPSizes = defaultLPSizes(),
    content: @Composable () -> Unit
) {
    val indication = rememberRipple()

    val colors = rememberTextSelectionColors(colorScheme)
    // Besides the theme values, content also gets typography.bodyMiddle as its default
    // LocalTextStyle.
    CompositionLocalProvider(
        LocalColorScheme provides colorScheme,
        LocalIndication provides indication,
        LocalRippleTheme provides LPRippleTheme,
        LocalShapes provides shapes,
        LocalSizes provides sizes,
        LocalTextSelectionColors provides colors,
        LocalTypography provides typography,
        LocalTextStyle provides typography.bodyMiddle,
        content = content
    )
}

@Composable
@Suppress("MagicNumber")
fun rememberTextSelectionColors(colorScheme: LPColorScheme): TextSelectionColors {
    val primaryColor = colorScheme.textColors.textActive
    // The remember call is keyed on textActive, so the selection colors are rebuilt only when that
    // color changes. The handle uses that color as is, and the background uses the same color at
    // alpha 0.4.
    return remember(primaryColor) {
        TextSelectionColors(
            handleColor = primaryColor,
            backgroundColor = primaryColor.copy(alpha = TextSelectionBackgroundOpacity)
        )
    }
}

/**
 * Sets the ripple opacity for each interaction state; pressed and focused share 0.12.
 */
internal val DefaultRippleAlpha = RippleAlpha(
    draggedAlpha = 0.16f,
    focusedAlpha = 0.12f,
    hoveredAlpha = 0.08f,
    pressedAlpha = 0.12f
)
