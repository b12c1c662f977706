/*
 * Gathers colors, shape and fixed dimensions for the bottom sheet scaffold. Colors come from
 * LPTheme through composable getters, so they are read in composition, while shape and sizes are
 * constants.
 */
package ru.melnenia.uikit.bottomsheet

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.melnenia.uikit.theme.LPTheme

internal object BottomSheetScaffoldTokens {
  val scrimColor: Color
    @Composable get() = LPTheme.colorScheme.backgroundColors.pageBgBackdrop

  val containerColor: Color
    @Composable get() = LPTheme.colorScheme.backgroundColors.pageBgZero

  val contentColor: Color
    @Composable get() = LPTheme.colorScheme.textColors.textMain

  val sheetContainerColor: Color
    @Composable get() = LPTheme.colorScheme.backgroundColors.pageBgZero

  val sheetContentColor: Color
    @Composable get() = LPTheme.colorScheme.textColors.textMain

  /**
   * Only the top corners are rounded, so the sheet's bottom corners stay square.
   */
  val sheetContainerShape: RoundedCornerShape = RoundedCornerShape(
    topStart = 16.dp,
    topEnd = 16.dp,
  )

  val containerBottomSheetHeightMin: Dp = 12.dp

  val sheetElevation: Dp = 8.dp

  val sheetPeekHeight: Dp = 56.dp

  val FabEndSpacing: Dp = 16.dp
}
