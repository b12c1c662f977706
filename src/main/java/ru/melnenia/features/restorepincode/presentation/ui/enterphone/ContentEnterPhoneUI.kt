/*
 * Renders the phone-entry step of restoring a pincode: a header, a subtitle, a read-only phone
 * field, a restore button and an on-screen numeric keyboard. All data comes in through
 * RestorePincodeUiState and every action goes out through the three callbacks, so the screen keeps
 * no phone number of its own. Digit and remove keys call addDigit and removeDigit, and the field
 * shows whatever phoneNumber the next uiState carries. While status is PHONE_VALIDATION_PROGRESS,
 * the field and keyboard are disabled and the button shows loading.
 */
package ru.melnenia.features.restorepincode.presentation.ui.enterphone

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.restorepincode.R
import ru.melnenia.features.restorepincode.presentation.state.RestorePincodeUiState
import ru.melnenia.features.restorepincode.presentation.state.error.PhoneNumberError
import ru.melnenia.features.restorepincode.presentation.state.status.RestorePincodeStatus
import ru.melnenia.features.restorepincode.presentation.ui.tag.EnterPhoneTestTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.input.Input
import ru.melnenia.uikit.input.caption.InputCaption
import ru.melnenia.uikit.keyboard.numeric.NumericKeyboard
import ru.melnenia.uikit.keyboard.numeric.NumericKeyboardKey
import ru.melnenia.uikit.keyboard.numeric.NumericKeyboardType
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.utlis.visualtransformation.getRussianPhoneNumber

@Composable
fun EnterPhoneUI(
    uiState: RestorePincodeUiState,
    addDigit: (char: Char) -> Unit,
    removeDigit: () -> Unit,
    onRequestVerificationCode: () -> Unit
) {
    // The message is resolved in a composable helper because stringResource can only be read
    // during composition. A null error gives null text, which becomes InputCaption.None below.
    val phoneNumberErrorText by rememberPhoneNumberErrorText(uiState.phoneNumberError)
    // Keyed on the error so the flag is recomputed only when the error changes. Any non-null error
    // marks the field as erroneous.
    val isError = remember(uiState.phoneNumberError) { uiState.phoneNumberError != null }

    // Created once with no keys, so the same instance is kept across recompositions. It only
    // changes how the digits are displayed and leaves uiState.phoneNumber as it is.
    val visualTransformation = remember { VisualTransformation.getRussianPhoneNumber() }

    // Recomputed only when status changes. This one flag disables the field and the keyboard and
    // switches the button to loading.
    val isPhoneValidationInProgress = remember(uiState.status) {
        uiState.status == RestorePincodeStatus.PHONE_VALIDATION_PROGRESS
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Заголовок
        Text(
            modifier = Modifier
                .testTag(EnterPhoneTestTag.SIGN_UP_TITLE)
                .padding(top = LPTheme.sizes.size16dp)
                .padding(horizontal = LPTheme.sizes.size20dp),
            text = stringResource(R.string.restore_pincode_header),
            textAlign = TextAlign.Center,
            style = LPTheme.typography.headlineSmall
        )

        // Сабтайтл
        Text(
            modifier = Modifier
                .testTag(EnterPhoneTestTag.SIGN_UP_SUBTITLE)
                .padding(top = LPTheme.sizes.size16dp)
                .padding(horizontal = LPTheme.sizes.size20dp),
            text = stringResource(R.string.restore_pincode_subtitle),
            textAlign = TextAlign.Center,
        )

        // Because readOnly is set and onValueChange is empty, the system keyboard cannot edit the
        // value. Text reaches uiState only through the NumericKeyboard callbacks below.
        Input(
            enabled = !isPhoneValidationInProgress,
            modifier = Modifier
                .testTag(EnterPhoneTestTag.INPUT_PHONE_NUMBER)
                .padding(top = LPTheme.sizes.size32dp)
                .padding(horizontal = LPTheme.sizes.size20dp),
            label = stringResource(R.string.restore_pincode_edit_text_hint),
            caption = phoneNumberErrorText?.let { InputCaption.Text(it) } ?: InputCaption.None,
            value = uiState.phoneNumber,
            isError = isError,
            onValueChange = {},
            readOnly = true,
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next,
            )
        )

        // The weighted spacer takes the height left over in the Column, placing the button and
        // keyboard after the gap.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )

        // The click goes straight to onRequestVerificationCode, and nothing here checks the number
        // first.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LPTheme.sizes.size20dp)
                .testTag(EnterPhoneTestTag.BUTTON_RESTORE),
            text = stringResource(R.string.restore_pincode_restore),
            isLoading = isPhoneValidationInProgress,
            size = ButtonSize.Big,
            onClick = onRequestVerificationCode
        )

        // An empty Spacer with top padding gives a fixed gap of size24dp between the button and
        // the keyboard.
        Spacer(modifier  = Modifier.padding(top = LPTheme.sizes.size24dp))

        // Клавиатура
        NumericKeyboard(
            modifier = Modifier,
            enabled = !isPhoneValidationInProgress,
            type = NumericKeyboardType.Unit
        ) { key ->
            when (key) {
                is NumericKeyboardKey.DecimalSeparatorKey -> {
                    // Разделитель в номере телефона не используется
                }
                is NumericKeyboardKey.DigitKey -> {
                    // digitToChar maps the numeric digit to its character, so 7 becomes '7'. It
                    // throws for values outside 0 to 9.
                    addDigit(key.digit.digitToChar())
                }
                // RemoveKey is matched by equality rather than with is, so it is a single object
                // rather than a class with instances.
                NumericKeyboardKey.RemoveKey -> {
                    removeDigit()
                }
                else -> {
                    // Пока что случаев не представлено
                }
            }
        }
    }
}

/**
 * Wraps the resolved message in rememberUpdatedState so the caller can read it through a by
 * delegate. The state holds null when the error or its messageId is null.
 */
@Composable
private fun rememberPhoneNumberErrorText(phoneNumberError: PhoneNumberError?): State<String?> {
    return rememberUpdatedState(
        newValue = phoneNumberError?.messageId?.let {
            stringResource(it)
        }
    )
}

/**
 * Shows the entering-phone status with an already formatted number and no error. The callbacks are
 * empty, so pressing keys changes nothing.
 */
@Preview
@Composable
private fun PreviewEnterPhone() {
    LPTheme {
        EnterPhoneUI(
            uiState = RestorePincodeUiState.intializeWithDefaultValues().copy(
                status = RestorePincodeStatus.ENTERING_PHONE,
                phoneNumber = "+7 900 000 0000",
                phoneNumberError = null
            ),
            addDigit = {},
            removeDigit = {},
            onRequestVerificationCode = {}
        )
    }
}
