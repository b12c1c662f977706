/*
 * Draws the static splash screen: a logo, a centred title and a small spinner stacked in one
 * column. The logo is sized from the current screen configuration. The test tags from the enum let
 * UI tests find each element.
 */
package ru.melnenia.features.onboarding.splash.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.math.min
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.onboarding.splash.R
import ru.melnenia.uikit.progress.circle.CircularProgressIndicator
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.theme.LPTheme as LPThemeFn
import ru.melnenia.uikit.surface.Surface

@Composable
internal fun OnboardingSplashUI() {

    val configuration = LocalConfiguration.current
    // Logo scales with the smaller side of the screen
    val logoSize = remember(configuration) {
        with(configuration) {
            (min(screenWidthDp, screenHeightDp) * LOGO_SIZE_TO_MIN_SCREEN_SIZE_FACTOR).dp
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(
            LPTheme.sizes.size52dp, BiasAlignment.Vertical(CONTENT_VERTICAL_BIAS)
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_logo),
            modifier = Modifier.size(logoSize).testTag(TestTags.LOGO),
            contentDescription = null
        )
        Text(
            modifier = Modifier
                .padding(horizontal = LPTheme.sizes.size16dp)
                .testTag(TestTags.TITLE),
            text = stringResource(R.string.feature_onboarding_splash_title),
            style = LPTheme.typography.bodyBig,
            textAlign = TextAlign.Center
        )
        CircularProgressIndicator(
            modifier = Modifier
                .size(LPTheme.sizes.size24dp)
                .testTag(TestTags.CIRLE_PROGRESS_INDICATOR)
        )
    }
}

/**
 * The bias runs from -1 (top) to 1 (bottom), so 0.07 sits the content just below centre.
 */
private const val CONTENT_VERTICAL_BIAS: Float = 0.07f
private const val LOGO_SIZE_TO_MIN_SCREEN_SIZE_FACTOR = 0.355f

/**
 * Wraps the screen in the theme and a page-background surface so it renders as it would in the
 * app.
 */
@Composable
private fun OnboardingSplashUIPreview() {
    LPThemeFn {
        Surface(color = LPTheme.colorScheme.backgroundColors.pageBgZero) {
            OnboardingSplashUI()
        }
    }
}
