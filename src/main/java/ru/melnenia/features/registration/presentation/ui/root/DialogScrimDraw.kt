/*
 * Draw hook that paints the wrapped content and, while a dialog is expanded, covers it with a
 * scrim-colored rectangle.
 */
package ru.melnenia.features.registration.presentation.ui.root

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class DialogScrimDraw(
    private val dialogIsExpanded: Boolean,
    private val dialogScrimColor: Color,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        with(scope) {
            drawContent()

            if (dialogIsExpanded) {
                // Drawn after the content so that it sits on top.
                drawRect(color = dialogScrimColor)
            }
        }
    }
}
