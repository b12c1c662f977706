/*
 * Shows a label-and-value pair stacked in a column: a single-line title in the secondary table
 * colour above a value in the main table colour. Both texts fill the available width and carry
 * their own test tags. The preview composable calls it with fixed sample strings.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.tag.CommonTestTags
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * The title is limited to this many lines. Longer titles end in an ellipsis, while the value below
 * has no line limit.
 */
private const val MAX_LINES_TITLE = 1

@Composable
internal fun TitledText(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
) {
    Column(modifier, Arrangement.Top, Alignment.Start) {
        // Tagged CommonTestTags.TITLE so tests can find the title apart from the value.
        Text(
            modifier = Modifier
                .testTag(CommonTestTags.TITLE)
                .fillMaxWidth()
                .width(IntrinsicSize.Max),
            text = title,
            color = LPTheme.colorScheme.tableColors.tableTextSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = MAX_LINES_TITLE,
            style = LPTheme.typography.monospaceMicro,
        )

        // Sets no maxLines or overflow, so a long value wraps onto as many lines as it needs
        // instead of being cut.
        Text(
            modifier = Modifier
                .testTag(CommonTestTags.VALUE)
                .fillMaxWidth()
                .width(IntrinsicSize.Max),
            text = text,
            color = LPTheme.colorScheme.tableColors.tableTextMain,
            style = LPTheme.typography.monospaceMiddle,
        )
    }
}

@Composable
internal fun TitledTextPreview() {
    TitledText(
        title = "Title",
        text = "Text",
    )
}
