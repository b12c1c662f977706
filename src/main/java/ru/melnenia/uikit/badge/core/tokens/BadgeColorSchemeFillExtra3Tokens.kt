/*
 * Maps each interaction state of a badge in the Extra4 fill scheme (default, hover, pressed) to
 * colors for its container, border, text and both icons. Every color except the borders is read
 * from LPTheme's badge palette, so those getters are @Composable, can be read only during
 * composition, and follow the theme current there.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

internal object BadgeColorSchemeFillExtra3Tokens {

    /**
     * Default background. It is the only container value that uses the base Extra3 token rather
     * than its Dark variant.
     */
    val CONTAINER_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgExtra3

    /**
     * Hover and pressed return the same Dark token, so these two states cannot be told apart by
     * background.
     */
    val HOVER_CONTAINER_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgExtra3Dark

    val PRESSED_CONTAINER_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgExtra3Dark


    /**
     * Plain constants that do not depend on the theme. Color.Unspecified means no border color is
     * given, in every state.
     */
    val BORDER_COLOR: Color = Color.Unspecified

    val HOVER_BORDER_COLOR: Color = Color.Unspecified

    val PRESSED_BORDER_COLOR: Color = Color.Unspecified


    /**
     * Text keeps one token in all three states, so an interaction changes only the container
     * color.
     */
    val TEXT_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextWhite

    val HOVER_TEXT_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextWhite

    val PRESSED_TEXT_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextWhite


    /**
     * Both icon slots use the same icon token in every state, so left and right icons always
     * match.
     */
    val LEFT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconWhite

    val HOVER_LEFT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconWhite

    val PRESSED_LEFT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconWhite


    val RIGHT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconWhite

    val HOVER_RIGHT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconWhite

    val PRESSED_RIGHT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconWhite
}
