/*
 * Shows the device-search screen of the registrar auto-registration flow: a centred title, a
 * secondary hint, a progress indicator and a caller-supplied status message, stacked in one
 * column. Only the status text changes between calls; everything else comes from string resources
 * and theme sizes. The whole block sits above centre, and each part carries a test tag so UI tests
 * can find it.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.registrarautoregistrationadminarea.R
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.tag.CommonTestTags
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.tag.ContentSearchConnectedDevicesTags
import ru.melnenia.uikit.progress.circle.CircularProgressIndicator
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun ContentSearchConnectedDevices(
    modifier: Modifier,
    status: String,
) {
    // The arrangement is remembered so it is not rebuilt on every recomposition. A bias of -0.4
    // places the block 30% of the free height from the top, since (1 + -0.4) / 2 = 0.3; with 500dp
    // free that is 150dp above and 350dp below.
    val verticalArrangement = remember {
        Arrangement.aligned(BiasAlignment.Vertical(CONTENT_VERTICAL_BIAS))
    }
    // The test tag and the horizontal padding come after the caller's modifier, so a size the
    // caller sets includes the 16dp side padding.
    Column(
        modifier = modifier
            .testTag(ContentSearchConnectedDevicesTags.CONTENT_SEARCH_CONNECTED_DEVICES)
            .padding(horizontal = LPTheme.sizes.size16dp),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderText(
            modifier = Modifier.testTag(CommonTestTags.TITLE),
            text = stringResource(R.string.registrar_auto_registration_search_for_devices),
        )
        Text(
            modifier = Modifier
                .testTag(ContentSearchConnectedDevicesTags.WAIT_TEXT)
                .padding(top = LPTheme.sizes.size16dp),
            text = stringResource(R.string.registrar_auto_registration_search_for_devices_description_new),
            color = LPTheme.colorScheme.textColors.textSecondaryDark,
            textAlign = TextAlign.Center,
            style = LPTheme.typography.bodySmall
        )
        // The indicator and the status text each start 48dp below the element above them.
        CircularProgressIndicator(
            modifier = Modifier
                .testTag(ContentSearchConnectedDevicesTags.PROGRESS_INDICATOR)
                .padding(top = LPTheme.sizes.size48dp)
                .size(LPTheme.sizes.size60dp)
        )
        // Setting minLines to STATUS_LINES keeps room for two lines, so a short or empty status
        // does not shrink the column and move the biased block.
        Text(
            modifier = Modifier
                .testTag(ContentSearchConnectedDevicesTags.MESSAGE)
                .padding(top = LPTheme.sizes.size48dp),
            text = status,
            color = LPTheme.colorScheme.textColors.textActive,
            textAlign = TextAlign.Center,
            minLines = STATUS_LINES,
            style = LPTheme.typography.bodyMiddle
        )
    }
}

@Preview(
    name = "ContentSearchConnectedDevicesLight",
    showBackground = true,
)
@Preview(
    name = "ContentSearchConnectedDevicesDark",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun ContentSearchConnectedDevicesPreview() {
    LPTheme {
        // The status has two lines here so both previews show the full reserved message height.
        ContentSearchConnectedDevices(
            modifier = Modifier.fillMaxSize(),
            status = "first line\nsecond line",
        )
    }
}

private const val STATUS_LINES = 2
private const val CONTENT_VERTICAL_BIAS = -0.4f
