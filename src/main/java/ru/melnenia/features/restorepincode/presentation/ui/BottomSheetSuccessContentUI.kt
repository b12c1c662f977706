/*
 * Renders a bottom-sheet body that stacks a drag handle, a success image, a title, a message
 * quoting a phone number and a full-width button. The caller passes the raw phone number, which is
 * formatted before it goes into the message string. Tapping the button only calls onComplete, so
 * closing the sheet or navigating is up to the caller. Each child has a test tag so UI tests can
 * find it.
 */
package ru.melnenia.features.restorepincode.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import ru.melnenia.coreui.ui.uikit.ExtendedColors
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.restorepincode.R
import ru.melnenia.features.restorepincode.presentation.ui.tag.RestoreSuccessTestTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.utlis.visualtransformation.russianPhoneNumber

/**
 * The caller's modifier is applied only to the root Column, with the root test tag and the 24dp
 * horizontal padding added after it.
 */
@Composable
internal fun BottomSheetSuccessContentUI(
    modifier: Modifier = Modifier,
    phoneNumber: String,
    onComplete: () -> Unit
) {
    Column(
        modifier = modifier
            .testTag(RestoreSuccessTestTag.RESTORE_SUCCESS_ROOT)
            .padding(horizontal = LPTheme.sizes.size24dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Keying remember on phoneNumber reruns the formatting only when the number changes.
        // filter returns a TransformedText, and .text.text takes its plain string while the offset
        // mapping is discarded.
        val number = remember(phoneNumber) {
            VisualTransformation.russianPhoneNumber
                .filter(AnnotatedString(phoneNumber)).text.text
        }
        Spacer(Modifier.height(LPTheme.sizes.size6dp))
        // Draws a 44×4 dp pill in the drag-box colour, centred, as the sheet's handle.
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .background(ExtendedColors.dragBoxColor, shape = CircleShape)
                .size(LPTheme.sizes.size44dp, LPTheme.sizes.size4dp)
        )
        Image(
            painter = painterResource(R.drawable.ic_success),
            contentDescription = null,
            modifier = Modifier
                .testTag(RestoreSuccessTestTag.RESTORE_SUCCESS_IMAGE)
                .size(LPTheme.sizes.size128dp),
        )

        Spacer(Modifier.height(LPTheme.sizes.size14dp))
        // Modifier.Companion is the same object as Modifier, so this chain behaves like the
        // others.
        Text(
            modifier = Modifier.Companion
                .testTag(RestoreSuccessTestTag.TEXT_SUCCESS_TITLE)
                .padding(top = LPTheme.sizes.size8dp),
            text = stringResource(R.string.restore_pincode_access_restored),
            style = LPTheme.typography.headlineMiddle
        )
        // The formatted number fills the format argument of the string resource.
        Text(
            modifier = Modifier
                .testTag(RestoreSuccessTestTag.TEXT_SUCCESS)
                .padding(top = LPTheme.sizes.size8dp),
            text = stringResource(R.string.restore_pincode_confirmation_code_is_sent_new, number),
            textAlign = TextAlign.Center,
            style = LPTheme.typography.bodyMiddle
        )
        // Padding on an empty Spacer gives it 24dp of height, the same as a height modifier would.
        Spacer(Modifier.padding(top = LPTheme.sizes.size24dp))

        // onClick forwards straight to onComplete, with no state changed here.
        Button(
            onClick = onComplete,
            modifier = Modifier
                .testTag(RestoreSuccessTestTag.BUTTON_GOT_IT)
                .padding(bottom = LPTheme.sizes.size16dp)
                .fillMaxWidth(),
            text = stringResource(R.string.restore_pincode_got_it),
            type = ButtonType.Secondary,
            size = ButtonSize.Big
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun BottomSheetSupportUiPreview() {
    LPTheme {
        // The preview supplies a sample number and a no-op completion callback.
        BottomSheetSuccessContentUI(
            phoneNumber = "+7 (999) 999-99-99",
            onComplete = {}
        )

    }
}
