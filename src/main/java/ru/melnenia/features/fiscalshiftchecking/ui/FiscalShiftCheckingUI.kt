/*
 * Renders a fixed loading screen: a navigation bar, then a header, subtitle, circular progress
 * indicator and status line grouped slightly above the middle of the remaining space. The
 * composable takes no parameters and reads only string resources and theme values, so it holds no
 * state and exposes no callbacks. Each visible element gets a tag from FiscalShiftCheckingTestTag,
 * which lets UI tests find it.
 */
package ru.melnenia.features.fiscalshiftchecking.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ru.melnenia.coreui.ui.uikit.AppNavigationBar
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.fiscalshiftchecking.R
import ru.melnenia.features.fiscalshiftchecking.ui.tag.FiscalShiftCheckingTestTag
import ru.melnenia.uikit.progress.circle.CircularProgressIndicator
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun FiscalShiftCheckingUI() {
    // safeContentPadding keeps the navigation bar and content out of system bars and display
    // cutouts.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeContentPadding()
    ) {
        AppNavigationBar(modifier = Modifier.testTag(FiscalShiftCheckingTestTag.APP_BAR))


        // Because this column is placed after the navigation bar, fillMaxSize takes only the
        // height left below that bar, and the bias positions the group within that area.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = remember {
                // The bias scales the centered offset by (1 + bias). With 400 px of free height,
                // the group starts at 200 × 0.86 = 172 px from the top, which is 28 px above
                // center. remember reuses the same Arrangement across recompositions.
                Arrangement.aligned(BiasAlignment.Vertical(CONTENT_VERTICAL_BIAS))
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.fiscal_shift_checking_header),
                modifier = Modifier.testTag(FiscalShiftCheckingTestTag.TITLE_TEXT),
                style = LPTheme.typography.headlineSmall
            )

            Text(
                text = stringResource(R.string.fiscal_shift_checking_subtitle),
                modifier = Modifier
                    .padding(top = LPTheme.sizes.size16dp)
                    .testTag(FiscalShiftCheckingTestTag.SUBTITLE_TEXT),
                color = LPTheme.colorScheme.textColors.textSecondaryDark,
                textAlign = TextAlign.Center,
                style = LPTheme.typography.bodySmall
            )

            // This spacer and the one after the indicator have the same height, so the indicator
            // sits evenly between the texts.
            Spacer(modifier = Modifier.height(LPTheme.sizes.size54dp))

            CircularProgressIndicator(
                modifier = Modifier
                    .testTag(FiscalShiftCheckingTestTag.LOADER)
                    .size(LPTheme.sizes.size60dp),
                strokeWidth = LPTheme.sizes.size9dp
            )

            Spacer(modifier = Modifier.height(LPTheme.sizes.size54dp))

            // The 12dp top padding adds to the 54dp spacer above it, so the gap below the
            // indicator is 66dp.
            Text(
                text = stringResource(R.string.fiscal_shift_checking_status_1),
                modifier = Modifier
                    .padding(top = LPTheme.sizes.size12dp)
                    .testTag(FiscalShiftCheckingTestTag.FOOTER_TEXT),
                color = LPTheme.colorScheme.textColors.textActive,
                textAlign = TextAlign.Center,
                style = LPTheme.typography.bodyMiddle
            )
        }

    }
}

// Places the content slightly above the vertical center.
private const val CONTENT_VERTICAL_BIAS = -0.14F
