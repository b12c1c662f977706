/*
 * Shows a full-screen error state with a picture, a title, a message and two buttons, and turns
 * button taps into Intention values passed to onIntention. ContentError stacks Body above
 * Controls, and Body takes all height the buttons leave, so the buttons sit at the bottom. Each
 * element carries an ErrorTestTag so UI tests can find it.
 */
package ru.melnenia.features.market.productslist.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.market.R
import ru.melnenia.features.market.productslist.presentation.model.Intention
import ru.melnenia.features.market.productslist.presentation.ui.tag.ErrorTestTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun ContentError(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    onIntention: (Intention) -> Unit,
) {
    // The test tag comes before the padding, so the tagged node spans the whole padded area.
    // safeContentPadding keeps content clear of system bars, cutouts and the keyboard before the
    // extra 16dp.
    Column(
        modifier = modifier
            .testTag(ErrorTestTag.ERROR_ROOT)
            .safeContentPadding()
            .padding(LPTheme.sizes.size16dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) lets Body fill the height left after Controls is measured, which pushes
        // Controls down to the bottom edge.
        Body(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            title = title,
            message = message,
        )
        Controls(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LPTheme.sizes.size24dp),
            onIntention = onIntention,
        )
    }
}

@Composable
private fun Body(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
) {
    // spacedBy with CenterVertically puts 24dp between the image, title and message, and centers
    // the group vertically inside Body's weighted height.
    Column(
        modifier = modifier.padding(horizontal = LPTheme.sizes.size14dp),
        verticalArrangement = Arrangement.spacedBy(
            space = LPTheme.sizes.size24dp,
            alignment = Alignment.CenterVertically,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // FillHeight scales the picture to the 180dp height, and Center alignment centers it
        // across the full width. A null contentDescription marks it as decorative for
        // accessibility.
        Image(
            modifier = Modifier
                .testTag(ErrorTestTag.ERROR_IMAGE)
                .fillMaxWidth()
                .height(LPTheme.sizes.size180dp),
            painter = painterResource(R.drawable.img_service_unavailable),
            contentDescription = null,
            alignment = Alignment.Center,
            contentScale = ContentScale.FillHeight,
        )
        Text(
            modifier = Modifier
                .testTag(ErrorTestTag.ERROR_TITLE)
                .fillMaxWidth(),
            text = title,
            textAlign = TextAlign.Center,
            style = LPTheme.typography.headlineSmall,
        )
        Text(
            modifier = Modifier
                .testTag(ErrorTestTag.ERROR_MESSAGE)
                .fillMaxWidth(),
            text = message,
            textAlign = TextAlign.Center,
            style = LPTheme.typography.bodyMiddle,
        )
    }
}

/**
 * Only reports the chosen Intention; what refresh or going back does is left to whoever handles
 * onIntention.
 */
@Composable
private fun Controls(
    modifier: Modifier = Modifier,
    onIntention: (Intention) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Tapping sends RefreshData once per click; the button is shown even while a refresh may
        // be running.
        Button(
            modifier = Modifier
                .testTag(ErrorTestTag.ERROR_BUTTON_REFRESH)
                .fillMaxWidth(),
            onClick = { onIntention(Intention.RefreshData) },
            text = stringResource(R.string.feature_market_repeat),
            type = ButtonType.Primary,
            size = ButtonSize.Big,
        )
        // The top padding is applied inside the full-width bounds, adding 16dp of space above the
        // secondary button.
        Button(
            modifier = Modifier
                .testTag(ErrorTestTag.ERROR_BUTTON_GO_BACK)
                .fillMaxWidth()
                .padding(top = LPTheme.sizes.size16dp),
            onClick = { onIntention(Intention.GoBack) },
            text = stringResource(R.string.feature_market_back_to_cashbox),
            type = ButtonType.Secondary,
            size = ButtonSize.Big,
        )
    }
}
