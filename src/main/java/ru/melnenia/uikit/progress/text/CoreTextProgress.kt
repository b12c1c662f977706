/*
 * Shows progress as text in the theme's progress text color, with a text style chosen by
 * ProgressSize through TextProgressDefaults.
 */
package ru.melnenia.uikit.progress.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.melnenia.uikit.progress.ProgressSize
import ru.melnenia.uikit.text.Text

@Composable
fun CoreTextProgress(
    text: String,
    modifier: Modifier = Modifier,
    size: ProgressSize = remember { ProgressSize.Small },
) {
    // Read through a State delegate, so a new size or theme style reaches this Text on
    // recomposition.
    val style by TextProgressDefaults.textStyle(size)
    Text(
        text = text,
        modifier = modifier,
        color = TextProgressTokens.ContentColor,
        style = style,
    )
}
