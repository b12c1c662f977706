/*
 * Maps each slot of a pastel-filled Extra2 badge, in rest, hover and pressed states, to LPTheme
 * badge palette colors. Themed values are composable getters that re-read the theme on each
 * access, so callers must be inside composition. Hover and pressed share one darker pastel
 * background, while text and icons keep a single color.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

internal object BadgeColorSchemeFillPastelExtra2Tokens {
    val CONTAINER_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra2Pastel
    val HOVER_CONTAINER_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra2PastelDark
    val PRESSED_CONTAINER_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra2PastelDark
    /**
     * The three border values are fixed Color.Unspecified constants, not theme lookups, and need
     * no composition to read.
     */
    val BORDER_COLOR: Color = Color.Unspecified
    val HOVER_BORDER_COLOR: Color = Color.Unspecified
    val PRESSED_BORDER_COLOR: Color = Color.Unspecified

    val TEXT_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra2
    val HOVER_TEXT_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra2
    val PRESSED_TEXT_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra2

    val LEFT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra2
    val HOVER_LEFT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra2
    val PRESSED_LEFT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra2

    /**
     * The right icon stays gray in all states instead of taking the Extra2 icon color.
     */
    val RIGHT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val HOVER_RIGHT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val PRESSED_RIGHT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
}
