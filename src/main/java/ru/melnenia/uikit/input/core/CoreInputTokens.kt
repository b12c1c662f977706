package ru.melnenia.uikit.input.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import ru.melnenia.uikit.input.InputSize
import ru.melnenia.uikit.theme.LPTheme

object CoreInputTokens {

  /**
   * Children are matched by these ids in the measure policy.
   */
  const val LayoutIdLabel = "label";

  const val LayoutIdTextField = "textField"

  val DefaultSize = InputSize.Big

  // paddings

  val ContentPaddingBig = 0.dp

  /**
   * A negative padding pulls the content upward and shrinks the height by twice this amount.
   */
  val ContentPaddingMiddle = (-4).dp

  val ContentPaddingSmall = 4.dp

  // height

  val MinHeightSmall = 28.dp

  // colors

  val LabelColor
    /**
     * These are read from the current theme, so they can only be used during composition.
     */
    @Composable get() = LPTheme.colorScheme.inputColors.inputTextSecondaryMid

  val CollapsedLabelColor
    @Composable get() = LPTheme.colorScheme.inputColors.inputTextSecondaryDark

  val TextColor
    @Composable get() = LPTheme.colorScheme.inputColors.inputTextMain

  val CursorColor
    @Composable get() = LPTheme.colorScheme.iconColors.iconActiveLight

  // typography

  val TextStyle
    @Composable get() = LPTheme.typography.bodyBig

  val TextStyleMiddle
    @Composable get() = LPTheme.typography.bodyMiddle

  val TextStyleSmall
    @Composable get() = LPTheme.typography.bodySmall

  val LabelTextStyle
    @Composable get() = LPTheme.typography.bodyMicro
}
