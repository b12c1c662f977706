/*
 * Renders the footer under sales search results by choosing a layout from the SalesFooter variant
 * it gets: an only-offline-items prompt with a check-online button, a loading item, or a retry
 * error. Footer passes each button a method reference to execute on a command read from the
 * footer's viewModel, so a click goes straight to that command. The previews wrap the layouts in
 * LPTheme, one with an empty click handler and one with a stub view model.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.salesearchnew.R
import ru.melnenia.features.salesearchnew.view.SalesFooter
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * The else branch covers null and any other SalesFooter subtype, yielding Unit, so no UI is drawn
 * for them.
 */
@Composable
internal fun Footer(
    footer: SalesFooter?,
) = when (footer) {
    is SalesFooter.CheckOnlineArchiveFooter ->
        OnlyOfflineItems(footer.viewModel.checkOnlineResultsCommand::execute)

    is SalesFooter.ProgressFooter -> LoadingItem()

    is SalesFooter.RetryFooter ->
        ErrorLoadingOnlineArchive(footer.viewModel.retryCommand::execute)

    else -> Unit
}

@Composable
private fun OnlyOfflineItems(
    onCheckOnlineArchiveFooterPressed: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Text and button carry test tags from SalesSearchTestTag, so UI tests can find them by
        // tag.
        Text(
            text = stringResource(R.string.sales_search_only_local_items_listed),
            modifier = Modifier.testTag(SalesSearchTestTag.ONLY_OFFLINE_ITEMS_TEXT),
            color = LPTheme.colorScheme.textColors.textSecondaryMid,
            style = LPTheme.typography.bodyMiddle,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(LPTheme.sizes.size24dp))

        // The button runs the callback with no arguments on each click; it holds no state of its
        // own.
        Button(
            onClick = { onCheckOnlineArchiveFooterPressed() },
            modifier = Modifier
                .testTag(SalesSearchTestTag.CHECK_ONLINE_ARCHIVE_BUTTON)
                .padding(
                    start = LPTheme.sizes.size8dp,
                    end = LPTheme.sizes.size16dp,
                ),
            text = stringResource(R.string.sales_search_check_online),
            type = ButtonType.Ghost,
        )
    }
}

@UiComponentPreview
@Composable
private fun OnlyOfflineItemsPreview() {
    LPTheme {
        OnlyOfflineItems(
            onCheckOnlineArchiveFooterPressed = {},
        )
    }
}

@UiComponentPreview
@Composable
private fun FooterPreview() {
    LPTheme {
        // Calls Footer rather than OnlyOfflineItems, so the CheckOnlineArchiveFooter branch and
        // its command wiring are exercised too.
        Footer(
            footer = SalesFooter.CheckOnlineArchiveFooter(
                viewModel = SalesSearchViewModelStub(),
            ),
        )
    }
}
