/*
 * Holds the navigation bar's layout ids, sizes, colors, text style and elevations. The string ids
 * are what the measure policy matches children against. Most values are composable getters that
 * read LPTheme on each access, so they follow the current theme and can only be read during
 * composition. The layout ids and the default elevation are plain values.
 */
package ru.melnenia.uikit.navigationbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import ru.melnenia.uikit.theme.LPTheme

internal object NavigationBarTokens {

    // region Layout ids

    const val LayoutIdNavigationIcon: String = "iconNavigation"
    /**
     * The measure policy requires a child with this id. The other three ids are optional.
     */
    const val LayoutIdTitle: String = "title"
    const val LayoutIdOptionsIcon: String = "iconOptions"
    const val LayoutIdBottomContent: String = "bottomContent"

    // endregion

    // region Layout

    val minLayerHeight: Dp
        /**
         * Sizes below come from the theme's size scale, so changing the theme changes every bar.
         */
        @Composable get() = LPTheme.sizes.size56dp

    val IconSize: Dp
        @Composable get() = LPTheme.sizes.size40dp

    val TitleHorizontalOffsetWithoutIcons: Dp
        @Composable get() = LPTheme.sizes.size8dp

    val bottomContentPaddingTop: Dp
        @Composable get() = LPTheme.sizes.size8dp

    val iconsRippleRadius: Dp
        @Composable get() = LPTheme.sizes.size20dp

    // endregion

    // region Colors

    val iconColor: Color
        /**
         * All colors come from the theme's navbarColors group rather than general palette entries.
         */
        @Composable get() = LPTheme.colorScheme.navbarColors.navbarIconMain

    val textColor: Color
        @Composable get() = LPTheme.colorScheme.navbarColors.navbarTextMain

    val backgroundColor: Color
        @Composable get() = LPTheme.colorScheme.navbarColors.navbarBgLight

    // endregion

    // region Text style

    val titleTextStyle: TextStyle
        /**
         * The measure policy can derive a minimum title height from a text style's line height.
         */
        @Composable get() = LPTheme.typography.bodyMiddleB

    // endregion

    // region Elevation

    val layerDefaultElevation: Dp = Dp.Hairline

    /**
     * Elevation used when the bar is raised. The default elevation above needs no theme, so it is
     * a plain value.
     */
    val layerElevatedElevation: Dp
        @Composable get() = LPTheme.sizes.size16dp

    // endregion
}
