/*
 * Supplies the colors for a gray-filled badge whose text and left icon use the Extra2 entries. It
 * covers container, border, text, left icon and right icon, each in rest, hover and pressed
 * states. Every non-border value is a @Composable getter that reads
 * LPTheme.colorScheme.badgeColors on each access, so it must be read inside composition and
 * follows the current theme.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

internal object BadgeColorSchemeFillGrayExtra2Tokens {

    val CONTAINER_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGray
    /**
     * Hover and pressed both return badgeBgGrayDark, so the container only changes between rest
     * and interaction, not between hover and pressed.
     */
    val HOVER_CONTAINER_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark
    val PRESSED_CONTAINER_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark

    val BORDER_COLOR: Color = Color.Unspecified
    val HOVER_BORDER_COLOR: Color = Color.Unspecified
    val PRESSED_BORDER_COLOR: Color = Color.Unspecified

    /**
     * Text keeps badgeTextExtra2 in all three states; only the container reacts to interaction.
     */
    val TEXT_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextExtra2
    val HOVER_TEXT_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextExtra2
    val PRESSED_TEXT_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextExtra2

    val LEFT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconExtra2
    val HOVER_LEFT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconExtra2
    val PRESSED_LEFT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconExtra2

    /**
     * The right icon takes the shared badgeIconGray rather than an Extra2 entry, unchanged across
     * states.
     */
    val RIGHT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val HOVER_RIGHT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val PRESSED_RIGHT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconGray
}
