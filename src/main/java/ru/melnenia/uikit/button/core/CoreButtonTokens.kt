/*
 * Holds fixed sizes, shapes and an alpha for the core button; CoreButton takes DefaultShape as its
 * default shape and Elevation as its shadow elevation.
 */
package ru.melnenia.uikit.button.core

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object CoreButtonTokens {

    val containerShapeBigMiddle = RoundedCornerShape(8.dp)

    val containerShapeSmall = RoundedCornerShape(6.dp)

    val LoaderSize = 20.dp

    val minSizeBig = 60.dp

    val minSizeMiddle = 48.dp

    val minSizeSmall = 36.dp

    /**
     * Dp.Hairline is zero dp, so CoreButton draws no shadow.
     */
    val Elevation = Dp.Hairline

    val borderStrokeWidth = 1.dp

    const val DefaultHoverColorAlpha = 0.4f

    val DefaultShape = RoundedCornerShape(16.dp)
}
