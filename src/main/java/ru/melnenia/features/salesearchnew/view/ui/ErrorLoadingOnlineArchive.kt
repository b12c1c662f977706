/*
 * Shows a centered error message in the theme's negative text color above a ghost-style retry
 * button whose click calls the caller's onRetryPressed; a preview renders it inside the theme.
 */
package ru.melnenia.features.salesearchnew.view.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.salesearchnew.R
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun ErrorLoadingOnlineArchive(onRetryPressed: () -> Unit) {
    // The column spans the full width and stacks its children from the top, so the message and
    // button are centered horizontally.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The test tags on the message and the button let UI tests find the error state and press
        // retry.
        Text(
            text = stringResource(R.string.sales_search_online_error),
            modifier = Modifier.testTag(SalesSearchTestTag.ERROR_LOADING_TEXT),
            color = LPTheme.colorScheme.textColors.textNegative,
            style = LPTheme.typography.bodyMiddle,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(LPTheme.sizes.size24dp))
        // The start padding is smaller than the end padding, so the centered button sits slightly
        // left of the column's middle.
        Button(
            onClick = { onRetryPressed() },
            modifier = Modifier
                .testTag(SalesSearchTestTag.ERROR_LOADING_REPEAT_BUTTON)
                .padding(
                    start = LPTheme.sizes.size8dp,
                    end = LPTheme.sizes.size16dp,
                ),
            text = stringResource(R.string.sales_search_check_online),
            leftIcon = painterResource(R.drawable.ic_retry),
            type = ButtonType.Ghost
        )
    }
}

@Composable
@Preview
private fun RetryItemPreview() {
    // LPTheme must wrap the preview because the content reads colors, typography and sizes from
    // it.
    LPTheme {
        ErrorLoadingOnlineArchive { }
    }
}
