/*
 * Draws a centered headline-style text and is used as the title of the search screen.
 */
package ru.melnenia.features.registrarautoregistration.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun HeaderText(
    modifier: Modifier = Modifier,
    text: String
) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = LPTheme.typography.headlineSmall
    )
}

/**
 * This preview renders the header with no LPTheme wrapper around it.
 */
@Preview
@Composable
fun HeaderTextPreview() {
    HeaderText(text = "Header text")
}
