/*
 * Maps each badge part, in its default, hover and pressed states, to a colour from the current
 * LPTheme badge palette. Every value except CONTAINER_COLOR is a @Composable getter, so it is read
 * anew on each access and can only be read during composition.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

/**
 * Дизайн-токены для бейджа BorderExtra2
 */
object BadgeColorSchemeBorderExtra2Tokens {

    // Container colors
    val CONTAINER_COLOR = Color.Unspecified
    /**
     * Only the container changes with state: it is Color.Unspecified at rest and badgeBgGray on
     * hover and press, while the border, text and icons keep one colour in all three states.
     */
    val HOVER_CONTAINER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGray
    val PRESSED_CONTAINER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGray

    // Border colors
    val BORDER_COLOR: Color
        /**
         * The border is drawn with badgeBgExtra2, a background token, not a separate border token.
         */
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra2
    val HOVER_BORDER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra2
    val PRESSED_BORDER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra2

    // Text colors
    val TEXT_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra2
    val HOVER_TEXT_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra2
    val PRESSED_TEXT_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra2

    // Left icon colors
    val LEFT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra2
    val HOVER_LEFT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra2
    val PRESSED_LEFT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra2

    // Right icon colors
    val RIGHT_ICON_COLOR: Color
        /**
         * The right icon uses the gray icon token, unlike the left icon, which uses
         * badgeIconExtra2.
         */
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val HOVER_RIGHT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val PRESSED_RIGHT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray

}
