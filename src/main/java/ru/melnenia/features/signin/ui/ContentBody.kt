/*
 * Renders the sign-in PIN entry body: a centered subtitle, a masked digit input and an error line,
 * stacked from the top of a column. The input displays pinCode as passed in by the caller, and it
 * is disabled while code verification is in progress. When isPinCodeError is true, the input is
 * marked as erroneous and the wrong-PIN message appears below it. Focus moves to the input once,
 * when the body first enters composition.
 */
package ru.melnenia.features.signin.ui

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
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.signin.R
import ru.melnenia.features.signin.ui.tag.SignInTestTag
import ru.melnenia.uikit.input.numbers.InputNumbers
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
internal fun ContentBody(
    modifier: Modifier = Modifier,
    pinCode: String,
    isPinCodeError: Boolean,
    isCodeVerificationInProgress: Boolean
) {
    // Remembered so the same requester survives recomposition and stays attached to the input that
    // the effect below focuses.
    val focusRequester = remember { FocusRequester() }
    // One remembered transformation masks every digit and is reused across recompositions.
    val passwordVisualTransformation = remember { PasswordVisualTransformation() }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.sign_in_subtitle_new),
            modifier = Modifier
                .testTag(SignInTestTag.SIGN_IN_TITLE_ENTER_PIN_CODE)
                .padding(horizontal = LPTheme.sizes.size24dp),
            color = LPTheme.colorScheme.textColors.textSecondaryDark,
            textAlign = TextAlign.Center,
            style = LPTheme.typography.bodyMicro
        )
        InputNumbers(
            modifier = Modifier
                .testTag(SignInTestTag.SIGN_IN_INPUT_PIN_CODE)
                .focusRequester(focusRequester)
                .padding(top = LPTheme.sizes.size32dp),
            numbersCount = PIN_CODE_LENGTH,
            enabled = !isCodeVerificationInProgress,
            isError = isPinCodeError,
            value = pinCode,
            visualTransformation = passwordVisualTransformation,
            onValueChange = { }
        )
        // Text is always composed, empty when there is no error, so its tagged node exists in both
        // states.
        Text(
            modifier = Modifier
                .testTag(SignInTestTag.SIGN_IN_TEXT_CODE_ERROR)
                .padding(top = LPTheme.sizes.size8dp),
            text = if (isPinCodeError) {
                stringResource(R.string.sign_in_wrong_pin_code)
            } else {
                ""
            },
            color = LPTheme.colorScheme.textColors.textNegative,
            style = LPTheme.typography.bodyMicro
        )
    }
    // The Unit key makes this run only once, after composition, when the requester is already
    // attached to the input.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@DefaultPreviews
@Composable
private fun ContentBodyPreview() {
    // Preview shows the error state with input enabled.
    LPTheme {
        ContentBody(
            pinCode = SimpleDigitCode,
            isPinCodeError = true,
            isCodeVerificationInProgress = false
        )
    }
}
