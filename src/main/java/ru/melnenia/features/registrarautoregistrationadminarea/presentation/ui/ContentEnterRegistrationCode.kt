/*
 * Renders the step where the user enters a registration code for a fiscal registrar, with its
 * serial number and fiscal drive number shown above the input field. The composable keeps no state
 * of its own. The caller owns registrationCode and the two enabled flags, receives edits through
 * onRegistrationCodeChange, and gets the code back through onDone or a skip through onSkip. Edits
 * that fail REGISTRATION_CODE_REGEX never reach the caller, so the field changes only when the
 * caller writes an accepted value back. Test tags on each element let UI tests find them.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.registrarautoregistrationadminarea.R
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.tag.CommonTestTags
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.tag.ContentEnterRegistrationCodeTags
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.input.Input
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun ContentEnterRegistrationCode(
    modifier: Modifier,
    fiscalDriveNumber: String,
    fiscalRegistrarSerialNumber: String,
    registrationCode: String,
    confirmEnabled: Boolean,
    skipEnabled: Boolean,
    onRegistrationCodeChange: (String) -> Unit,
    onDone: (String) -> Unit,
    onSkip: () -> Unit
) {

    // Remembered with no keys, so the same options instance is kept across recompositions; the
    // Decimal keyboard suits the digits-only filter below.
    val textFieldKeyboardOptions = remember {
        KeyboardOptions(
            keyboardType = KeyboardType.Decimal,
            imeAction = ImeAction.Done
        )
    }
    // Only forwards values that still look like a registration code
    val internalOnRegistrationCodeChange: (String) -> Unit = remember(onRegistrationCodeChange) {
        { newValue ->
            if (REGISTRATION_CODE_REGEX matches newValue) {
                // Rejected edits are dropped. For example, typing "a" after "12" offers "12a",
                // which fails the regex, so the field keeps showing "12". An empty string matches
                // {0,32}, so clearing the field is forwarded.
                onRegistrationCodeChange.invoke(newValue)
            }
        }
    }
    Column(
        modifier = modifier
            .testTag(ContentEnterRegistrationCodeTags.CONTENT_ENTER_REGISTRATION_CODE)
            .padding(horizontal = LPTheme.sizes.size16dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderText(
            modifier = Modifier
                .testTag(CommonTestTags.TITLE)
                .padding(
                    top = LPTheme.sizes.size32dp,
                ),
            text = stringResource(R.string.registrar_auto_registration_title_enter_registration_code)
        )

        TitledText(
            Modifier
                .testTag(CommonTestTags.FISCAL_REGISTRAR_SERIAL_NUMBER_CONTAINER)
                .padding(top = LPTheme.sizes.size34dp),
            stringResource(R.string.registrar_auto_registration_kkt_factory_number),
            fiscalRegistrarSerialNumber
        )
        TitledText(
            Modifier
                .testTag(CommonTestTags.FISCAL_DRIVE_NUMBER)
                .padding(top = LPTheme.sizes.size12dp),
            stringResource(R.string.registrar_auto_registration_fn_number),
            fiscalDriveNumber
        )

        // The value comes from the caller rather than local state, so the field shows only what
        // the caller stored after an accepted change.
        Input(
            value = registrationCode,
            onValueChange = internalOnRegistrationCodeChange,
            modifier = Modifier
                .testTag(ContentEnterRegistrationCodeTags.INPUT_REGISTRATION_CODE)
                .fillMaxWidth()
                .padding(top = LPTheme.sizes.size30dp),
            placeholder = stringResource(R.string.registrar_auto_registration_registration_code_hint),
            keyboardOptions = textFieldKeyboardOptions
        )

        // The weighted Spacer takes the leftover height and pushes the button row to the bottom.
        // This needs the caller's modifier to give the column a bounded height, as fillMaxSize
        // does in the preview.
        Spacer(Modifier.weight(1f))

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With skip shown, the two buttons share the row by equal weights, with a 16dp gap
            // from the Spacer between them. Without it, the ready button is the only weighted
            // child.
            if (skipEnabled) {
                Button(
                    onClick = { onSkip.invoke() },
                    modifier = Modifier
                        .testTag(ContentEnterRegistrationCodeTags.BUTTON_SKIP)
                        .weight(1f)
                        .padding(bottom = LPTheme.sizes.size16dp),
                    text = stringResource(R.string.registrar_auto_registration_skip),
                    size = ButtonSize.Big,
                    type = ButtonType.Secondary,
                )
                Spacer(Modifier.padding(start = LPTheme.sizes.size16dp))
            }
            // Sends the registrationCode from the latest recomposition, which is the caller's
            // current value. Whether the button is enabled depends only on confirmEnabled, so the
            // caller decides, for example, whether an empty code can be confirmed.
            Button(
                onClick = {
                    onDone.invoke(registrationCode)
                },
                modifier = Modifier
                    .testTag(ContentEnterRegistrationCodeTags.BUTTON_READY)
                    .weight(1f)
                    .padding(bottom = LPTheme.sizes.size16dp),
                text = stringResource(R.string.registrar_auto_registration_done),
                size = ButtonSize.Big,
                enabled = confirmEnabled
            )
        }

    }
}

@Preview
@Composable
private fun ContentEnterRegistrationCodePreview() {
    // Positional arguments follow the parameter order: both numbers, the code "123", both buttons
    // enabled, and callbacks that do nothing.
    ContentEnterRegistrationCode(
        Modifier.fillMaxSize(),
        "qwe",
        "qwe",
        "123",
        true,
        true,
        {

        },
        {

        },
        {

        }
    )
}

/**
 * The anchored pattern accepts 0 to 32 ASCII digits. "" and "0123" pass, while a 33-digit string
 * or anything with a sign, space or decimal separator fails.
 */
private val REGISTRATION_CODE_REGEX = Regex("^[0-9]{0,32}$")
