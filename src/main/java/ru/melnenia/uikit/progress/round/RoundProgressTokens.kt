/*
 * Design values for the round progress ring: theme colors, small and big stroke widths and sizes,
 * and sweep angles.
 */
package ru.melnenia.uikit.progress.round

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.melnenia.uikit.theme.LPTheme

object RoundProgressTokens {

    val containerColor: Color
        /**
         * The color is read from the theme on each access, so it needs a composable context.
         */
        @Composable get() = LPTheme.colorScheme.progressColors.progressBgSecondary

    val contentColor: Color
        @Composable get() = LPTheme.colorScheme.progressColors.progressBgActive

    val trackStrokeWidthSmall = 4.dp
    val trackStrokeWidthBig = 8.dp

    val layerSizeSmall = 60.dp

    val layerSizeBig = 128.dp

    const val ProgressMaxAngle = 360f

    /**
     * In Compose arc angles, -90 degrees is the top of the circle.
     */
    const val ProgressStartAngle = -90f


}
