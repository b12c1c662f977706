/*
 * Shows the device-search screen as one vertically stacked, horizontally centered column: a title,
 * a fixed description, a spinning progress indicator and a status line passed in by the caller.
 * The four children are positioned as one group placed above the vertical center. Each child
 * carries its own test tag so UI tests can find them. Only the status text changes between calls.
 */
package ru.melnenia.features.registrarautoregistration.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.unit.dp

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.registrarautoregistration.R
import ru.melnenia.features.registrarautoregistration.presentation.ui.tag.CommonTestTags
import ru.melnenia.features.registrarautoregistration.presentation.ui.tag.ContentSearchConnectedDevicesTags
import ru.melnenia.uikit.progress.circle.CircularProgressIndicator
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Vertical bias runs from -1 (top) to 1 (bottom). At -0.4 the group sits (1 - 0.4) / 2 = 0.3 of
 * the free height below the top, so 30% of the spare space is above it and 70% below.
 */
private const val CONTENT_VERTICAL_BIAS = -.4f
/**
 * Caps the caller's status message at two lines so a long message cannot push the layout further
 * down.
 */
private const val STATUS_LINES = 2

@Composable
@Suppress("LongMethod")
fun ContentSearchConnectedDevices(
    modifier: Modifier,
    status: String
) {
    // Remembered so the same arrangement object is reused across recompositions.
    // Arrangement.aligned keeps the children packed together and moves the whole group by the
    // bias, rather than spreading them apart.
    val vertical = remember { Arrangement.aligned(BiasAlignment.Vertical(CONTENT_VERTICAL_BIAS)) }
    // The caller's modifier comes first, and the tag and padding are added after it. Vertical
    // padding is zero so the bias alone decides vertical placement.
    Column(
        modifier = modifier
            .testTag(ContentSearchConnectedDevicesTags.CONTENT_SEARCH_CONNECTED_DEVICES)
            .padding(horizontal = LPTheme.sizes.size16dp, vertical = 0.dp),
        verticalArrangement = vertical,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderText(
            modifier = Modifier.testTag(CommonTestTags.TITLE),
            text = stringResource(id = R.string.registrar_auto_registration_search_for_devices)
        )

        Text(
            text = stringResource(id = R.string.registrar_auto_registration_search_for_devices_description_new),
            modifier = Modifier
                .testTag(ContentSearchConnectedDevicesTags.WAIT_TEXT)
                .padding(top = LPTheme.sizes.size16dp),
            color = LPTheme.colorScheme.textColors.textSecondaryDark,
            textAlign = TextAlign.Center,
            style = LPTheme.typography.bodySmall
        )

        CircularProgressIndicator(
            modifier = Modifier
                .testTag(ContentSearchConnectedDevicesTags.PROGRESS_INDICATOR)
                .padding(top = LPTheme.sizes.size48dp)
                .size(LPTheme.sizes.size60dp)
        )

        // This is the only text taken from the parameter. Changing status recomposes this line,
        // while the text above it stays the same.
        Text(
            text = status,
            modifier = Modifier
                .testTag(ContentSearchConnectedDevicesTags.MESSAGE)
                .padding(top = LPTheme.sizes.size48dp),
            color = LPTheme.colorScheme.textColors.textActive,
            textAlign = TextAlign.Center,
            maxLines = STATUS_LINES,
            style = LPTheme.typography.bodyMiddle
        )
    }
}

/**
 * The preview is wrapped in LPTheme because the layout reads its sizes, colors and typography from
 * it.
 */
@Preview
@Composable
private fun ContentSearchConnectedDevicesPreview() {
    LPTheme {
        ContentSearchConnectedDevices(
            modifier = Modifier,
            status = "status"
        )
    }
}
