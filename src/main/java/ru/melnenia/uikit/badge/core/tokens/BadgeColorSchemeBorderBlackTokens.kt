/*
 * Supplies the colors of the black bordered badge in its resting, hover and pressed states. Every
 * value except the resting container color is a @Composable getter that reads the current LPTheme
 * badge palette. These getters must therefore be read inside a composition, and they pick up theme
 * changes on recomposition. The resting container is Color.Unspecified, while hover and pressed
 * both switch the container to the gray badge background.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

internal object BadgeColorSchemeBorderBlackTokens {
    /**
     * A plain value rather than a getter because it does not depend on the theme, so it can be
     * read outside a composition.
     */
    val CONTAINER_COLOR = Color.Unspecified

    val HOVER_CONTAINER_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGray
    val PRESSED_CONTAINER_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGray

    /**
     * The border reuses the black badge background color and stays the same across all three
     * states.
     */
    val BORDER_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgBlack
    val HOVER_BORDER_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgBlack
    val PRESSED_BORDER_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgBlack

    val TEXT_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextBlack
    val HOVER_TEXT_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextBlack
    val PRESSED_TEXT_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextBlack

    val LEFT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconBlack
    val HOVER_LEFT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconBlack
    val PRESSED_LEFT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconBlack

    /**
     * The right icon stays gray in every state, unlike the black left icon.
     */
    val RIGHT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val HOVER_RIGHT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val PRESSED_RIGHT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
}
