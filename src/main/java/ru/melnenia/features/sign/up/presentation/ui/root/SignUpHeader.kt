/*
 * Draws the centred title and subtitle block for the sign-up screen, tagging each text with a
 * SignUpTestTag value so UI tests can find it.
 */
package ru.melnenia.features.sign.up.presentation.ui.root

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.sign.up.R
import ru.melnenia.features.sign.up.presentation.ui.tag.SignUpTestTag
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * The caller's modifier comes first and the theme padding is appended to it, so sizing or offsets
 * passed in apply outside the 16dp inset.
 */
@Composable
fun SignUpHeader(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(LPTheme.sizes.size16dp),
        verticalArrangement = Arrangement.spacedBy(LPTheme.sizes.size16dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.feature_sign_up_title_create_account),
            modifier = Modifier.testTag(SignUpTestTag.SIGN_UP_TITLE),
            textAlign = TextAlign.Center,
            style = LPTheme.typography.headlineSmall
        )
        // No style is passed here, unlike the title, so the subtitle keeps the uikit Text default
        // style.
        Text(
            text = stringResource(R.string.feature_sign_up_title_fill_data_fields),
            modifier = Modifier.testTag(SignUpTestTag.SIGN_UP_SUBTITLE),
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
private fun SignUpHeaderPreview() {
    // Wrapped in LPTheme because the header reads its sizes and typography from it.
    LPTheme {
        SignUpHeader()
    }
}
