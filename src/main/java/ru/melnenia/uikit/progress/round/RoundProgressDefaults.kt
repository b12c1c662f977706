/*
 * Supplies composable defaults for the round progress indicator: the fill fraction, the colors and
 * the size-dependent dimensions taken from RoundProgressTokens. The fraction, the layer size and
 * the stroke width come back as State through rememberUpdatedState, so a holder reads the value
 * from the latest recomposition.
 */
package ru.melnenia.uikit.progress.round

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import ru.melnenia.uikit.progress.ProgressSize

/** Утилиты для работы с пончиком.*/
public object RoundProgressDefaults {

  /** Прогресс как доля [current] от [total], ограниченная диапазоном 0..1.*/
  @Composable
  public fun progress(current: Int, total: Int): State<Float> {
    // With current 3 and total 4 this gives 0.75. With 0 and 0 it gives NaN, which becomes 0. With
    // 5 and 0 it gives Infinity, which is clamped to 1. Any negative result is clamped to 0.
    return rememberUpdatedState(((current.toFloat() / total).takeUnless { it.isNaN() } ?: 0f).coerceIn(0f, 1f))
  }

  /** Цвета индикатора; по умолчанию берутся из [RoundProgressTokens].*/
  @Composable
  public fun roundProgressColors(
    containerColor: Color = RoundProgressTokens.containerColor,
    contentColor: Color = RoundProgressTokens.contentColor,
  ): RoundProgressColors {
    return RoundProgressColors(containerColor = containerColor, contentColor = contentColor)
  }

  /** Квадратный размер индикатора для заданного [size].*/
  @Composable
  public fun layerSize(size: ProgressSize): State<DpSize> {
    // This when has no else, so Big and Small must cover every ProgressSize.
    val sizeDp: Dp = when (size) {
      ProgressSize.Big -> RoundProgressTokens.layerSizeBig
      ProgressSize.Small -> RoundProgressTokens.layerSizeSmall
    }
    // Width and height use the same token, so the layer is always square.
    return rememberUpdatedState(DpSize(width = sizeDp, height = sizeDp))
  }

  /** Ширина обводки для заданного [size].*/
  @Composable
  public fun strokeWidth(size: ProgressSize): State<Dp> {
    val strokeWidth: Dp = when (size) {
      ProgressSize.Big -> RoundProgressTokens.trackStrokeWidthBig
      ProgressSize.Small -> RoundProgressTokens.trackStrokeWidthSmall
    }

    return rememberUpdatedState(strokeWidth)
  }
}
