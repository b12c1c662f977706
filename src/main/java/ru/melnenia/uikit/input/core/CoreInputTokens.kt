/*
 * Holds shared values for the input components: the layout ids the measure policy matches on,
 * per-size paddings and heights, and colors and text styles read from the theme.
 */
package ru.melnenia.uikit.input.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import ru.melnenia.uikit.input.InputSize
import ru.melnenia.uikit.theme.LPTheme

object CoreInputTokens {

  /**
   * These ids must equal the layoutId set on the label and text-field children, or the measure
   * policy cannot find them.
   */
  const val LayoutIdLabel = "label";

  const val LayoutIdTextField = "textField"

  val defaultSize = InputSize.Big

  // paddings

  val contentPaddingBig = 0.dp

  /**
   * If this is used as vertical padding the way the small policy uses its padding, the box comes
   * out shorter than its content by twice this amount.
   */
  val contentPaddingMiddle = (-4).dp

  val contentPaddingSmall = 4.dp

  // height

  val minHeightSmall = 28.dp

  // colors

  val labelColor
    /**
     * This and the getters below read the current theme on each access, so they can only be called
     * from composable code.
     */
    @Composable get() = LPTheme.colorScheme.inputColors.inputTextSecondaryMid

  val collapsedLabelColor
    @Composable get() = LPTheme.colorScheme.inputColors.inputTextSecondaryDark

  val textColor
    @Composable get() = LPTheme.colorScheme.inputColors.inputTextMain

  val cursorColor
    @Composable get() = LPTheme.colorScheme.iconColors.iconActiveLight

  // typography

  val textStyle
    @Composable get() = LPTheme.typography.bodyBig

  val textStyleMiddle
    @Composable get() = LPTheme.typography.bodyMiddle

  val textStyleSmall
    @Composable get() = LPTheme.typography.bodySmall

  val labelTextStyle
    @Composable get() = LPTheme.typography.bodyMicro
}
