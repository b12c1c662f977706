/*
 * Draws the sign-up form's phone-number and name fields, plus an optional warning block, from a
 * SignUpUiState snapshot, and turns every accepted edit into a SignUpIntention passed to
 * onIntention. The fields are controlled: their text comes only from uiState, so text the user
 * types shows up only after the caller feeds the updated state back in. Error captions, error
 * highlighting and the enabled flag are all derived from the same state on each recomposition,
 * with message ids resolved to strings by two small helper functions.
 */
package ru.melnenia.features.sign.up.presentation.ui.root

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.sign.up.R
import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.features.sign.up.presentation.state.SignUpUiState
import ru.melnenia.features.sign.up.presentation.state.error.FirstAndLastNameError
import ru.melnenia.features.sign.up.presentation.state.error.PhoneNumberError
import ru.melnenia.features.sign.up.presentation.state.status.SignUpStatus
import ru.melnenia.features.sign.up.presentation.ui.tag.SignUpTestTag
import ru.melnenia.uikit.informer.Informer
import ru.melnenia.uikit.informer.InformerPurpose
import ru.melnenia.uikit.input.Input
import ru.melnenia.uikit.input.caption.InputCaption
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.utlis.visualtransformation.russianPhoneNumber

@Composable
fun SignUpInputs(
    modifier: Modifier = Modifier,
    uiState: SignUpUiState,
    onIntention: (SignUpIntention) -> Unit,
) {
    // Each holds null when there is no error, and the caption then falls back to
    // InputCaption.None.
    val phoneNumberErrorText by rememberPhoneNumberErrorText(uiState.phoneNumberError)
    val firstAndLastNameErrorText by rememberFirstAndLastNameErrorText(uiState.firstAndLastNameError)

    // Keyed on the error object itself, so the flag is recomputed only when a different error
    // value (or null) arrives.
    val hasPhoneNumberError = remember(uiState.phoneNumberError) {
        uiState.phoneNumberError != null
    }
    val hasFirstAndLastNameError = remember(uiState.firstAndLastNameError) {
        uiState.firstAndLastNameError != null
    }

    // Remembered without keys, so one transformation instance lives for the whole composition; the
    // keyed remember below therefore computes the max length once.
    val phoneNumberVisualTransformation = remember { VisualTransformation.russianPhoneNumber }

    val phoneNumberMaxLength = remember(phoneNumberVisualTransformation) {
        phoneNumberVisualTransformation.calculateMaxLength()
    }

    // Only the SIGN_UP_IN_PROGRESS status locks both fields; every other status leaves them
    // editable.
    val isInputEnabled = remember(uiState.status) {
        uiState.status != SignUpStatus.SIGN_UP_IN_PROGRESS
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LPTheme.sizes.size16dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The stored value is the raw text, and the visual transformation only changes how it is
        // displayed.
        Input(
            modifier = Modifier.testTag(SignUpTestTag.SIGN_UP_INPUT_PHONE_NUMBER),
            enabled = isInputEnabled,
            value = uiState.phoneNumber,
            label = stringResource(R.string.feature_sign_up_label_phone_number),
            isError = hasPhoneNumberError,
            visualTransformation = phoneNumberVisualTransformation,
            caption = phoneNumberErrorText?.let { InputCaption.Text(it) } ?: InputCaption.None,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Next,
            ),
            onValueChange = remember(phoneNumberMaxLength, onIntention) {
                { newValue: String ->
                    if (newValue.length <= phoneNumberMaxLength) {
                        // Reached only when the raw text fits the limit. For example, if the limit
                        // were 10, an 11-character paste would send no intention, and because the
                        // value comes from uiState the field keeps its previous text.
                        onIntention(SignUpIntention.OnChangePhoneNumber(newValue))
                    }
                }
            },
        )

        // Every name edit is forwarded with no length check; this is the last field, so its IME
        // action is Done.
        Input(
            modifier = Modifier.testTag(SignUpTestTag.SIGN_UP_INPUT_NAME),
            enabled = isInputEnabled,
            value = uiState.firstAndLastName,
            label = stringResource(R.string.feature_sign_up_label_first_and_last_name),
            isError = hasFirstAndLastNameError,
            caption = firstAndLastNameErrorText?.let { InputCaption.Text(it) } ?: InputCaption.None,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                autoCorrect = true,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            onValueChange = remember(onIntention) {
                { newValue: String -> onIntention(SignUpIntention.OnChangeFirstAndLastName(newValue)) }
            },
        )

        // The warning is shown purely on the state flag, independent of the error fields.
        if (uiState.isShowInfoBlock) {
            Informer(
                message = stringResource(R.string.feature_sign_up_alfacash_informer_message),
                purpose = InformerPurpose.Warning,
            )
        }
    }
}

/**
 * stringResource is called only when an error carries a messageId. rememberUpdatedState returns a
 * State whose value is replaced on each recomposition, which the caller reads through delegation.
 */
@Composable
private fun rememberPhoneNumberErrorText(phoneNumberError: PhoneNumberError?): State<String?> {
    val messageId = phoneNumberError?.messageId
    return rememberUpdatedState(newValue = messageId?.let { stringResource(it) })
}

/**
 * Same resolution as the phone helper: a null error, or a null messageId, yields a null caption
 * text.
 */
@Composable
private fun rememberFirstAndLastNameErrorText(firstAndLastNameError: FirstAndLastNameError?): State<String?> {
    val messageId = firstAndLastNameError?.messageId
    return rememberUpdatedState(newValue = messageId?.let { stringResource(it) })
}

@Preview
@Composable
private fun SignUpInputsPreview() {
    LPTheme {
    }
}
