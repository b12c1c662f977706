/*
 * Layout ids that link the line and text children to the measure policy, plus a spacing value.
 */
package ru.melnenia.uikit.progress.line

import androidx.compose.ui.unit.dp

internal object LineProgressTokens {
    const val LayoutIdTextProgress: String = "textProgress"
    const val LayoutIdLineProgress: String = "lineProgress"
    val contentBetweenPadding = 4.dp
}
