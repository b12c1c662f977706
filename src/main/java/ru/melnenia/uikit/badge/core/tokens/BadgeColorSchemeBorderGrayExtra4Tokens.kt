/*
 * Maps each part of the gray-bordered Extra4 badge (container, border, text, left and right icon)
 * to a color from the current LPTheme badge palette, for the resting, hover and pressed states.
 * Every getter is @Composable and reads the theme on each access, so its value follows theme
 * changes and can only be read inside a composition.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

/**
 * Цветовые токены Badge:
 *  - Тип: border-gray, Extra4
 */
@Suppress("unused", "MagicNumber")
@Immutable
object BadgeColorSchemeBorderGrayExtra4Tokens {

    // container
    val CONTAINER_COLOR: Color
        /**
         * The resting container returns Color.Unspecified, a sentinel for no concrete color, while
         * the hover and pressed states below fill it with badgeBgGray.
         */
        @Composable
        get() = Color.Unspecified

    val HOVER_CONTAINER_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGray


    val PRESSED_CONTAINER_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGray


    // border
    val BORDER_COLOR: Color
        /**
         * The border uses badgeBgGrayDark in all three states, so interaction changes the fill but
         * not the outline.
         */
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark

    val HOVER_BORDER_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark

    val PRESSED_BORDER_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark

    // text
    val TEXT_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextExtra4

    val HOVER_TEXT_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextExtra4

    val PRESSED_TEXT_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextExtra4

    // left-icon
    val LEFT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconExtra4

    val HOVER_LEFT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconExtra4

    val PRESSED_LEFT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconExtra4

    // right-icon
    val RIGHT_ICON_COLOR: Color
        /**
         * The right icon stays badgeIconGray in every state, unlike the left icon's Extra4 color.
         */
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconGray

    val HOVER_RIGHT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconGray

    val PRESSED_RIGHT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconGray
}
