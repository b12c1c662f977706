/*
 * Draws the periphery-initialization screen as a full-screen column inset by safe-content padding,
 * with a navigation bar on top and, below it, either a waiting layout or the error UI chosen from
 * the UiModel. InitializePeripheryUI picks the branch, and ContentUi only reads theme sizes,
 * colors and string resources. onNextButtonClicked is passed only to the error branch, so the
 * waiting layout offers no user action. Each element carries a test tag so UI tests can find it.
 */
package ru.melnenia.features.initializeperiphery.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.melnenia.coreui.ui.uikit.AppNavigationBar
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.initializeperiphery.R
import ru.melnenia.features.initializeperiphery.ui.model.UiModel
import ru.melnenia.features.initializeperiphery.ui.tag.InitializePeripheryContentTestTag
import ru.melnenia.uikit.progress.circle.CircularProgressIndicator
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Bias runs from -1 (top) to 1 (bottom), with 0 centered. The free space is split as (1 + bias) /
 * 2 above the group, so with 1000px spare the group starts 430px down, a little above the middle.
 */
private const val CONTENT_VERTICAL_BIAS = -0.14f

@Composable
internal fun InitializePeripheryUI(
    uiModel: UiModel,
    onNextButtonClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeContentPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppNavigationBar(
            modifier = Modifier.testTag(InitializePeripheryContentTestTag.APP_BAR),
        )
        // Content is matched by equality and Error by type check, which smart-casts uiModel so its
        // exception can be read.
        when (uiModel) {
            UiModel.Content -> ContentUi()
            is UiModel.Error ->
                InitializePeripheryErrorUI(
                    exception = uiModel.exception,
                    onNextButtonClicked = onNextButtonClicked,
                )
        }
    }
}

@Composable
private fun ContentUi() {
    // remember keeps one Arrangement instance across recompositions, since the bias never changes.
    val verticalArrangement =
        remember { Arrangement.aligned(BiasAlignment.Vertical(CONTENT_VERTICAL_BIAS)) }
    // fillMaxSize takes only the height left under the navigation bar, so the bias is measured
    // against that space rather than the whole screen.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.initialize_periphery_header),
            modifier =
                Modifier
                    .testTag(InitializePeripheryContentTestTag.TITLE_TEXT),
            style = LPTheme.typography.headlineSmall,
        )
        Text(
            text = stringResource(R.string.initialize_periphery_subtitle),
            modifier =
                Modifier
                    .padding(top = LPTheme.sizes.size16dp)
                    .testTag(InitializePeripheryContentTestTag.SUBTITLE_TEXT),
            color = LPTheme.colorScheme.textColors.textSecondaryDark,
            textAlign = TextAlign.Center,
            style = LPTheme.typography.bodySmall,
        )
        Spacer(modifier = Modifier.height(LPTheme.sizes.size54dp))
        CircularProgressIndicator(
            modifier =
                Modifier
                    .testTag(InitializePeripheryContentTestTag.LOADER)
                    .size(LPTheme.sizes.size60dp),
            strokeWidth = LPTheme.sizes.size9dp,
        )
        // The footer's own 12dp top padding adds to this spacer, so the gap below the loader is
        // 66dp against 54dp above it.
        Spacer(modifier = Modifier.height(LPTheme.sizes.size54dp))

        Text(
            text = stringResource(R.string.initialize_periphery_search_connect_device),
            modifier =
                Modifier
                    .padding(top = LPTheme.sizes.size12dp)
                    .testTag(InitializePeripheryContentTestTag.FOOTER_TEXT),
            color = LPTheme.colorScheme.textColors.textActive,
            textAlign = TextAlign.Center,
            style = LPTheme.typography.bodyMiddle,
        )
    }
}
