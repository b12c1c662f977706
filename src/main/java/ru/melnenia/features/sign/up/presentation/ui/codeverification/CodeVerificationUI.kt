/*
 * Lays out the sign-up code-verification screen as a single column with a small pill at the top, a
 * header with the phone number, a body showing the entered code, a footer driven by the state's
 * status, and a numeric keyboard. The composable holds no state of its own. Every key press goes
 * out as a SignUpIntention through onIntention, so typed digits only appear once the caller passes
 * back an updated VerificationCodeUiState.
 */
package ru.melnenia.features.sign.up.presentation.ui.codeverification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.Preview

import ru.melnenia.coreui.ui.uikit.ExtendedColors
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.features.sign.up.presentation.state.VerificationCodeUiState
import ru.melnenia.features.sign.up.presentation.ui.tag.CodeVerificationTestTag
import ru.melnenia.uikit.keyboard.numeric.NumericKeyboard
import ru.melnenia.uikit.keyboard.numeric.NumericKeyboardKey
import ru.melnenia.uikit.keyboard.numeric.NumericKeyboardType
import ru.melnenia.uikit.theme.LPTheme

/**
 * The caller's modifier and test tag apply only to the root column. Each child builds its own
 * modifier from a fresh Modifier, so sizing passed in here does not reach the children.
 */
@Composable
fun CodeVerificationUI(
    modifier: Modifier,
    phoneNumber: String,
    uiState: VerificationCodeUiState,
    onIntention: (SignUpIntention) -> Unit,
) {
    Column(
        modifier = modifier.testTag(CodeVerificationTestTag.CODE_VERIFICATION_ROOT),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This fixed-size box is filled with dragBoxColor and shaped by CircleShape into a pill.
        // It has no click or drag handling of its own.
        Box(
            modifier = Modifier
                .padding(top = LPTheme.sizes.size6dp)
                .size(
                    width = LPTheme.sizes.size44dp,
                    height = LPTheme.sizes.size4dp,
                )
                .background(
                    color = ExtendedColors.dragBoxColor,
                    shape = CircleShape,
                ),
        )

        CodeVerificationHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = LPTheme.sizes.size24dp,
                    top = LPTheme.sizes.size14dp,
                    end = LPTheme.sizes.size24dp,
                ),
            phoneNumber = phoneNumber
        )

        CodeVerificationBody(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = LPTheme.sizes.size16dp,
                    top = LPTheme.sizes.size20dp,
                    end = LPTheme.sizes.size16dp,
                ),
            uiState = uiState,
        )

        // The footer receives only the status, not the code, along with onIntention so it can
        // raise intentions itself.
        CodeVerificationFooter(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LPTheme.sizes.size16dp),
            status = uiState.status,
            onIntention = onIntention,
        )

        NumericKeyboard(
            modifier = Modifier
                .testTag(CodeVerificationTestTag.CODE_VERIFICATION_NUMERIC_KEYBOARD)
                .fillMaxWidth()
                .padding(top = LPTheme.sizes.size24dp)
                .shadow(elevation = LPTheme.sizes.size16dp),
            type = NumericKeyboardType.Unit,
        ) { key ->
            if (key is NumericKeyboardKey.DigitKey) {
                // Each digit press sends one intention carrying that digit, and the intention's
                // handler builds the code.
                onIntention(SignUpIntention.OnAddNumberToVerificationCode(number = key.digit))
            } else if (key == NumericKeyboardKey.RemoveKey) {
                // Any key that is neither a DigitKey nor RemoveKey is dropped without sending an
                // intention.
                onIntention(SignUpIntention.OnDeleteLastNumberFromVerificationCode)
            }
        }
    }
}

@Composable
@Preview(
    name = "Code verification UI",
    showBackground = true,
)
/**
 * Renders the default state with its code replaced by five digits. The empty onIntention means key
 * presses change nothing here.
 */
private fun CodeVerificationUIPreview() {
    LPTheme {
        CodeVerificationUI(
            modifier = Modifier.fillMaxSize(),
            phoneNumber = "+7 (900) 000-00-00",
            uiState = VerificationCodeUiState.intializeWithDefaultValues().copy(
                code = "12345",
            ),
            onIntention = {}
        )
    }
}
