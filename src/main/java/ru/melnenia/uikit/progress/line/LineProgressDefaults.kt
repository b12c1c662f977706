/*
 * Turns a step count into a line progress fraction held as Compose state.
 */
package ru.melnenia.uikit.progress.line

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

public object LineProgressDefaults {

    @Composable
    public fun progress(current: Int, total: Int): State<Float> {
        // 3 of 4 gives 0.75; a zero total gives infinity, clamped to 1, or NaN for 0/0, replaced
        // by 0.
        return rememberUpdatedState((current.toFloat() / total).coerceIn(0f, 1f).takeUnless { it.isNaN() } ?: 0f)
    }
}
