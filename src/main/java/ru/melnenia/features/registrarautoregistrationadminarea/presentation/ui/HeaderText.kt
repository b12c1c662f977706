/*
 * Draws a centred title in the theme's headlineSmall style; ContentSearchConnectedDevices uses it
 * for its heading.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun HeaderText(
    modifier: Modifier = Modifier,
    text: String,
) {
    Text(
        modifier = modifier,
        text = text,
        textAlign = TextAlign.Center,
        style = LPTheme.typography.headlineSmall
    )
}

@Preview
@Composable
fun HeaderTextPreview() {
    // Only text is given here, so the default empty Modifier is used.
    HeaderText(
        text = "Header text"
    )
}
