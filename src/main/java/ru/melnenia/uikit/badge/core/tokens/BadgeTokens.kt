/*
 * Collects the sizes, paddings, shape and text styles for badges in small, middle and big
 * variants. Plain vals are fixed once, while the rest read LPTheme in composable getters, so they
 * must be read during composition and follow the current theme.
 */
package ru.melnenia.uikit.badge.core.tokens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import ru.melnenia.uikit.theme.LPTheme

internal object BadgeTokens {
  /**
   * CircleShape is a RoundedCornerShape at 50 percent corners, so badge ends stay semicircular at
   * any height.
   */
  val containerShape: RoundedCornerShape = CircleShape

  const val DefaultHoverColorAlpha: Float = 0.7f

  /**
   * Dp.Hairline equals 0.dp, so small badges add no gap between content items, unlike middle and
   * big.
   */
  val contentBetweenPaddingSmall: Dp = Dp.Hairline

  val borderStrokeWidth: Dp
    @Composable get() = LPTheme.sizes.size1dp

  val layerMinSizeSmall: Dp
    @Composable get() = LPTheme.sizes.size16dp

  val layerMinSizeMiddle: Dp
    @Composable get() = LPTheme.sizes.size24dp

  val layerMinSizeBig: Dp
    @Composable get() = LPTheme.sizes.size36dp

  val contentBetweenPaddingMiddle: Dp
    @Composable get() = LPTheme.sizes.size4dp

  val contentBetweenPaddingBig: Dp
    @Composable get() = LPTheme.sizes.size6dp

  val containerPaddingSmall: PaddingValues
    /**
     * Small padding has no vertical part, while middle and big pad on both axes.
     */
    @Composable get() = PaddingValues(horizontal = LPTheme.sizes.size6dp)

  val containerPaddingMiddle: PaddingValues
    @Composable get() = PaddingValues(
      horizontal = LPTheme.sizes.size12dp,
      vertical = LPTheme.sizes.size4dp,
    )

  val containerPaddingBig: PaddingValues
    @Composable get() = PaddingValues(
      horizontal = LPTheme.sizes.size16dp,
      vertical = LPTheme.sizes.size8dp,
    )

  val iconSize: Dp
    @Composable get() = LPTheme.sizes.size16dp

  val titleTextStyleSmallMiddle: TextStyle
    @Composable get() = LPTheme.typography.bodyMicroB

  val titleTextStyleSmallMiddleRegular: TextStyle
    @Composable get() = LPTheme.typography.bodyMicro

  val titleTextStyleBig: TextStyle
    @Composable get() = LPTheme.typography.bodySmallB

  val titleTextStyleBigRegular: TextStyle
    @Composable get() = LPTheme.typography.bodySmall
}
