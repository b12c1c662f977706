package ru.melnenia.uikit.toggle.text.description

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import ru.melnenia.uikit.text.Text

/**
 * This component provides description for communicating the toggle's
 * description to the user.
 *
 * @param text Description text
 * @param modifier [Modifier] for the description text
 */
@Composable
fun ToggleDescription(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Overflowing text ends in an ellipsis. Colour and style come from ToggleDescriptionTokens, so
    // they follow the current theme.
    Text(
        text = text,
        modifier = modifier,
        color = ToggleDescriptionTokens.textColor,
        overflow = TextOverflow.Ellipsis,
        style = ToggleDescriptionTokens.textStyle,
    )
}
