/*
 * Supplies the colors for a gray-filled badge whose text and left icon use the Extra3 entries. It
 * has the same container, border and right-icon values as the Extra2 object above. Each non-border
 * getter is @Composable and reads LPTheme.colorScheme.badgeColors when accessed, so values track
 * the active theme and must be read during composition.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

internal object BadgeColorSchemeFillGrayExtra3Tokens {

    val CONTAINER_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGray
    /**
     * Hover and pressed share badgeBgGrayDark, so they cannot be told apart by background.
     */
    val HOVER_CONTAINER_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark
    val PRESSED_CONTAINER_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark

    /**
     * Unspecified constants, fixed at object creation and not tied to the theme.
     */
    val BORDER_COLOR: Color = Color.Unspecified
    val HOVER_BORDER_COLOR: Color = Color.Unspecified
    val PRESSED_BORDER_COLOR: Color = Color.Unspecified

    /**
     * Text stays badgeTextExtra3 whatever the interaction state.
     */
    val TEXT_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextExtra3
    val HOVER_TEXT_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextExtra3
    val PRESSED_TEXT_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextExtra3

    val LEFT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconExtra3
    val HOVER_LEFT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconExtra3
    val PRESSED_LEFT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconExtra3

    /**
     * The right icon uses badgeIconGray, not an Extra3 color, in every state.
     */
    val RIGHT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val HOVER_RIGHT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val PRESSED_RIGHT_ICON_COLOR: Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconGray
}
