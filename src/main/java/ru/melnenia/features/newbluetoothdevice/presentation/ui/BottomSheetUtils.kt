/*
 * Draws the drag handle at the top of bottom sheet content: a 6dp spacer followed by a small
 * centered pill-shaped bar.
 */
package ru.melnenia.features.newbluetoothdevice.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import ru.melnenia.coreui.ui.uikit.ExtendedColors
import ru.melnenia.uikit.theme.LPTheme

/**
 * Declared on ColumnScope so it can use align, and it emits two children directly into the
 * caller's Column.
 */
@Composable
fun ColumnScope.BottomSheetDragIndicator() {
    Spacer(modifier = Modifier.padding(top = LPTheme.sizes.size6dp))
    // CircleShape on a 44 by 4 dp box fully rounds the short ends, giving a pill.
    Box(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .background(color = ExtendedColors.dragBoxColor, shape = CircleShape)
            .size(width = LPTheme.sizes.size44dp, height = LPTheme.sizes.size4dp)
    )
}
