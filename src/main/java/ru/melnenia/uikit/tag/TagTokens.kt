/*
 * Provides tag corner shapes and paddings in small, middle and big tiers, each built on access
 * from LPTheme.sizes, so values follow the current theme.
 */
package ru.melnenia.uikit.tag

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import ru.melnenia.uikit.theme.LPTheme

object TagTokens {
    val LayerShapeBig: RoundedCornerShape
        @Composable
        get() = RoundedCornerShape(LPTheme.sizes.size8dp)

    val LayerShapeMiddle: RoundedCornerShape
        @Composable
        get() = RoundedCornerShape(LPTheme.sizes.size6dp)

    val LayerShapeSmall: RoundedCornerShape
        @Composable
        get() = RoundedCornerShape(LPTheme.sizes.size4dp)

    /**
     * Only horizontal padding is set here, so small tag height comes from content alone.
     */
    val ContainerPaddingSmall: PaddingValues
        @Composable
        get() = PaddingValues(horizontal = LPTheme.sizes.size6dp)

    val ContainerPaddingMiddle: PaddingValues
        @Composable
        get() = PaddingValues(horizontal = LPTheme.sizes.size8dp, vertical = LPTheme.sizes.size4dp)

    val ContainerPaddingBig: PaddingValues
        @Composable
        get() = PaddingValues(horizontal = LPTheme.sizes.size12dp, vertical = LPTheme.sizes.size8dp)
}
