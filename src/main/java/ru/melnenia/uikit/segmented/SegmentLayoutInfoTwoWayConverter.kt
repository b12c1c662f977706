/*
 * Lets Compose animate a segment's x and width together as one two-component vector, with x in v1
 * and width in v2.
 */
package ru.melnenia.uikit.segmented

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter

internal object SegmentLayoutInfoTwoWayConverter : TwoWayConverter<SegmentLayoutInfo, AnimationVector2D> {

    override val convertToVector: (SegmentLayoutInfo) -> AnimationVector2D
        get() = { AnimationVector2D(it.x.toFloat(), it.width.toFloat()) }

    override val convertFromVector: (AnimationVector2D) -> SegmentLayoutInfo
        get() = { SegmentLayoutInfo(it.v1.toInt(), it.v2.toInt()) }
}
