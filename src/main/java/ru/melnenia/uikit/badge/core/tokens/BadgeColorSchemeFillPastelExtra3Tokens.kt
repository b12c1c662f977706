/*
 * Maps the rest, hover and pressed states of a pastel Extra3 badge to colors for its container,
 * text, icons and border. Colored values are composable getters that read
 * LPTheme.colorScheme.badgeColors on every access, so they follow the active theme and can only be
 * read during composition.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

internal object BadgeColorSchemeFillPastelExtra3Tokens {
    val CONTAINER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra3Pastel

    /**
     * Hover and pressed share one darker pastel background, so only the container changes when the
     * badge is interacted with; text and icons stay fixed.
     */
    val HOVER_CONTAINER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra3PastelDark

    val PRESSED_CONTAINER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra3PastelDark

    val TEXT_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra3

    val HOVER_TEXT_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra3

    val PRESSED_TEXT_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra3

    val LEFT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra3

    val HOVER_LEFT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra3

    val PRESSED_LEFT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra3

    val RIGHT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray

    val HOVER_RIGHT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray

    val PRESSED_RIGHT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray

    /**
     * Border values are plain constants rather than getters, so they need no composition;
     * Color.Unspecified is the Compose marker for an unset color.
     */
    val BORDER_COLOR: Color = Color.Unspecified

    val HOVER_BORDER_COLOR: Color = Color.Unspecified

    val PRESSED_BORDER_COLOR: Color = Color.Unspecified
}
