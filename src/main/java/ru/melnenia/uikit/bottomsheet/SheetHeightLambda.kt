/*
 * Returns a layout callback that writes the measured node height, in pixels, into the given state.
 */
package ru.melnenia.uikit.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal fun SheetHeight(bottomSheetHeight: MutableState<Float>): (LayoutCoordinates) -> Unit =
    {
        bottomSheetHeight.value = it.size.height.toFloat()
    }
