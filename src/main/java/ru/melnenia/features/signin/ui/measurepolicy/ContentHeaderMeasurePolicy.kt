/*
 * Measures the header's two children, an image and a title, and stacks them top to bottom, each
 * centred in the full width. The title always keeps its height. Under a fixed height the image
 * gets only what the title leaves, up to its own desired height, and it is neither measured nor
 * placed when that share is too small.
 */
package ru.melnenia.features.signin.ui.measurepolicy

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

internal class ContentHeaderMeasurePolicy : MeasurePolicy {
    companion object {
        const val LAYOUT_ID_IMAGE = "image"
        const val LAYOUT_ID_TITLE = "title"

        /**
         * Картинка показывается, только если доля её отображаемой высоты
         * от желаемой больше этого значения, иначе она скрыта
         */
        private const val MIN_IMAGE_HEIGHT_FACTOR_TO_DISPLAY = 0.2f
    }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val maxWidth = constraints.maxWidth

        val imageMeasurable = measurables.first { it.layoutId == LAYOUT_ID_IMAGE }
        val titleMeasurable = measurables.first { it.layoutId == LAYOUT_ID_TITLE }

        val desiredTitleHeight = titleMeasurable.maxIntrinsicHeight(maxWidth)
        val desiredImageHeight = imageMeasurable.maxIntrinsicHeight(maxWidth)
        // Only a fixed height limits the image; otherwise it keeps its desired height. Example: a
        // fixed 100px with a 40px title and a 200px image leaves 60px, a ratio of 0.3, so the
        // image is shown; a fixed 70px leaves 30px, a ratio of 0.15, so it is hidden.
        val displayedImageHeight = if (constraints.hasFixedHeight) {
            val availableImageHeight = constraints.maxHeight - desiredTitleHeight
            availableImageHeight.coerceIn(0, desiredImageHeight)
        } else {
            desiredImageHeight
        }

        val displayImage = (displayedImageHeight.toFloat() / desiredImageHeight.toFloat()).coerceIn(0f, 1f) >
                MIN_IMAGE_HEIGHT_FACTOR_TO_DISPLAY

        // The title gets the incoming constraints unchanged. The image gets only a fixed height,
        // so it picks its own width, and the placement below centres whatever width results.
        val titlePlaceable = titleMeasurable.measure(constraints)
        val imagePlaceable = if (displayImage) {
            imageMeasurable.measure(Constraints.fixedHeight(displayedImageHeight))
        } else {
            null
        }

        // The reported height is the title's intrinsic height plus the image height only when the
        // image is shown, so a hidden image adds nothing.
        return layout(
            width = maxWidth,
            height = desiredTitleHeight + if (displayImage) displayedImageHeight else 0,
        ) {
            var top = 0
            imagePlaceable?.let {
                it.place(
                    x = (maxWidth - it.width) / 2,
                    y = top,
                )

                // Moving top down by the image height puts the title directly under the image, or
                // at the very top when the image is hidden.
                top += it.height
            }
            titlePlaceable.place(
                x = (maxWidth - titlePlaceable.width) / 2,
                y = top,
            )
        }
    }
}
