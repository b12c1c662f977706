/*
 * Renders the resend-code button under the code input, deriving its enabled state, loading spinner
 * and label from a single VerificationCodeStatus. The footer combines whether a request is running
 * with whether the resend timer has run out. rememberResendText picks the label from the same
 * status, and taps go straight to onRequestVerificationCode.
 */
package ru.melnenia.features.restorepincode.presentation.ui.codeverification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.restorepincode.R
import ru.melnenia.features.restorepincode.presentation.state.status.VerificationCodeStatus
import ru.melnenia.features.restorepincode.presentation.state.status.resendCodeAvailableByOrNull
import ru.melnenia.features.restorepincode.presentation.state.status.inProgress
import ru.melnenia.features.restorepincode.presentation.ui.tag.CodeVerificationTestTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.theme.LPTheme

@Composable
internal fun CodeVerificationFooter(
    modifier: Modifier = Modifier,
    status: VerificationCodeStatus,
    onRequestVerificationCode: () -> Unit
) {
    // Keyed on status, so inProgress() is re-evaluated only when a different status arrives; the
    // same flag drives both the spinner and the enabled check.
    val inProgress = remember(status) { status.inProgress() }
    // Example: a status still counting down, with non-blank resendCodeAvailableByOrNull, gives
    // false, while null or blank with no request running gives true.
    val buttonEnabled = remember(status, inProgress) {
        // Проверка на то, что таймер закончился
        val timerIsEnd = status.resendCodeAvailableByOrNull.isNullOrBlank()
        timerIsEnd && !inProgress
    }
    val buttonText = rememberResendText(status = status)
    // The first positional argument is the click handler; while inProgress is true, the button is
    // both disabled and shown as loading.
    Button(
        onRequestVerificationCode,
        modifier = modifier.testTag(CodeVerificationTestTag.CODE_VERIFICATION_BUTTON_RESEND_CODE),
        type = ButtonType.Ghost,
        size = ButtonSize.Big,
        text = buttonText.value,
        enabled = buttonEnabled,
        isLoading = inProgress
    )
}

/**
 * A non-null resendCodeAvailableByOrNull is inserted into the format resource; otherwise,
 * including a null status, the plain resend resource is used. rememberUpdatedState makes the
 * returned State hold the latest text on each recomposition.
 */
@Composable
private fun rememberResendText(
    status: VerificationCodeStatus?
): State<String> = run {
    val resendCodeAvailableBy = status?.resendCodeAvailableByOrNull
    val buttonTextRestoreNow = resendCodeAvailableBy?.let {
        stringResource(
            R.string.restore_pincode_send_pincode_again_after_with_res,
            it
        )
    } ?: stringResource(R.string.restore_pincode_receive_again)
    rememberUpdatedState(buttonTextRestoreNow)
}

/**
 * Preview with a default EnteringVerificationCode status and a no-op click handler.
 */
@LightDarkPreview
@Composable
private fun CodeVerificationFooterPreview() {
    LPTheme {
        CodeVerificationFooter(
            status = VerificationCodeStatus.EnteringVerificationCode(),
            onRequestVerificationCode = {}
        )
    }
}
