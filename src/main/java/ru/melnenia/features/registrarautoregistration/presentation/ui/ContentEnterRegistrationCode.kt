/*
 * Compose screen for entering a fiscal registrar's registration code. It shows the registrar
 * serial number and fiscal drive number, a digits-only input, and Done and optional Skip buttons
 * at the bottom. State is hoisted: the function keeps no text of its own. Each accepted edit goes
 * out through onRegistrationCodeChange, and the caller must pass the new value back as
 * registrationCode or the field will not change. Done hands that same registrationCode to onDone,
 * and the caller alone decides whether Done is enabled.
 */
package ru.melnenia.features.registrarautoregistration.presentation.ui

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
import ru.melnenia.features.registrarautoregistration.R
import ru.melnenia.features.registrarautoregistration.presentation.ui.tag.CommonTestTags
import ru.melnenia.features.registrarautoregistration.presentation.ui.tag.ContentEnterRegistrationCodeTags
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.input.Input
import ru.melnenia.uikit.theme.LPTheme

/**
 * Allows zero to 32 ASCII digits, so an empty field matches and the user can clear it. For example
 * "123" passes, while "12a", "1.5" or a 33-digit string fails.
 */
private val REGISTRATION_CODE_REGEX = "^[0-9]{0,32}$".toRegex()

@Composable
fun ContentEnterRegistrationCode(
    modifier: Modifier,
    fiscalRegistrarSerialNumber: String,
    fiscalDriveNumber: String,
    registrationCode: String,
    confirmEnabled: Boolean,
    skipEnabled: Boolean,
    onRegistrationCodeChange: (String) -> Unit,
    onDone: (String) -> Unit,
    onSkip: () -> Unit,
) {
    // Remembered so recompositions reuse one KeyboardOptions instance. A Decimal keyboard can
    // still offer separator keys, and the regex in onValueChange filters those out.
    val keyboardOptions = remember {
        KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Done)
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
                .padding(top = LPTheme.sizes.size32dp),
            text = stringResource(
                R.string.registrar_auto_registration_title_enter_registration_code
            )
        )

        TitledText(
            modifier = Modifier
                .testTag(CommonTestTags.FISCAL_REGISTRAR_SERIAL_NUMBER_CONTAINER)
                .padding(top = LPTheme.sizes.size34dp),
            title = stringResource(R.string.registrar_auto_registration_kkt_factory_number),
            text = fiscalRegistrarSerialNumber
        )

        TitledText(
            modifier = Modifier
                .testTag(CommonTestTags.FISCAL_DRIVE_NUMBER)
                .padding(top = LPTheme.sizes.size12dp),
            title = stringResource(R.string.registrar_auto_registration_fn_number),
            text = fiscalDriveNumber
        )

        // The displayed value always comes from registrationCode, so a rejected edit leaves the
        // field showing the previous text.
        Input(
            value = registrationCode,
            onValueChange = { value ->
                if (value.matches(REGISTRATION_CODE_REGEX)) {
                    // Only values that pass the digit check reach the caller. Any other edit is
                    // dropped without feedback.
                    onRegistrationCodeChange(value)
                }
            },
            modifier = Modifier
                .testTag(ContentEnterRegistrationCodeTags.INPUT_REGISTRATION_CODE)
                .fillMaxWidth()
                .padding(top = LPTheme.sizes.size30dp),
            placeholder = stringResource(id = R.string.registrar_auto_registration_registration_code_hint),
            keyboardOptions = keyboardOptions
        )

        // Takes the Column's leftover height and pushes the button row to the bottom. This needs a
        // bounded height from the caller's modifier, such as fillMaxSize in the preview.
        Spacer(modifier = Modifier.weight(1f))

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons have weight 1f, so they share the row's width equally. When skip is
            // hidden, Done is the only weighted child.
            if (skipEnabled) {
                Button(
                    onClick = onSkip,
                    modifier = Modifier
                        .testTag(ContentEnterRegistrationCodeTags.BUTTON_SKIP)
                        .weight(1f)
                        .padding(bottom = LPTheme.sizes.size16dp),
                    text = stringResource(R.string.registrar_auto_registration_skip),
                    type = ButtonType.Secondary,
                    size = ButtonSize.Big
                )

                // Padding on an empty Spacer leaves a 16dp gap between Skip and Done.
                Spacer(modifier = Modifier.padding(start = LPTheme.sizes.size16dp))
            }

            // Sends the registrationCode from this composition, which is the last value the caller
            // passed in. The code length is not checked here, so enabling Done is left to
            // confirmEnabled.
            Button(
                onClick = { onDone(registrationCode) },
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
    // Shows both buttons enabled, using sample numbers and a three-digit code.
    ContentEnterRegistrationCode(
        modifier = Modifier.fillMaxSize(),
        fiscalRegistrarSerialNumber = "0123456789",
        fiscalDriveNumber = "0123456789",
        registrationCode = "123",
        onRegistrationCodeChange = {},
        onDone = {},
        confirmEnabled = true,
        skipEnabled = true,
        onSkip = {},
    )
}
