package ru.melnenia.uikit.progress.round

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.melnenia.uikit.theme.LPTheme

object RoundProgressTokens {

    /**
     * A composable getter, so the colour follows the current LPTheme.
     */
    val ContainerColor: Color
        @Composable get() = LPTheme.colorScheme.progressColors.progressBgSecondary

    val ContentColor: Color
        @Composable get() = LPTheme.colorScheme.progressColors.progressBgActive

    val TrackStrokeWidthSmall = 4.dp
    val TrackStrokeWidthBig = 8.dp

    val LayerSizeSmall = 60.dp

    val LayerSizeBig = 128.dp

    const val ProgressMaxAngle = 360f

    /**
     * Compose measures angles clockwise from three o'clock, so minus 90 points to twelve.
     */
    const val ProgressStartAngle = -90f


}
