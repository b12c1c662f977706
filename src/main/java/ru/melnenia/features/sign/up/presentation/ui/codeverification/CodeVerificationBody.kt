/*
 * Renders the verification-code step as a read-only numeric input showing uiState.code, with a
 * single-line error text below it. The input's enabled and error flags and the error text are all
 * derived from VerificationCodeUiState. A FocusRequester is attached to the input, and a one-time
 * effect moves focus to it after the first composition.
 */
package ru.melnenia.features.sign.up.presentation.ui.codeverification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.sign.up.presentation.state.VerificationCodeUiState
import ru.melnenia.features.sign.up.presentation.state.error.VerificationCodeError
import ru.melnenia.features.sign.up.presentation.state.status.VerificationCodeStatus
import ru.melnenia.features.sign.up.presentation.state.status.inProgress
import ru.melnenia.features.sign.up.presentation.ui.tag.CodeVerificationTestTag
import ru.melnenia.uikit.input.numbers.InputNumbers
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun CodeVerificationBody(modifier: Modifier = Modifier, uiState: VerificationCodeUiState) {
    // Recomputed whenever uiState.status or uiState.verificationError changes.
    val hasError = remember(uiState.status, uiState.verificationError) { uiState.verificationError != null }
    // Keyed only on status, so the input is disabled exactly while inProgress() returns true.
    val isEnabled = remember(uiState.status) { !uiState.status.inProgress() }
    // Read through .value in the Text below; with no error it yields an empty string, so the Text
    // stays in the layout with blank content.
    val errorMessage = rememberErrorMessage(uiState.verificationError)
    // Remembered so the same requester survives recompositions; a new one each time would not be
    // the one attached to the input.
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // onValueChange is a no-op and readOnly is true, so the digits shown change only when
        // uiState.code changes.
        InputNumbers(
            value = uiState.code,
            onValueChange = {},
            modifier = Modifier
                .testTag(CodeVerificationTestTag.CODE_VERIFICATION_INPUT_CODE)
                .focusRequester(focusRequester),
            enabled = isEnabled,
            isError = hasError,
            readOnly = true
        )

        // Long messages are cut to one line with an ellipsis.
        Text(
            modifier = Modifier
                .testTag(CodeVerificationTestTag.CODE_VERIFICATION_TEXT_CODE_ERROR)
                .padding(top = LPTheme.sizes.size2dp),
            text = errorMessage.value,
            color = LPTheme.colorScheme.inputColors.inputTextNegative,
            style = LPTheme.typography.bodyMicro,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    // Focus the code input once the screen is shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once; the focusRequester modifier is already attached by the
        // time the effect starts.
        focusRequester.requestFocus()
    }
}

// Resolves the error's message resource, or an empty string when there is no error
@Composable
private fun rememberErrorMessage(error: VerificationCodeError?): State<String> = rememberUpdatedState(
    newValue = error?.messageId?.let {
        // Called inside composition because stringResource is composable; a null error skips it.
        stringResource(it)
    } ?: ""
)

@Preview
@Composable
private fun CodeVerificationBodyPreview() {
    // Supplies the LPTheme sizes, colours and typography that the body reads.
    LPTheme {
        // The in-progress status renders the input disabled, with no error text.
        CodeVerificationBody(
            uiState = VerificationCodeUiState.intializeWithDefaultValues().copy(
                status = VerificationCodeStatus.CodeVerificationInProgress
            )
        )
    }
}
