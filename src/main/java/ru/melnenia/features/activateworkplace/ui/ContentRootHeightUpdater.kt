/*
 * Size callback that converts the measured pixel height to Dp through density and writes it into
 * shared state; for example, 1200 px at density 2 gives 600 dp.
 */
package ru.melnenia.features.activateworkplace.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

private class ContentRootHeightUpdater(
    private val density: Density,
    private val rootHeight: MutableState<Dp>,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        rootHeight.value = with(density) { size.height.toDp() }
    }
}
