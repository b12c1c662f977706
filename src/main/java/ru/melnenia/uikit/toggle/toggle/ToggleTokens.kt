/*
 * Exposes the toggle's sizes, shapes and colors as @Composable getters that read LPTheme, so each
 * value must be read during composition and follows whichever theme is current. Nothing is cached:
 * every read builds a fresh DpSize or shape, or looks the color up again. Container and content
 * colors come from checkboxToggleRadioColors, while the loading indicator colors come from
 * loaderColors.
 */
package ru.melnenia.uikit.toggle.toggle

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import ru.melnenia.uikit.theme.LPTheme

object ToggleTokens {

    /**
     * The sizes fit together: 4dp of padding on each side of a 16dp thumb makes the 24dp height,
     * and 44 - 4 - 4 - 16 leaves 20dp of horizontal thumb travel.
     */
    val LayerSize: DpSize
        @Composable
        get() = DpSize(
            width = LPTheme.sizes.size44dp,
            height = LPTheme.sizes.size24dp,
        )

    val LayerThumbSize: Dp
        @Composable
        get() = LPTheme.sizes.size16dp

    val LayerContentPadding: Dp
        @Composable
        get() = LPTheme.sizes.size4dp

    val LayerCircleIndicatorPadding: Dp
        @Composable
        get() = LPTheme.sizes.size1dp

    val CircleIndicatorStrokeWidth: Dp
        @Composable
        get() = LPTheme.sizes.size2dp

    /**
     * A radius of 8dp is a third of the 24dp height, so the track's ends are rounded but not a
     * full pill; likewise the thumb's 5dp radius on 16dp is not a circle.
     */
    val ContainerShape: RoundedCornerShape
        @Composable
        get() = RoundedCornerShape(
            size = LPTheme.sizes.size8dp
        )

    val ThumbShape: RoundedCornerShape
        @Composable
        get() = RoundedCornerShape(
            size = LPTheme.sizes.size5dp
        )

    val containerColor: Color
        @Composable
        get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrBgMid

    val containerCheckedColor: Color
        @Composable
        get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrBgActive1

    val containerDisabledColor: Color
        @Composable
        get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrBgLight

    val containerCheckedDisabledColor: Color
        @Composable
        get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrBgActiveLight1

    val containerPressedColor: Color
        @Composable
        get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrBgDark

    val containerCheckedPressedColor: Color
        @Composable
        get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrBgActiveDark1

    val contentColor: Color
        @Composable
        get() = LPTheme.colorScheme.checkboxToggleRadioColors.ctrBgWhite


    val loadingIndicatorTrackColor: Color
        @Composable
        get() = LPTheme.colorScheme.loaderColors.loaderBgWhiteLight

    val loadingIndicatorContentColor: Color
        @Composable
        get() = LPTheme.colorScheme.loaderColors.loaderBgWhite
}
