/*
 * Lays out a compact input field with an optional label and a required text field. Both children
 * sit at the same top-left offset inside a box one content row tall, with equal padding above and
 * below. The row height comes from the text style's line height, or from the minimum height when
 * the style gives none.
 */
package ru.melnenia.uikit.input.core

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import ru.melnenia.uikit.utlis.calculateLineHeightOrNull
import kotlin.math.max

internal class CoreInputMeasurePolicySmall(
  private val textStyle: TextStyle,
  private val contentPadding: Dp,
  private val minHeight: Dp
) : MeasurePolicy {

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints
  ): MeasureResult {
    // The label may be absent, but the text field must exist: first throws when no child carries
    // its layout id.
    val label = measurables.find { it.layoutId == CoreInputTokens.LayoutIdLabel }
    val textField = measurables.first { it.layoutId == CoreInputTokens.LayoutIdTextField }

    // Height of a single text line, falling back to the minimum height
    val lineHeight = textStyle.calculateLineHeightOrNull()?.roundToPx() ?: minHeight.roundToPx()

    // The row is never shorter than one line. For example, an 18px intrinsic height and a 20px
    // line give a 20px row, and 4px padding makes the box 28px tall.
    val contentHeight = max(
      textField.minIntrinsicHeight(constraints.maxWidth),
      lineHeight
    )

    // The label is pinned to exactly one line of height so it lines up with the text row.
    val labelPlaceable = label?.measure(
      Constraints(maxWidth = constraints.maxWidth, minHeight = lineHeight, maxHeight = lineHeight)
    )
    val textFieldPlaceable = textField.measure(constraints)

    val verticalPadding = contentPadding.roundToPx()

    return layout(
      constraints.maxWidth,
      contentHeight + verticalPadding * 2
    ) {
      // Both children share the same offset, so the label is drawn over the text field's area
      // rather than above it.
      labelPlaceable?.place(0, verticalPadding)
      textFieldPlaceable.place(0, verticalPadding)
    }
  }
}
