/*
 * Shows the code-verification screen's header: a localized title above the phone number, rendered
 * through the russianPhoneNumber visual transformation. The formatted number is computed once per
 * phoneNumber value. Both texts carry test tags and share one theme colour.
 */
package ru.melnenia.features.sign.up.presentation.ui.codeverification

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
import ru.melnenia.features.sign.up.R
import ru.melnenia.features.sign.up.presentation.ui.tag.CodeVerificationTestTag
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.utlis.visualtransformation.russianPhoneNumber

/**
 * Заголовок экрана
 */
@Composable
fun CodeVerificationHeader(
    modifier: Modifier,
    phoneNumber: String,
) {
    // Keyed on phoneNumber, so the transformation reruns only when the number changes, not on
    // every recomposition.
    val phoneFormat: String = remember(phoneNumber) {
        // Only the transformed display text is kept; the offset mapping is dropped because the
        // number is shown read-only.
        VisualTransformation.russianPhoneNumber.filter(
            text = AnnotatedString(phoneNumber)
        ).text.text
    }

    // The caller's modifier applies to the column only; children are stacked from the top and
    // centred horizontally.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.feature_sign_up_title_verification_code),
            modifier = Modifier.testTag(CodeVerificationTestTag.CODE_VERIFICATION_TITLE),
            color = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain,
            style = LPTheme.typography.headlineSmall,
        )
        Text(
            text = phoneFormat,
            modifier = Modifier
                .testTag(CodeVerificationTestTag.CODE_VERIFICATION_TEXT_PHONE_NUMBER)
                .padding(top = LPTheme.sizes.size4dp),
            color = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain,
            style = LPTheme.typography.bodySmall,
        )
    }
}

/**
 * Wraps the header in LPTheme because the header reads its colours, typography and sizes from
 * LPTheme.
 */
@Composable
fun CodeVerificationHeaderPreview() {
    LPTheme {
        CodeVerificationHeader(
            modifier = Modifier,
            phoneNumber = "9990000000",
        )
    }
}
