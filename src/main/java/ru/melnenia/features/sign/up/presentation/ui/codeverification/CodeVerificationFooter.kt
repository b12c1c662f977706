/*
 * Renders the resend-verification-code button for the sign-up flow, deriving its label, enabled
 * flag and loading spinner from a VerificationCodeStatus. A click sends
 * SignUpIntention.RequestVerificationCode to the caller's handler, which is expected to update the
 * status.
 */
package ru.melnenia.features.sign.up.presentation.ui.codeverification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.sign.up.R
import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.features.sign.up.presentation.state.status.VerificationCodeStatus
import ru.melnenia.features.sign.up.presentation.state.status.formatResendCodeTimeLeftOrNull
import ru.melnenia.features.sign.up.presentation.state.status.inProgress
import ru.melnenia.features.sign.up.presentation.state.status.resendCodeAvailableByOrNull
import ru.melnenia.features.sign.up.presentation.ui.tag.CodeVerificationTestTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun CodeVerificationFooter(
    modifier: Modifier = Modifier,
    status: VerificationCodeStatus,
    onIntention: (SignUpIntention) -> Unit,
) {
    // Keyed on status, so inProgress() is re-evaluated only when a new status arrives.
    val isLoading = remember(status) { status.inProgress() }
    // The button is enabled when resendCodeAvailableByOrNull is null or at most zero and no
    // request is in progress; for example, 5 disables it, while 0 enables it unless loading.
    val enabled = remember(status, isLoading) {
        status.resendCodeAvailableByOrNull.let {
            (it == null || it <= 0) && !isLoading
        }
    }
    // The label comes from a delegated State, so reading resendText yields the text computed on
    // the latest recomposition.
    val resendText by rememberResendText(status)

    Button(
        onClick = { onIntention(SignUpIntention.RequestVerificationCode) },
        modifier = modifier.testTag(CodeVerificationTestTag.CODE_VERIFICATION_BUTTON_RESEND_CODE),
        text = resendText,
        type = ButtonType.Ghost,
        enabled = enabled,
        isLoading = isLoading,
    )
}

/**
 * When a formatted time-left value exists, it fills the "resend after" string; otherwise the plain
 * resend title is used.
 */
@Composable
private fun rememberResendText(status: VerificationCodeStatus): State<String> = rememberUpdatedState(
    status.formatResendCodeTimeLeftOrNull?.let {
        stringResource(
            R.string.feature_sign_up_title_resend_verification_code_after,
            it,
        )
    } ?: stringResource(R.string.feature_sign_up_title_resend_verification_code),
)

/**
 * Previews the footer with a default EnteringVerificationCode status inside the app theme.
 */
@Preview
@Composable
private fun CodeVerificationFooterPreview() {
    LPTheme {
        CodeVerificationFooter(
            status = VerificationCodeStatus.EnteringVerificationCode(),
            onIntention = {},
        )
    }
}
