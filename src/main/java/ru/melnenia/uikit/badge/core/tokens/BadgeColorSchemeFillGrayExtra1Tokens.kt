/*
 * Supplies the colors of a badge with a gray fill whose text and left icon use the theme's Extra1
 * badge colors, for the default, hover and pressed states. Every color getter is @Composable and
 * reads LPTheme.colorScheme.badgeColors on access, so it must be called inside composition and
 * follows theme changes.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

internal object BadgeColorSchemeFillGrayExtra1Tokens {
    val CONTAINER_COLOR
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGray

    /**
     * Hover and pressed both darken the background to the same gray.
     */
    val HOVER_CONTAINER_COLOR
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark

    val PRESSED_CONTAINER_COLOR
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark

    /**
     * The Extra1 text color stays unchanged across all three states.
     */
    val TEXT_COLOR
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextExtra1

    val HOVER_TEXT_COLOR
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextExtra1

    val PRESSED_TEXT_COLOR
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextExtra1

    val LEFT_ICON_COLOR
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconExtra1

    val HOVER_LEFT_ICON_COLOR
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconExtra1

    val PRESSED_LEFT_ICON_COLOR
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconExtra1

    /**
     * The right icon keeps the gray icon color in every state.
     */
    val RIGHT_ICON_COLOR
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconGray

    val HOVER_RIGHT_ICON_COLOR
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconGray

    val PRESSED_RIGHT_ICON_COLOR
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconGray

    /**
     * The three border values are Color.Unspecified constants and are the only non-composable
     * members.
     */
    val BORDER_COLOR = Color.Unspecified

    val HOVER_BORDER_COLOR = Color.Unspecified

    val PRESSED_BORDER_COLOR = Color.Unspecified
}
