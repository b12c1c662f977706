/*
 * Two stateless Compose screens show an empty sales search result, each as a full-width,
 * horizontally centred column whose text comes from a string resource id passed by the caller. The
 * local variant adds a ghost button that only calls a caller-supplied lambda, and the online
 * variant shows the text alone. Every node gets a test tag so UI tests can find it.
 */
package ru.melnenia.features.salesearchnew.view.ui

import androidx.annotation.StringRes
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
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * The caller chooses both the hint string and what the button press does, so this composable keeps
 * no state of its own.
 */
@Composable
internal fun NoLocalSales(
    onCheckOnlineArchiveFooterPressed: () -> Unit,
    @StringRes hintTextResource: Int,
) {
    Column(
        modifier = Modifier
            .testTag(SalesSearchTestTag.NO_LOCAL_SALES_ROOT)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(hintTextResource),
            modifier = Modifier.testTag(SalesSearchTestTag.HINT_TEXT),
            color = LPTheme.colorScheme.textColors.textSecondaryMid,
            textAlign = TextAlign.Center,
            style = LPTheme.typography.bodyMiddle,
        )
        // A fixed gap from the theme sizes, 24dp, separates the hint text from the button below
        // it.
        Spacer(modifier = Modifier.height(LPTheme.sizes.size24dp))
        // The padding is uneven on purpose: 8dp at the start and 16dp at the end, both taken from
        // theme sizes.
        Button(
            onClick = onCheckOnlineArchiveFooterPressed,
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

/**
 * Same column and text styling as NoLocalSales but with no button, and the text uses its own tag,
 * NO_ONLINE_SALES_TEXT, instead of HINT_TEXT.
 */
@Composable
internal fun NoOnlineSales(@StringRes hintTextResource: Int) {
    Column(
        modifier = Modifier
            .testTag(SalesSearchTestTag.NO_ONLINE_SALES_ROOT)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(hintTextResource),
            modifier = Modifier.testTag(SalesSearchTestTag.NO_ONLINE_SALES_TEXT),
            color = LPTheme.colorScheme.textColors.textSecondaryMid,
            textAlign = TextAlign.Center,
            style = LPTheme.typography.bodyMiddle,
        )
    }
}
