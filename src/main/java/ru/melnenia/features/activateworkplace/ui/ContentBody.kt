/*
 * Renders the activation-code screen body as a centered Column: a heading, a tappable hint line, a
 * read-only digit input and an error line. The caller owns every value shown here, because the
 * input has readOnly set and an empty onValueChange. isCodeVerificationInProgress disables the
 * input, greys the bold hint span and blocks the hint's click callback. The hint text comes from
 * rememberTermsOfUseMessage, and focus moves to the input once when the composable first enters
 * composition.
 */
package ru.melnenia.features.activateworkplace.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.activateworkplace.R
import ru.melnenia.uikit.input.numbers.InputNumbers
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun ContentBody(
    modifier: Modifier = Modifier,
    activationCode: String,
    isActivationCodeError: Boolean,
    wrongActivationCode: Boolean,
    isCodeVerificationInProgress: Boolean,
    onWhereIsActivationCodeClick: () -> Unit,
) {
    // Remembered so that the same FocusRequester attached to InputNumbers is the one the
    // LaunchedEffect below asks for focus.
    val inputCodeFocusRequester = remember { FocusRequester() }
    // The flag is inverted here, so while verification runs the bold span is drawn in the
    // secondary colour instead of the active one.
    val termsOfUseMessage by rememberTermsOfUseMessage(enabled = !isCodeVerificationInProgress)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier
                .testTag(ActivateWorkplaceTestTag.ENTER_ACTIVATION_CODE_TEXT)
                .padding(bottom = LPTheme.sizes.size32dp),
            text = stringResource(R.string.activate_workplace_enter_by_activation_code),
            style = LPTheme.typography.bodyMiddleB,
            textAlign = TextAlign.Center,
        )


        // The onClick offset is ignored, so a tap anywhere in the text fires the callback, not
        // only a tap on the bold span, and only while no verification is running.
        ClickableText(
            modifier = Modifier
                .testTag(ActivateWorkplaceTestTag.ENTER_ACTIVATION_CODE_DESCRIPTION)
                .padding(
                    start = LPTheme.sizes.size18dp,
                    end = LPTheme.sizes.size18dp,
                    bottom = LPTheme.sizes.size32dp
                ),
            text = termsOfUseMessage,
            style = TextStyle(textAlign = TextAlign.Center),
            onClick = {
                if (!isCodeVerificationInProgress) {
                    onWhereIsActivationCodeClick()
                }
            }
        )


        // The input takes its text only from activationCode, since edits are discarded, and it
        // shows ACTIVATION_CODE_LENGTH cells. The error state comes from isActivationCodeError,
        // which is separate from the wrongActivationCode message below.
        InputNumbers(
            value = activationCode,
            onValueChange = { },
            modifier = Modifier
                .testTag(ActivateWorkplaceTestTag.INPUT_ACTIVATION_CODE)
                .focusRequester(inputCodeFocusRequester),
            enabled = !isCodeVerificationInProgress,
            isError = isActivationCodeError,
            readOnly = true,
            numbersCount = ACTIVATION_CODE_LENGTH,
        )

        // With wrongActivationCode false this Text stays in the Column with an empty string,
        // rather than being removed.
        Text(
            modifier = Modifier
                .testTag(ActivateWorkplaceTestTag.ACTIVATION_CODE_ERROR)
                .padding(top = LPTheme.sizes.size8dp),
            text = if (wrongActivationCode) stringResource(R.string.activate_workplace_wrong_activation_code) else "",
            style = LPTheme.typography.bodyMicro,
            color = LPTheme.colorScheme.textColors.textNegative
        )
    }

    // The Unit key runs this once per entry into composition, not on every recomposition, and it
    // runs after the Column's content has attached the requester.
    LaunchedEffect(key1 = Unit) {
        inputCodeFocusRequester.requestFocus()
    }
}

/**
 * Builds one AnnotatedString with a secondary-coloured prefix, a space and a bold nested span
 * whose colour follows enabled. rememberUpdatedState returns the same State object and swaps in
 * the newly built string on each recomposition.
 */
@Composable
private fun rememberTermsOfUseMessage(
    enabled: Boolean
): State<AnnotatedString> {
    return rememberUpdatedState(
        buildAnnotatedString {
            withStyle(
                LPTheme.typography.bodySmall
                    .copy(
                        color = LPTheme.colorScheme.textColors.textSecondaryDark,
                        textAlign = TextAlign.Center
                    )
                    .toSpanStyle()
            ) {
                append(stringResource(R.string.activate_workplace_to_connect_device))
                append(' ')

                withStyle(
                    LPTheme.typography.bodySmallB
                        .copy(
                            color = if (enabled) LPTheme.colorScheme.textColors.textActive else LPTheme.colorScheme.textColors.textSecondaryDark,
                            textAlign = TextAlign.Center
                        )
                        .toSpanStyle()
                ) {
                    append(stringResource(R.string.activate_workplace_where_is_activation_code))
                }
            }
        }
    )
}

/**
 * Sets every flag to true, so the preview shows the disabled input in its error state, the greyed
 * hint and the wrong-code message together.
 */
@Composable
@Preview("Content Body")
private fun ContentBodyPreview() {
    LPTheme {
        ContentBody(
            isActivationCodeError = true,
            activationCode = "sdfsd",
            wrongActivationCode = true,
            isCodeVerificationInProgress = true,
            onWhereIsActivationCodeClick = {})
    }
}
