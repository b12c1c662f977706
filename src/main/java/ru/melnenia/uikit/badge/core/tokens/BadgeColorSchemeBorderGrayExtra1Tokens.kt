/*
 * Maps each state (rest, hover, pressed) of a bordered gray badge with the Extra1 accent to a
 * badge palette color. Every getter is @Composable and reads LPTheme.colorScheme on each access,
 * so values follow the current theme and can only be read during composition.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.theme.LPTheme

internal object BadgeColorSchemeBorderGrayExtra1Tokens {
    /**
     * Color.Unspecified leaves the resting badge without its own fill; only hover and pressed get
     * the gray background.
     */
    val CONTAINER_COLOR @Composable get() = Color.Unspecified
    val HOVER_CONTAINER_COLOR @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGray
    val PRESSED_CONTAINER_COLOR @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGray
    /**
     * Border, text and icon colors repeat across states, so only the fill changes on interaction.
     */
    val BORDER_COLOR @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark
    val HOVER_BORDER_COLOR @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark
    val PRESSED_BORDER_COLOR @Composable get() = LPTheme.colorScheme.badgeColors.badgeBgGrayDark
    val TEXT_COLOR @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra1
    val HOVER_TEXT_COLOR @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra1
    val PRESSED_TEXT_COLOR @Composable get() = LPTheme.colorScheme.badgeColors.badgeTextExtra1
    val LEFT_ICON_COLOR @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra1
    val HOVER_LEFT_ICON_COLOR @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra1
    val PRESSED_LEFT_ICON_COLOR @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconExtra1
    /**
     * The right icon takes the gray icon color, unlike the Extra1 left icon.
     */
    val RIGHT_ICON_COLOR @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val HOVER_RIGHT_ICON_COLOR @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
    val PRESSED_RIGHT_ICON_COLOR @Composable get() = LPTheme.colorScheme.badgeColors.badgeIconGray
}
