/*
 * Supplies the color tokens for a gray bordered badge: container, border, text and left and right
 * icon colors for the resting, hover and pressed states. Each value comes from a @Composable
 * getter, so it must be read during composition; all but the resting container are read from
 * LPTheme.colorScheme.badgeColors and follow the current theme.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

internal object BadgeColorSchemeBorderGrayGrayTokens {

    /**
     * Only the resting container is Color.Unspecified rather than a theme color; hover and pressed
     * both switch to badgeBgGray, so a theme fill applies only on interaction.
     */
    val CONTAINER_COLOR: Color
        @Composable get() = Color.Unspecified

    val HOVER_CONTAINER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGray

    val PRESSED_CONTAINER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGray

    /**
     * The border takes badgeBgGrayDark, a background token, and keeps it in all three states,
     * unlike the container.
     */
    val BORDER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark

    val HOVER_BORDER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark

    val PRESSED_BORDER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark

    val TEXT_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextGray

    val HOVER_TEXT_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextGray

    val PRESSED_TEXT_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextGray

    val LEFT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray

    val HOVER_LEFT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray

    val PRESSED_LEFT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray

    val RIGHT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray

    val HOVER_RIGHT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray

    val PRESSED_RIGHT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
}
