/*
 * Shows a label above its value in a column. The title is drawn in the secondary table color and
 * the micro monospace style, and is clipped to one line with an ellipsis. The value is drawn in
 * the main table color and the middle monospace style. Each text carries a CommonTestTags tag so
 * UI tests can find the title and the value separately. TitledTextPreview renders it with sample
 * strings.
 */
package ru.melnenia.features.registrarautoregistration.presentation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.registrarautoregistration.presentation.ui.tag.CommonTestTags
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun TitledText(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
) {
    // The caller's modifier applies only to the Column. Both texts start from a fresh Modifier, so
    // outside padding or size never reaches them directly.
    Column(modifier = modifier) {
        Text(
            text = title,
            modifier = Modifier
                .testTag(CommonTestTags.TITLE)
                .fillMaxWidth()
                .width(IntrinsicSize.Max),
            color = LPTheme.colorScheme.tableColors.tableTextSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = MAX_LINES_TITLE,
            style = LPTheme.typography.monospaceMicro,
        )

        // The value has no maxLines or overflow, so long text wraps onto as many lines as it needs
        // instead of being cut.
        Text(
            text = text,
            modifier = Modifier
                .testTag(CommonTestTags.VALUE)
                .fillMaxWidth()
                .width(IntrinsicSize.Max),
            color = LPTheme.colorScheme.tableColors.tableTextMain,
            style = LPTheme.typography.monospaceMiddle,
        )
    }
}

@Composable
fun TitledTextPreview() {
    TitledText(
        title = "Title",
        text = "Text"
    )
}

/**
 * With a limit of one line, a title wider than the column ends in an ellipsis rather than
 * wrapping.
 */
private const val MAX_LINES_TITLE = 1
