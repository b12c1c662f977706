/*
 * Shows the verification code step of restoring a PIN as a display-only digit field with a
 * one-line error message under it, both driven by the given VerificationCodeUiState. The field
 * shows uiState.code, is disabled while the status is in progress, and takes its error flag from
 * verificationError. Focus moves to the field once, when the body first enters composition.
 */
package ru.melnenia.features.restorepincode.presentation.ui.codeverification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.restorepincode.R
import ru.melnenia.features.restorepincode.presentation.state.VerificationCodeUiState
import ru.melnenia.features.restorepincode.presentation.state.status.inProgress
import ru.melnenia.features.restorepincode.presentation.ui.tag.CodeVerificationTestTag
import ru.melnenia.uikit.input.numbers.InputNumbers
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
internal fun CodeVerificationBody(
    modifier: Modifier = Modifier,
    uiState: VerificationCodeUiState,
) {
    // Keyed on status alone, so a changed verificationError is only picked up when status changes
    // as well.
    val haveError = remember(uiState.status) {
        uiState.verificationError
    }

    // The field is disabled whenever status.inProgress() is true and enabled otherwise.
    val numberInputEnable = remember(uiState.status) { uiState.status.inProgress().not() }
    val requester = remember { FocusRequester() }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        InputNumbers(
            value = uiState.code,
            // Value changes are ignored here
            onValueChange = { },
            modifier = Modifier
                .testTag(CodeVerificationTestTag.CODE_VERIFICATION_INPUT_CODE)
                .focusRequester(requester),
            enabled = numberInputEnable,
            isError = haveError
        )

        // With no error the text is an empty string, so no message appears.
        Text(
            text = if (haveError) {
                stringResource(id = R.string.restore_pincode_number_error_wrong_verification_code)
            } else {
                ""
            },
            modifier = Modifier
                .testTag(CodeVerificationTestTag.CODE_VERIFICATION_TEXT_CODE_ERROR)
                .padding(top = LPTheme.sizes.size2dp),
            color = LPTheme.colorScheme.inputColors.inputTextNegative,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LPTheme.typography.bodyMicro
        )
    }

    // The Unit key makes this run once per entry into composition. It runs after composition has
    // attached focusRequester(requester) to the field, so requestFocus has a target.
    LaunchedEffect(key1 = Unit) {
        requester.requestFocus()
    }
}

@PreviewMelneNiaAllFullScreen
@Composable
private fun CodeVerificationBodyPreview() {
    LPTheme {

    }
}
