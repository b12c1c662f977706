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
import ru.melnenia.uikit.utlis.lerp
import kotlin.math.roundToInt

/**
 * A MeasurePolicy that lays out a CoreInput with an optional label above its text field,
 * where the label can be collapsed depending on the collapse value.
 *
 * @param contentPadding padding between the text field and the label
 * @param collapseValueProvider the value, from 0 to 1, of collapsing from the non-input state
 * to the input state. 1 is when the label is collapsed and moved above the main text field, 0 is
 * when the label is expanded in its resting state as the placeholder inside the text field
 */
internal class CoreInputMeasurePolicyBigMiddle(
    private val textStyle: TextStyle,
    private val collapsedTextStyle: TextStyle,
    private val contentPadding: Dp,
    private val collapseValueProvider: () -> Float
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The label is optional, but first throws NoSuchElementException if no child has the
        // "textField" id.
        val labelMeasurable = measurables.find { it.layoutId == "label" }
        val inputFieldMeasurable =
            measurables.first { it.layoutId == "textField" }

        // A style with no resolvable line height counts as 0 px.
        val textFieldLineHeight = textStyle.calculateLineHeightOrNull()?.roundToPx() ?: 0
        val collapsedLabelLineHeight =
            collapsedTextStyle.calculateLineHeightOrNull()?.roundToPx() ?: 0

        val textFieldHeight = inputFieldMeasurable.minIntrinsicHeight(constraints.maxWidth)

        val labelHeight = labelMeasurable?.minIntrinsicHeight(constraints.maxWidth)
        // The label is measured at exactly its intrinsic height for the full width, and is skipped
        // when there is no label.
        val labelPlaceable = labelHeight?.let {
            labelMeasurable?.measure(
                Constraints(maxWidth = constraints.maxWidth, minHeight = it, maxHeight = it)
            )
        }
        val inputFieldPlaceable = inputFieldMeasurable.measure(constraints)

        val contentPadding = contentPadding.roundToPx()
        // Room for a collapsed label line plus a text line is always reserved, even without a
        // label. For example, 24 + 16 + 4 gives 44 px.
        val inputLineHeight = textFieldLineHeight + collapsedLabelLineHeight + contentPadding
        val collapsedLineHeight =
            labelHeight?.let { collapsedLabelLineHeight + contentPadding } ?: 0

        val collapsedHeight = collapsedLineHeight + textFieldHeight

        val height = maxOf(collapsedHeight, inputLineHeight)

        return layout(constraints.maxWidth, height) {
            // With a label, the text field sits just below the collapsed label line. Without one,
            // it is centered, so (44 - 20) / 2 gives a y of 12.
            val textFieldY = labelPlaceable?.let { collapsedLabelLineHeight + contentPadding } ?: run {
                if (textFieldHeight < inputLineHeight) {
                    (inputLineHeight - textFieldHeight) / 2
                } else {
                    0
                }
            }

            // This equals half the collapsed line height: 16 px gives a start offset of 8, so a
            // collapse value of 0.5 places the label at 4. The provider is read during placement,
            // so a change only re-places the children.
            val relativePadding = (collapsedLabelLineHeight + textFieldLineHeight) / 2f -
                textFieldLineHeight / 2f
            // progress=1 means label is translated fully into the label position
            // progress=0 means it is almost entirely on top of the text field
            val labelY =
                lerp(relativePadding, 0f, collapseValueProvider())

            labelPlaceable?.place(0, labelY.roundToInt())
            inputFieldPlaceable.place(0, textFieldY)
        }
    }
}
