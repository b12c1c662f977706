/*
 * Maps each interaction state of the bordered gray extra 2 badge to a theme color, using
 * composable getters, so every read must happen inside composition and follows the current
 * LPTheme.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

/**
 * Color tokens for the bordered badge in the gray extra 2 color scheme.
 */
object BadgeColorSchemeBorderGrayExtra2Tokens {
    /**
     * Unspecified gives the resting badge no set fill, so only the border defines it; hover and
     * pressed switch to the gray background.
     */
    val CONTAINER_COLOR: Color @Composable get() = Color.Unspecified
    val HOVER_CONTAINER_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGray
    val PRESSED_CONTAINER_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGray
    /**
     * The border stays dark gray in all three states, so interaction changes only the fill.
     */
    val BORDER_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark
    val HOVER_BORDER_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark
    val PRESSED_BORDER_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark
    /**
     * Text keeps one color across all states.
     */
    val TEXT_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra2
    val HOVER_TEXT_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra2
    val PRESSED_TEXT_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra2
    val LEFT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra2
    val HOVER_LEFT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra2
    val PRESSED_LEFT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra2
    /**
     * Unlike the left icon, the right icon takes the gray icon color in every state.
     */
    val RIGHT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val HOVER_RIGHT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val PRESSED_RIGHT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
}
