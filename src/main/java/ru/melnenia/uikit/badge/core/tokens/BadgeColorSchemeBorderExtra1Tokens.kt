/*
 * Supplies the colors of the Extra1 bordered badge in its resting, hover and pressed states. Each
 * getter reads the current LPTheme badge palette and must be called from a composition. The layout
 * of the values matches the black bordered variant: an unspecified resting container, a gray
 * container on hover and press, and one color per element across all states. Only the border, text
 * and left icon colors are switched to the Extra1 palette entries.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

internal object BadgeColorSchemeBorderExtra1Tokens {
    /**
     * Not theme-derived, so it is a plain value and needs no composition to read.
     */
    val CONTAINER_COLOR = Color.Unspecified

    val HOVER_CONTAINER_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGray
    val PRESSED_CONTAINER_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGray

    /**
     * The border takes the Extra1 badge background color, so the outline matches that palette
     * entry.
     */
    val BORDER_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra1
    val HOVER_BORDER_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra1
    val PRESSED_BORDER_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra1

    val TEXT_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra1
    val HOVER_TEXT_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra1
    val PRESSED_TEXT_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra1

    val LEFT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra1
    val HOVER_LEFT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra1
    val PRESSED_LEFT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra1

    /**
     * The right icon uses the shared gray icon color in every state, the same as in the black
     * variant, rather than an Extra1 color.
     */
    val RIGHT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val HOVER_RIGHT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val PRESSED_RIGHT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
}
