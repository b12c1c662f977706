package ru.melnenia.uikit.toggle.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.melnenia.uikit.toggle.text.description.ToggleDescription
import ru.melnenia.uikit.toggle.text.title.ToggleTitle
import ru.melnenia.uikit.toggle.text.title.ToggleTitleStyle

/**
 * This component provides heading and description for communicating the toggle's
 * name and description to the user.
 *
 * @param modifier [Modifier] for the text block
 * @param title Toggle's heading
 * @param description Toggle's description
 * @param titleStyle Toggle's title style (default [ToggleTitleStyle.Default])
 */
@Composable
fun ToggleTextContent(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    titleStyle: ToggleTitleStyle = ToggleTitleStyle.Default,
) {
    // Title always sits above description, aligned to the start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title or description is skipped, so no blank line takes space; an empty string is
        // still drawn. Both null leaves the column empty.
        if (title != null)
            ToggleTitle(text = title, style = titleStyle)
        if (description != null)
            ToggleDescription(text = description)
    }
}
