/*
 * Supplies the colors for one badge style in its resting, hover and pressed states, read from the
 * current LPTheme badge palette. Each getter is @Composable, so these values can only be read
 * during composition, and each read returns whatever the active theme holds at that moment.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

/**
 * Holds no state of its own, so a theme change takes effect the next time these values are read.
 */
internal object BadgeColorSchemeBorderGrayExtra3Tokens {

    /**
     * The resting container gets Color.Unspecified, unlike hover and pressed, which both use the
     * gray badge background.
     */
    val CONTAINER_COLOR: Color
        @Composable
        get() = Color.Unspecified

    val HOVER_CONTAINER_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGray

    val PRESSED_CONTAINER_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGray

    /**
     * The border stays the same dark gray in all three states, so only the container color changes
     * on interaction.
     */
    val BORDER_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark

    val HOVER_BORDER_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark

    val PRESSED_BORDER_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark

    /**
     * Text and the left icon keep their Extra3 colors in every state.
     */
    val TEXT_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextExtra3

    val HOVER_TEXT_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextExtra3

    val PRESSED_TEXT_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextExtra3

    val LEFT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconExtra3

    val HOVER_LEFT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconExtra3

    val PRESSED_LEFT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconExtra3

    /**
     * The right icon uses the gray icon color instead of Extra3, and keeps it in every state.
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
