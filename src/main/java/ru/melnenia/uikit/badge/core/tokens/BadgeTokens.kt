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
   * CircleShape rounds each corner by half the side, so the ends stay fully round at any badge
   * width.
   */
  val ContainerShape: RoundedCornerShape = CircleShape

  const val DefaultHoverColorAlpha: Float = 0.7f

  /**
   * Dp.Hairline is zero, so small badges have no gap between content items.
   */
  val ContentBetweenPaddingSmall: Dp = Dp.Hairline

  val BorderStrokeWidth: Dp
    @Composable get() = LPTheme.sizes.size1dp

  val LayerMinSizeSmall: Dp
    @Composable get() = LPTheme.sizes.size16dp

  val LayerMinSizeMiddle: Dp
    @Composable get() = LPTheme.sizes.size24dp

  val LayerMinSizeBig: Dp
    @Composable get() = LPTheme.sizes.size36dp

  val ContentBetweenPaddingMiddle: Dp
    @Composable get() = LPTheme.sizes.size4dp

  val ContentBetweenPaddingBig: Dp
    @Composable get() = LPTheme.sizes.size6dp

  val ContainerPaddingSmall: PaddingValues
    @Composable get() = PaddingValues(horizontal = LPTheme.sizes.size6dp)

  val ContainerPaddingMiddle: PaddingValues
    @Composable get() = PaddingValues(
      horizontal = LPTheme.sizes.size12dp,
      vertical = LPTheme.sizes.size4dp,
    )

  val ContainerPaddingBig: PaddingValues
    @Composable get() = PaddingValues(
      horizontal = LPTheme.sizes.size16dp,
      vertical = LPTheme.sizes.size8dp,
    )

  val IconSize: Dp
    @Composable get() = LPTheme.sizes.size16dp

  val TitleTextStyleSmallMiddle: TextStyle
    @Composable get() = LPTheme.typography.bodyMicroB

  val TitleTextStyleSmallMiddleRegular: TextStyle
    @Composable get() = LPTheme.typography.bodyMicro

  val TitleTextStyleBig: TextStyle
    @Composable get() = LPTheme.typography.bodySmallB

  val TitleTextStyleBigRegular: TextStyle
    @Composable get() = LPTheme.typography.bodySmall
}
