/*
 * Supplies the badge colors for an all-gray fill variant. The container uses badgeBgGray at rest
 * and badgeBgGrayDark on hover and on press, while text stays badgeTextGray and both icons stay
 * badgeIconGray in every state. Each themed value is a composable getter that re-reads
 * LPTheme.colorScheme.badgeColors on access, so it must be called from composition.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

internal object BadgeColorSchemeFillGrayGrayTokens {

    val CONTAINER_COLOR : Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGray

    val HOVER_CONTAINER_COLOR  : Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark

    val PRESSED_CONTAINER_COLOR  : Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark

    /**
     * Borders are constant Color.Unspecified in all three states, so this variant defines no
     * border color and these tokens need no composition.
     */
    val BORDER_COLOR  : Color = Color.Unspecified

    val HOVER_BORDER_COLOR  : Color = Color.Unspecified

    val PRESSED_BORDER_COLOR  : Color = Color.Unspecified

    val TEXT_COLOR  : Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextGray

    val HOVER_TEXT_COLOR  : Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextGray

    val PRESSED_TEXT_COLOR  : Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeTextGray

    val LEFT_ICON_COLOR  : Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconGray

    val HOVER_LEFT_ICON_COLOR  : Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconGray

    val PRESSED_LEFT_ICON_COLOR  : Color
        @Composable
        get() = LPTheme.colorScheme.badgeColors.badgeIconGray

    /**
     * Here the right icon matches the left icon, unlike the Extra4 variant, where only the right
     * icon is gray.
     */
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
