/*
 * Shows the bind-to-outlet title above a smaller subtitle, both aligned to the start edge, plus a
 * preview that renders the header inside the app theme.
 */
package ru.melnenia.features.bindtooutlet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.bindtooutlet.R
import ru.melnenia.features.bindtooutlet.ui.tag.BindToOutletTestTag
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun BindToOutletHeader(modifier: Modifier = Modifier) {
    // spacedBy puts the 8dp gap only between the two texts, not before the first or after the
    // last, so outer padding is left to the caller's modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LPTheme.sizes.size8dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each text carries its own test tag, so UI tests can find and check the title and the
        // subtitle separately.
        Text(
            text = stringResource(R.string.bind_to_outlet_header),
            modifier = Modifier.testTag(BindToOutletTestTag.BIND_TO_OUTLET_TITLE),
            style = LPTheme.typography.bodyMiddleB,
        )
        Text(
            text = stringResource(R.string.bind_to_outlet_subtitle),
            modifier = Modifier.testTag(BindToOutletTestTag.BIND_TO_OUTLET_SUBTITLE),
            style = LPTheme.typography.bodySmall,
        )
    }
}

@Preview
@Composable
private fun BindToOutletHeaderPreview() {
    // The header reads sizes and typography from LPTheme, so the preview wraps it in LPTheme to
    // supply them.
    LPTheme {
        BindToOutletHeader()
    }
}
