package ru.melnenia.uikit.tag

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Shape
import ru.melnenia.uikit.badge.core.BadgeSize

/**
 * Defaults for the tag, picked by size from TagTokens. Like BadgeDefaults, each call keeps one
 * State per call site, and only its value follows a changed size.
 */
object TagDefaults {

    @Composable
    fun containerPadding(size: BadgeSize): State<PaddingValues> = rememberUpdatedState(
        newValue = when (size) {
            BadgeSize.Small -> TagTokens.ContainerPaddingSmall
            BadgeSize.Middle -> TagTokens.ContainerPaddingMiddle
            BadgeSize.Big -> TagTokens.ContainerPaddingBig
        }
    )

    @Composable
    fun shape(size: BadgeSize): State<Shape> = rememberUpdatedState(
        newValue = when (size) {
            BadgeSize.Small -> TagTokens.LayerShapeSmall
            BadgeSize.Middle -> TagTokens.LayerShapeMiddle
            BadgeSize.Big -> TagTokens.LayerShapeBig
        }
    )
}
