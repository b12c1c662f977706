/*
 * Supplies the color tokens for a filled black badge, with white text and white icons on a black
 * container in the resting, hover and pressed states. Themed values come from @Composable getters
 * over LPTheme.colorScheme.badgeColors and so can only be read during composition.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

internal object BadgeColorSchemeFillBlackTokens {

    val CONTAINER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgBlack

    /**
     * Hover and pressed share badgeBgBlackDark, so the container darkens on interaction but the
     * two states look the same.
     */
    val HOVER_CONTAINER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgBlackDark

    val PRESSED_CONTAINER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgBlackDark

    /**
     * The border colors are plain initialized values rather than composable getters, since they
     * are the constant Color.Unspecified and need no theme lookup.
     */
    val BORDER_COLOR: Color = Color.Unspecified

    val HOVER_BORDER_COLOR: Color = Color.Unspecified

    val PRESSED_BORDER_COLOR: Color = Color.Unspecified

    val TEXT_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextWhite

    val HOVER_TEXT_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextWhite

    val PRESSED_TEXT_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextWhite

    val LEFT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconWhite

    val HOVER_LEFT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconWhite

    val PRESSED_LEFT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconWhite

    val RIGHT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconWhite

    val HOVER_RIGHT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconWhite

    val PRESSED_RIGHT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconWhite
}
