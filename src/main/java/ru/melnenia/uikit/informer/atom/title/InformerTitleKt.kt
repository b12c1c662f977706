@file:JvmName("InformerTitleKt")

package ru.melnenia.uikit.informer.atom.title

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.text.Text

/**
 * Displays a title for an informer item.
 *
 * @param text The title text.
 * @param modifier Modifier to be applied to the layout.
 * @param configuration Layout and typography configuration.
 * @param color Content color.
 */
@Composable
public fun InformerTitle(
    text: String,
    modifier: Modifier = Modifier,
    configuration: InformerTitleConfiguration = rememberInformerTitleConfiguration(),
    color: Color = InformerTitleTokens.ContentColor,
) {
    // Only the size picks the style. It is read from the current theme on each composition, and
    // alignment is passed to textAlign separately.
    val style by InformerTitleDefaults.textStyle(configuration.size)
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = style,
        textAlign = configuration.alignment,
    )
}
