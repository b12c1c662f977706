/*
 * Supplies the colors of a badge with a gray fill and black text and left icon, for the default,
 * hover and pressed states. Each color getter is @Composable and reads
 * LPTheme.colorScheme.badgeColors on every access, so the values follow the current theme and can
 * be read only during composition.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

internal object BadgeColorSchemeFillGrayBlackTokens {
    val CONTAINER_COLOR
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGray

    /**
     * Hover and pressed share the same darker gray, so the two states look alike.
     */
    val HOVER_CONTAINER_COLOR
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark

    val PRESSED_CONTAINER_COLOR
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark

    /**
     * The text stays the same black in all three states.
     */
    val TEXT_COLOR
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextBlack

    val HOVER_TEXT_COLOR
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextBlack

    val PRESSED_TEXT_COLOR
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextBlack

    val LEFT_ICON_COLOR
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconBlack

    val HOVER_LEFT_ICON_COLOR
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconBlack

    val PRESSED_LEFT_ICON_COLOR
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconBlack

    /**
     * The right icon uses gray, unlike the black left icon, in every state.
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
     * Border values are plain Color.Unspecified constants, not composable, so they can be read
     * outside composition.
     */
    val BORDER_COLOR = Color.Unspecified

    val HOVER_BORDER_COLOR = Color.Unspecified

    val PRESSED_BORDER_COLOR = Color.Unspecified
}
