/*
 * Draws a centered success panel with an image, a one-line title, a message chosen by the caller
 * and a button that sends the Complete intention. The caller passes the message as a string
 * resource id and gets the button press back through onIntention, so the panel keeps no state of
 * its own. Test tags mark the title, the message and the button for UI tests.
 */
package ru.melnenia.features.registration.presentation.ui.root

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.registration.R
import ru.melnenia.features.registration.presentation.RegistrationIntention
import ru.melnenia.features.registration.presentation.ui.tag.RegistrationTestTags
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * completeTextResId is resolved by stringResource during composition, so it must be an existing
 * string resource id; an unknown id throws at that point.
 */
@Composable
fun SuccessBottomSheetUI(onIntention: (RegistrationIntention) -> Unit, completeTextResId: Int){
    // The column sets no bottom padding, so the button's 11dp bottom padding is the only space
    // below the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = LPTheme.sizes.size24dp,
                top = LPTheme.sizes.size24dp,
                end = LPTheme.sizes.size24dp,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Color.Unspecified turns off tinting so the drawable keeps its own colours; the null
        // contentDescription marks the image as decorative for accessibility services.
        Icon(
            painter = painterResource(R.drawable.img_success),
            contentDescription = null,
            modifier = Modifier.size(
                width = LPTheme.sizes.size128dp,
                height = LPTheme.sizes.size128dp
            ),
            tint = Color.Unspecified
        )

        // The title is held to one line and ellipsized, so a long translated title is cut off
        // rather than growing taller.
        Text(
            text = stringResource(R.string.feature_registration_congratulations),
            style = LPTheme.typography.headlineMiddle,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .testTag(RegistrationTestTags.TEXT_SUCCESS_TITLE)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
        )

        // Unlike the title, the message has no line limit and wraps freely; the 8dp top padding
        // separates it from the title.
        Text(
            text = stringResource(completeTextResId),
            style = LPTheme.typography.bodyMiddle,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible,
            modifier = Modifier
                .testTag(RegistrationTestTags.TEXT_SUCCESS)
                .padding(top = LPTheme.sizes.size8dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
        )

        // Each tap sends RegistrationIntention.Complete; what follows is decided by whoever
        // handles onIntention.
        Button(
            onClick = { onIntention(RegistrationIntention.Complete) },
            modifier = Modifier.fillMaxWidth()
                .padding(
                    top = LPTheme.sizes.size24dp,
                    bottom = LPTheme.sizes.size11dp
                )
                .testTag(RegistrationTestTags.BUTTON_GOT_IT),
            text = stringResource(R.string.feature_registration_got_it),
            type = ButtonType.Secondary,
            size = ButtonSize.Big,
        )
    }
}
