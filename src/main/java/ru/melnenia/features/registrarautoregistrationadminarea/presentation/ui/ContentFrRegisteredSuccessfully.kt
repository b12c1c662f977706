/*
 * Shows the confirmation screen that follows a successful registrar registration. It stacks a
 * header, a success image and three labelled values in a centred column, then a full-width button.
 * The three values are shown exactly as the caller passes them. Tapping the button is the only
 * action on the screen, and it is passed straight to onComplete.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.registrarautoregistrationadminarea.R
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.tag.CommonTestTags
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.tag.ContentFrRegisteredSuccessfullyTestTags
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.theme.LPTheme

/**
 * Displays the values in this order: serial number, drive number, registration number. That
 * differs from the parameter order. No value is formatted, trimmed or checked for emptiness, so an
 * empty string shows an empty value under its title.
 */
@Composable
internal fun ContentFrRegisteredSuccessfully(
    modifier: Modifier = Modifier,
    fiscalRegistrarSerialNumber: String,
    fiscalRegistrarRegistrationNumber: String,
    fiscalDriveNumber: String,
    onComplete: () -> Unit
) {
    // The caller's modifier comes first in the chain, so its size decides how much height the
    // spacer can take up. With fillMaxSize, as the preview uses, the button sits at the bottom.
    // The 16dp horizontal padding applies to every child, including the full-width button.
    Column(
        modifier = modifier
            .testTag(ContentFrRegisteredSuccessfullyTestTags.CONTENT_REGISTERED)
            .padding(horizontal = LPTheme.sizes.size16dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderText(
            modifier = Modifier
                .testTag(CommonTestTags.TITLE)
                .padding(
                    top = LPTheme.sizes.size32dp,
                    bottom = LPTheme.sizes.size18dp
                ),
            text = stringResource(R.string.registrar_auto_registration_kkt_is_registered)
        )
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it. Padding comes before size, so the 24dp gap is added above the 92dp image instead of
        // shrinking it: the image takes 116dp in total.
        Image(
            painter = painterResource(R.drawable.ic_success),
            contentDescription = null,
            modifier = Modifier
                .testTag(ContentFrRegisteredSuccessfullyTestTags.IMAGE_SUCCESS)
                .padding(
                    top = LPTheme.sizes.size24dp
                )
                .size(LPTheme.sizes.size92dp)
        )
        // Only the first value gets 34dp of top spacing, which separates it from the image. The
        // two values below it use 12dp, so the three read as one group.
        TitledText(
            modifier = Modifier
                .testTag(CommonTestTags.FISCAL_REGISTRAR_SERIAL_NUMBER_CONTAINER)
                .padding(
                    top = LPTheme.sizes.size34dp
                ),
            title = stringResource(R.string.registrar_auto_registration_kkt_factory_number),
            text = fiscalRegistrarSerialNumber
        )
        TitledText(
            modifier = Modifier
                .testTag(CommonTestTags.FISCAL_DRIVE_NUMBER)
                .padding(
                    top = LPTheme.sizes.size12dp
                ),
            title = stringResource(R.string.registrar_auto_registration_fn_number),
            text = fiscalDriveNumber
        )
        TitledText(
            modifier = Modifier
                .testTag(CommonTestTags.FISCAL_REGISTRAR_REGISTRATION_NUMBER)
                .padding(
                    top = LPTheme.sizes.size12dp
                ),
            title = stringResource(R.string.registrar_auto_registration_kkt_registration_number),
            text = fiscalRegistrarRegistrationNumber
        )
        // Pushes the button to the bottom of the column
        Spacer(modifier = Modifier.weight(1f))
        // fillMaxWidth is applied before padding. The 16dp vertical padding therefore adds space
        // above and below the button without narrowing it.
        Button(
            onClick = onComplete,
            modifier = Modifier
                .testTag(ContentFrRegisteredSuccessfullyTestTags.BUTTON_READY)
                .fillMaxWidth()
                .padding(
                    vertical = LPTheme.sizes.size16dp
                ),
            text = stringResource(R.string.registrar_auto_registration_done),
            size = ButtonSize.Big
        )
    }
}

/**
 * Renders the screen at full size with fixed sample strings and a callback that does nothing.
 */
@Composable
private fun ContentFrRegisteredSuccessfullyPreview() {
    ContentFrRegisteredSuccessfully(
        modifier = Modifier.fillMaxSize(),
        fiscalRegistrarSerialNumber = "qwe",
        fiscalRegistrarRegistrationNumber = "qwe",
        fiscalDriveNumber = "qwe",
        onComplete = {}
    )
}
