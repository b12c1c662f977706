/*
 * Renders informer text through the kit's Text, taking alignment from the configuration and
 * turning its size into a style via InformerMessageDefaults; color defaults to the theme's main
 * informer text color.
 */
@file:JvmName("InformerMessageKt")

package ru.melnenia.uikit.informer.atom.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import ru.melnenia.uikit.text.Text

@Composable
public fun InformerMessage(
    text: String,
    modifier: Modifier = Modifier,
    configuration: InformerMessageConfiguration = rememberInformerMessageConfiguration(),
    color: Color = InformerMessageTokens.contentColor,
) {
    // Reading .value unwraps the State now, fixing the style for this composition pass.
    val textStyle = InformerMessageDefaults.textStyle(configuration.size).value
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = configuration.alignment,
        style = textStyle,
    )
}
