/*
 * Supplies per-state colors for a bordered badge with a dark gray outline and black text and left
 * icon. Each value is a composable getter that reads LPTheme.colorScheme.badgeColors at call time,
 * so callers must read these members from composition. Only the container changes between idle and
 * hover or pressed; border, text and icon colors stay fixed across the three states.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

// region Object Tokens
@Suppress("MagicNumber")
object BadgeColorSchemeBorderGrayBlackTokens {
    /**
     * Unspecified idle fill, but behind a composable getter, so it can only be read inside
     * composition.
     */
    val CONTAINER_COLOR: Color
        @Composable get() = Color.Unspecified
    /**
     * Hover and pressed add the gray badge background that the idle state lacks.
     */
    val HOVER_CONTAINER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGray
    val PRESSED_CONTAINER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGray
    /**
     * The outline uses the dark gray background token in every state.
     */
    val BORDER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark
    val HOVER_BORDER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark
    val PRESSED_BORDER_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark
    val TEXT_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextBlack
    val HOVER_TEXT_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextBlack
    val PRESSED_TEXT_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextBlack
    val LEFT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconBlack
    val HOVER_LEFT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconBlack
    val PRESSED_LEFT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconBlack
    /**
     * The right icon stays gray while the left icon is black.
     */
    val RIGHT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val HOVER_RIGHT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val PRESSED_RIGHT_ICON_COLOR: Color
        @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
}
// endregion Object Tokens
