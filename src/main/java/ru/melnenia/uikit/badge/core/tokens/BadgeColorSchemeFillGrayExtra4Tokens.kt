/*
 * Supplies the badge colors for one fill variant as read-only tokens: a gray container that
 * darkens to the same shade on hover and on press, text and left icon in the Extra4 colors, and a
 * gray right icon. Themed values are composable getters that read LPTheme.colorScheme.badgeColors
 * on every access, so they must be read inside composition and follow whichever theme is active.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

internal object BadgeColorSchemeFillGrayExtra4Tokens {

    val CONTAINER_COLOR : Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGray

    /**
     * Hover and pressed share badgeBgGrayDark, so the two states look identical.
     */
    val HOVER_CONTAINER_COLOR  : Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark

    val PRESSED_CONTAINER_COLOR  : Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark

    /**
     * Border tokens are plain Color.Unspecified constants rather than composable getters, so they
     * can be read outside composition and carry no theme color.
     */
    val BORDER_COLOR  : Color = Color.Unspecified

    val HOVER_BORDER_COLOR  : Color = Color.Unspecified

    val PRESSED_BORDER_COLOR  : Color = Color.Unspecified

    val TEXT_COLOR  : Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextExtra4

    val HOVER_TEXT_COLOR  : Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextExtra4

    val PRESSED_TEXT_COLOR  : Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextExtra4

    val LEFT_ICON_COLOR  : Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconExtra4

    val HOVER_LEFT_ICON_COLOR  : Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconExtra4

    val PRESSED_LEFT_ICON_COLOR  : Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconExtra4

    val RIGHT_ICON_COLOR  : Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconGray

    val HOVER_RIGHT_ICON_COLOR  : Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconGray

    val PRESSED_RIGHT_ICON_COLOR  : Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconGray
}
