/*
 * Gives the same state-by-part colour table as the Extra2 scheme, with the Extra3 palette entries
 * in place of the Extra2 ones. Every value except the plain CONTAINER_COLOR constant reads LPTheme
 * through a @Composable getter, so it must be read inside composition.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

/**
 * Дизайн-токены для бейджа BorderExtra3
 */
object BadgeColorSchemeBorderExtra3Tokens {

    // Container colors
    val CONTAINER_COLOR = Color.Unspecified
    /**
     * Hover and press fill the container with badgeBgGray, which is not part of the Extra3
     * palette. At rest there is no fill, since CONTAINER_COLOR is Color.Unspecified.
     */
    val HOVER_CONTAINER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGray
    val PRESSED_CONTAINER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGray

    // Border colors
    val BORDER_COLOR: Color
        /**
         * All three border states share badgeBgExtra3, a background token, so the outline does not
         * change on hover or press.
         */
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra3
    val HOVER_BORDER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra3
    val PRESSED_BORDER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra3

    // Text colors
    val TEXT_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra3
    val HOVER_TEXT_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra3
    val PRESSED_TEXT_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra3

    // Left icon colors
    val LEFT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra3
    val HOVER_LEFT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra3
    val PRESSED_LEFT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra3

    // Right icon colors
    val RIGHT_ICON_COLOR: Color
        /**
         * The right icon stays badgeIconGray in every state, while the left icon uses
         * badgeIconExtra3.
         */
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val HOVER_RIGHT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val PRESSED_RIGHT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray

}
