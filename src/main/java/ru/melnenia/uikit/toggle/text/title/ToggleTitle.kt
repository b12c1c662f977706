/*
 * Draws a one-line toggle label in the theme's toggle text color, ending long text with an
 * ellipsis; its font comes from ToggleTitleDefaults.rememberTextStyle, which maps the chosen
 * ToggleTitleStyle to a typography token.
 */
package ru.melnenia.uikit.toggle.text.title

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import ru.melnenia.uikit.text.Text

@Composable
public fun ToggleTitle(
    text: String,
    modifier: Modifier = Modifier,
    style: ToggleTitleStyle = remember { ToggleTitleStyle.Default },
) {
    val textStyle = ToggleTitleDefaults.rememberTextStyle(style)

    Text(
        modifier = modifier,
        text = text,
        color = ToggleTitleTokens.textColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle.value,
    )
}
