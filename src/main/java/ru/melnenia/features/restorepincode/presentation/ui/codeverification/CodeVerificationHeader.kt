/*
 * Shows the title and the user's phone number above the code input, centered horizontally in a
 * column. The raw number is passed once per distinct value through the Russian phone number
 * VisualTransformation, and only the plain transformed text is displayed, so any annotation
 * styling from the transformation is dropped. Both texts share one theme color, and the number
 * sits a small themed gap below the title.
 */
package ru.melnenia.features.restorepincode.presentation.ui.codeverification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.restorepincode.R
import ru.melnenia.features.restorepincode.presentation.ui.tag.CodeVerificationTestTag
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.utlis.visualtransformation.getRussianPhoneNumber

@Composable
internal fun CodeVerificationHeader(
    modifier: Modifier,
    phoneNumber: String
) {
    // Keyed on phoneNumber, so the filter runs only when the number changes rather than on every
    // recomposition; .text.text pulls the String out of the TransformedText's AnnotatedString.
    val phoneNumberFormatted = remember(phoneNumber) {
        VisualTransformation.getRussianPhoneNumber()
            .filter(AnnotatedString(phoneNumber))
            .text.text
    }
    // The caller's modifier is applied to the column only; the child texts start from fresh
    // Modifiers that carry just test tags and padding.
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.feature_sign_up_title_verification_code),
            modifier = Modifier.testTag(CodeVerificationTestTag.CODE_VERIFICATION_TITLE),
            color = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain,
            style = LPTheme.typography.headlineSmall,
        )
        // The size4dp top padding separates the number from the title.
        Text(
            text = phoneNumberFormatted,
            color = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain,
            modifier = Modifier
                .testTag(CodeVerificationTestTag.CODE_VERIFICATION_TEXT_PHONE_NUMBER)
                .padding(top = LPTheme.sizes.size4dp),
            style = LPTheme.typography.bodySmall
        )
    }
}

/**
 * The preview passes an already formatted number containing spaces, brackets and dashes, which
 * then goes through the transformation again.
 */
@LightDarkPreview
@Composable
fun CodeVerificationHeaderPreview() {
    LPTheme {
        CodeVerificationHeader(
            modifier = Modifier,
            phoneNumber = "+7 (999) 999-99-99"
        )
    }
}
