/*
 * Shows the market loading screen: a logo, the market title and a spinning progress indicator,
 * stacked in one column and centered on the screen. Each element has its own tag from
 * SplashTestTag so that UI tests can find it.
 */
package ru.melnenia.features.market.productslist.presentation.ui.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.market.R
import ru.melnenia.features.market.productslist.presentation.ui.splash.tag.SplashTestTag
import ru.melnenia.uikit.progress.circle.CircularProgressIndicator
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
internal fun LoadingUi() {
    // The column fills the screen but keeps clear of system bars and cutouts through
    // safeContentPadding, and its children are centered on both axes.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeContentPadding()
            .testTag(SplashTestTag.MARKET_LOADING),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes after size, so the 300×180 box stays fixed and the 30dp horizontal inset
        // shrinks the drawn logo inside it to 240dp wide. The image has no content description, so
        // screen readers skip it.
        Image(
            painter = painterResource(R.drawable.ic_market_splash_logo),
            contentDescription = null,
            modifier = Modifier
                .size(
                    width = LPTheme.sizes.size300dp,
                    height = LPTheme.sizes.size180dp,
                )
                .testTag(SplashTestTag.MARKET_LOADING_IMAGE)
                .padding(horizontal = LPTheme.sizes.size30dp),
        )
        // The 24dp top padding separates the title from the logo box above it.
        Text(
            text = stringResource(R.string.feature_market_title),
            modifier = Modifier
                .testTag(SplashTestTag.MARKET_LOADING_TITLE)
                .padding(top = LPTheme.sizes.size24dp),
            style = LPTheme.typography.headlineLarge
        )
        // The 28dp top padding separates the spinner from the title.
        CircularProgressIndicator(
            modifier = Modifier
                .testTag(SplashTestTag.MARKET_LOADING_LOADER)
                .padding(top = LPTheme.sizes.size28dp)
        )
    }
}
