/*
 * A content-drawing lambda that draws the content, then covers it with a scrim rectangle while the
 * state's dialog flag is set.
 */
package ru.melnenia.features.opensalelite.presentation.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

import ru.melnenia.features.opensalelite.presentation.model.OpenLiteSaleState

private class DialogScrimDrawer(
    private val state: OpenLiteSaleState,
    private val dialogScrimColor: State<Color>,
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        // Content is drawn first so the rectangle lands on top; drawRect with default bounds fills
        // the whole area.
        drawScope.drawContent()
        // Dim the content behind an open dialog
        if (state.isDialogExpanded) drawScope.drawRect(color = dialogScrimColor.value)
    }
}
