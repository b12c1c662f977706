/*
 * Supplies the Extra4 pastel badge palette: container, text, left and right icon, and border
 * colors for the rest, hover and pressed states. Each colored entry is a @Composable getter that
 * looks up LPTheme.colorScheme.badgeColors when read, so callers must be inside a composition and
 * get the current theme's value.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

internal object BadgeColorSchemeFillPastelExtra4Tokens {
    val CONTAINER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra4Pastel

    val HOVER_CONTAINER_COLOR: Color
        /**
         * Hover and pressed both use the darker pastel background, so the container is the only
         * state-dependent color in this set.
         */
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra4PastelDark

    val PRESSED_CONTAINER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra4PastelDark

    val TEXT_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra4

    val HOVER_TEXT_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra4

    val PRESSED_TEXT_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra4

    val LEFT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra4

    val HOVER_LEFT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra4

    val PRESSED_LEFT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra4

    /**
     * The right icon uses the shared gray icon color in every state, while the left icon keeps the
     * Extra4 tint.
     */
    val RIGHT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray

    val HOVER_RIGHT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray

    val PRESSED_RIGHT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray

    /**
     * Borders stay Color.Unspecified in all three states and, unlike the other entries, are
     * ordinary vals readable outside composition.
     */
    val BORDER_COLOR: Color = Color.Unspecified

    val HOVER_BORDER_COLOR: Color = Color.Unspecified

    val PRESSED_BORDER_COLOR: Color = Color.Unspecified
}
