/*
 * Maps each slot of a pastel-filled Extra1 badge, in rest, hover and pressed states, to a color
 * from LPTheme's badge palette. Themed entries are composable getters, so each read looks up the
 * current theme and must run inside composition. Only the background changes with state, to the
 * darker pastel shade.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

internal object BadgeColorSchemeFillPastelExtra1Tokens {
    val CONTAINER_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra1Pastel
    val HOVER_CONTAINER_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra1PastelDark
    val PRESSED_CONTAINER_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgExtra1PastelDark
    /**
     * Border entries are plain Color.Unspecified values rather than getters, so they can be read
     * outside composition.
     */
    val BORDER_COLOR: Color = Color.Unspecified
    val HOVER_BORDER_COLOR: Color = Color.Unspecified
    val PRESSED_BORDER_COLOR: Color = Color.Unspecified

    val TEXT_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra1
    val HOVER_TEXT_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra1
    val PRESSED_TEXT_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra1

    val LEFT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra1
    val HOVER_LEFT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra1
    val PRESSED_LEFT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra1

    /**
     * The right icon uses the gray icon color in every state, not the Extra1 one.
     */
    val RIGHT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val HOVER_RIGHT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val PRESSED_RIGHT_ICON_COLOR: Color @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
}
