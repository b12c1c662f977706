/*
 * Renders one support detail row: a title label stacked above its value. Both texts are inset 24dp
 * on each side, kept to a single line and tagged for UI tests. A themed preview shows the row with
 * sample text.
 */
package ru.melnenia.libraries.support.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.libraries.support.tag.SupportTestTags
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * The caller's modifier goes on the outer column only. Each inner Text builds its own modifier, so
 * anything passed in affects the whole row.
 */
@Composable
internal fun SupportListItem(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title uses the micro body style and the secondary text colour. A long title is cut
        // with an ellipsis rather than wrapping.
        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = LPTheme.sizes.size24dp)
                .testTag(SupportTestTags.SUPPORT_LIST_ITEM_TITLE),
            style = LPTheme.typography.bodyMicro,
            color = LPTheme.colorScheme.textColors.textSecondaryDark,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The value sets no style or colour, so it uses the Text defaults.
        Text(
            text = value,
            modifier = Modifier
                .padding(horizontal = LPTheme.sizes.size24dp)
                .testTag(SupportTestTags.SUPPORT_LIST_ITEM_TEXT),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
@Preview
private fun SupportListItemPreview() {
    // The theme must wrap the row because the row reads sizes, typography and colours from
    // LPTheme.
    LPTheme {
        SupportListItem(title = "title", value = "text")
    }
}
