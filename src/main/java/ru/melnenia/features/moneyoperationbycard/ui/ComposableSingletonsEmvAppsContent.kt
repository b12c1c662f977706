/*
 * Supplies composable lambdas built around EmvAppsContent. lambda1 is an item body for a lazy
 * scope that stacks a card image above a centred headline, with both tagged for UI tests. lambda2
 * calls EmvAppsContent with four generated app names and empty handlers. lambda3 nests lambda2
 * inside the uikit Surface and reads that property when it runs.
 */
package ru.melnenia.features.moneyoperationbycard.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.moneyoperationbycard.R
import ru.melnenia.uikit.surface.Surface
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

internal object ComposableSingletonsEmvAppsContent {

    /**
     * The LazyItemScope receiver means this can only be called where such a scope exists, for
     * example inside an item block of a lazy list.
     */
    internal var lambda1: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image is a fixed square of size216dp on each axis. ContentScale.Fit fits the
            // drawable inside it without cropping, and the null contentDescription leaves it with
            // no accessibility label.
            Image(
                painter = painterResource(R.drawable.ic_magnetic_card),
                contentDescription = null,
                modifier = Modifier
                    .width(LPTheme.sizes.size216dp)
                    .height(LPTheme.sizes.size216dp)
                    .testTag(MoneyOperationsByCardTestTag.EMV_APP_IMAGE),
                contentScale = ContentScale.Fit,
            )

            Text(
                text = stringResource(R.string.pay_by_card_emv_app_selecting_title),
                style = LPTheme.typography.headlineSmall,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .testTag(MoneyOperationsByCardTestTag.EMV_APP_TEXT)
                    .padding(top = LPTheme.sizes.size24dp, bottom = LPTheme.sizes.size24dp),
            )
        }
    }

    internal var lambda2: @Composable () -> Unit = {
        val apps: List<String> = (1..4).map { "Приложение $it" }
        EmvAppsContent(
            apps = apps,
            onAppClick = { },
            onCancelButtonClick = { },
        )
    }

    internal var lambda3: @Composable () -> Unit = {
        Surface {
            lambda2()
        }
    }
}
