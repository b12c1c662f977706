package ru.melnenia.uikit.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * Формы скруглений темы, по одной на размер угла.
 */
@Immutable
data class LPShapes(
    val cornerNone: CornerBasedShape = RoundedCornerShape(0.dp),
    val cornerExtraSmall: CornerBasedShape = RoundedCornerShape(4.dp),
    val cornerSmall: CornerBasedShape = RoundedCornerShape(8.dp),
    val cornerMedium: CornerBasedShape = RoundedCornerShape(12.dp),
    val cornerLarge: CornerBasedShape = RoundedCornerShape(16.dp),
    val cornerExtraLarge: CornerBasedShape = RoundedCornerShape(28.dp),
    val cornerFull: CornerBasedShape = RoundedCornerShape(50),
)

/**
 * Static local, like the other theme locals: without a provider, reads get the default shapes.
 */
val LocalShapes: ProvidableCompositionLocal<LPShapes> = staticCompositionLocalOf { LPShapes() }
