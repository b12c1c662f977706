/*
 * Renders a registration success screen: a title, a success image, three labelled number rows and
 * a full-width button pinned to the bottom. The composable holds no state. The caller passes the
 * three number strings and the completion callback, and the only event sent back is a button
 * click, which invokes onComplete. Each element carries a tag constant from CommonTestTags or
 * ContentCashBoxRegisteredSuccessfullyTags.
 */
package ru.melnenia.features.registrarautoregistration.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.registrarautoregistration.R
import ru.melnenia.features.registrarautoregistration.presentation.ui.tag.CommonTestTags
import ru.melnenia.features.registrarautoregistration.presentation.ui.tag.ContentCashBoxRegisteredSuccessfullyTags
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.theme.LPTheme

/**
 * The number strings are shown as passed, with no formatting. On screen they appear as serial
 * number, drive number, then registration number, which differs from the parameter order.
 */
@Composable
fun ContentCashBoxRegisteredSuccessfully(
    modifier: Modifier = Modifier,
    fiscalRegistrarSerialNumber: String,
    fiscalRegistrarRegistrationNumber: String,
    fiscalDriveNumber: String,
    onComplete: () -> Unit
) {
    // The caller's modifier is applied first, so its size constraints decide whether the weighted
    // Spacer below has any height to fill. The 16dp horizontal padding insets every child,
    // including the button.
    Column(
        modifier = modifier
            .testTag(tag = ContentCashBoxRegisteredSuccessfullyTags.CONTENT_REGISTERED_SUCCESSFULLY)
            .padding(horizontal = LPTheme.sizes.size16dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header's 32dp top and 18dp bottom padding, plus the image's own 24dp top padding,
        // give a 42dp gap between title and image.
        HeaderText(
            modifier = Modifier
                .testTag(tag = CommonTestTags.TITLE)
                .padding(top = LPTheme.sizes.size32dp, bottom = LPTheme.sizes.size18dp),
            text = stringResource(id = R.string.registrar_auto_registration_kkt_is_registered)
        )
        // Because contentDescription is null, accessibility services treat the image as
        // decorative. Padding comes before size, so the image is drawn at 92dp with 24dp above it,
        // 116dp in total.
        Image(
            painter = painterResource(id = R.drawable.ic_success),
            contentDescription = null,
            modifier = Modifier
                .testTag(tag = ContentCashBoxRegisteredSuccessfullyTags.IMAGE_SUCCESS)
                .padding(top = LPTheme.sizes.size24dp)
                .size(LPTheme.sizes.size92dp)
        )
        // This first row uses 34dp of top padding to clear the image, while the two rows after it
        // use 12dp.
        TitledText(
            modifier = Modifier
                .testTag(tag = CommonTestTags.FISCAL_REGISTRAR_SERIAL_NUMBER_CONTAINER)
                .padding(top = LPTheme.sizes.size34dp),
            title = stringResource(id = R.string.registrar_auto_registration_kkt_factory_number),
            text = fiscalRegistrarSerialNumber
        )
        TitledText(
            modifier = Modifier
                .testTag(tag = CommonTestTags.FISCAL_DRIVE_NUMBER)
                .padding(top = LPTheme.sizes.size12dp),
            title = stringResource(id = R.string.registrar_auto_registration_fn_number),
            text = fiscalDriveNumber
        )
        TitledText(
            modifier = Modifier
                .testTag(tag = CommonTestTags.FISCAL_REGISTRAR_REGISTRATION_NUMBER)
                .padding(top = LPTheme.sizes.size12dp),
            title = stringResource(id = R.string.registrar_auto_registration_kkt_registration_number),
            text = fiscalRegistrarRegistrationNumber
        )
        // Weight 1f makes the Spacer take all height left in the Column, pushing the button to the
        // bottom. This only works when the Column has a bounded height, as fillMaxSize gives in
        // the preview.
        Spacer(modifier = Modifier.weight(1f))
        // Padding comes after fillMaxWidth, so the 16dp vertical padding sits inside the
        // full-width bounds.
        Button(
            modifier = Modifier
                .testTag(tag = ContentCashBoxRegisteredSuccessfullyTags.BUTTON_READY)
                .fillMaxWidth()
                .padding(vertical = LPTheme.sizes.size16dp),
            onClick = onComplete,
            text = stringResource(id = R.string.registrar_auto_registration_done),
            size = ButtonSize.Big,
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun ContentCashBoxRegisteredSuccessfullyPreview() {
    // The trailing lambda is onComplete; it is empty, so the button does nothing in the preview.
    ContentCashBoxRegisteredSuccessfully(
        modifier = Modifier.fillMaxSize(),
        fiscalRegistrarSerialNumber = "0123456789",
        fiscalRegistrarRegistrationNumber = "0123456789",
        fiscalDriveNumber = "01234567890123456789"
    ) {}
}
