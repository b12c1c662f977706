/*
 * Stacks three children, found by layout id, from top to bottom across the full incoming width and
 * height. The body is fixed at its minimum intrinsic height. The header gets its maximum intrinsic
 * height only as far as the body and controls minimums still fit. The controls take whatever
 * height remains.
 */
package ru.melnenia.features.signin.ui.measurepolicy

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.min

class SignInUIMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Each lookup throws NoSuchElementException if no child has that id, so all three ids must
        // be set.
        val header: Measurable = measurables.first { it.layoutId == LAYOUT_ID_HEADER }
        val body: Measurable = measurables.first { it.layoutId == LAYOUT_ID_BODY }
        val controls: Measurable = measurables.first { it.layoutId == LAYOUT_ID_CONTROLS }
        val maxHeader = header.maxIntrinsicHeight(constraints.maxWidth)
        val minBody = body.minIntrinsicHeight(constraints.maxWidth)
        val minControls = controls.minIntrinsicHeight(constraints.maxWidth)
        // Example with maxHeight 500, header max 300, body min 200 and controls min 150: the
        // header gets min(300, 150) = 150 and the controls get 500 - 350 = 150. With maxHeight 300
        // the header drops to 0 and the controls get 100.
        val headerHeight = min(maxHeader, constraints.maxHeight - (minBody + minControls))
            .coerceAtLeast(0) // to avoid negatives
        // Controls take all the height left below the header and the body
        val controlsHeight = (constraints.maxHeight - (headerHeight + minBody))
            .coerceAtLeast(0) // to avoid negatives
        val headerPlaceable = header.measure(Constraints.fixed(constraints.maxWidth, headerHeight))

        val bodyPlaceable = body.measure(Constraints.fixed(constraints.maxWidth, minBody))
        val controlsPlaceable = controls.measure(Constraints.fixed(constraints.maxWidth, controlsHeight))

        // The layout reports the full maximum size, so both bounds must be finite; the children
        // are stacked top to bottom with no gaps.
        return layout(constraints.maxWidth, constraints.maxHeight) {
            var bodyVerticalOffset = 0
            headerPlaceable.place(x = 0, y = bodyVerticalOffset)
            bodyVerticalOffset += headerPlaceable.height
            bodyPlaceable.place(x = 0, y = bodyVerticalOffset)
            bodyVerticalOffset += bodyPlaceable.height
            controlsPlaceable.place(x = 0, y = bodyVerticalOffset)
        }
    }

    companion object {
        const val LAYOUT_ID_HEADER = "header"
        const val LAYOUT_ID_BODY = "body"
        const val LAYOUT_ID_CONTROLS = "controls"
    }

}
