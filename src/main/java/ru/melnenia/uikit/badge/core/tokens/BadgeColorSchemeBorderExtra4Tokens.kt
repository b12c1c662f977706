/*
 * Maps each visual state of a bordered badge (idle, hover, pressed) to a color for its container,
 * border, text, left icon and right icon. Every color except the idle container is a composable
 * getter that reads LPTheme.colorScheme.badgeColors on each access, so it follows whatever scheme
 * the current theme supplies.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

// region Object Tokens
@Suppress("MagicNumber")
object BadgeColorSchemeBorderExtra4Tokens {
    /**
     * A plain property with no composable getter, so it is the one member here readable outside
     * composition; idle has no theme fill.
     */
    val CONTAINER_COLOR: Color = Color.Unspecified
    /**
     * Hover and pressed put the gray badge background behind the badge, the only values that
     * change with state.
     */
    val HOVER_CONTAINER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGray
    val PRESSED_CONTAINER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGray
    /**
     * The border takes the Extra4 background token, not a border token, and keeps it in all three
     * states.
     */
    val BORDER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra4
    val HOVER_BORDER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra4
    val PRESSED_BORDER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra4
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
     * Right icons use the gray icon token, unlike the Extra4 left icon.
     */
    val RIGHT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val HOVER_RIGHT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val PRESSED_RIGHT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
}
// endregion Object Tokens
