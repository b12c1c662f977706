/*
 * Renders the sign-in controls: a "forgot PIN" button above a numeric keyboard, arranged in one
 * column. Keyboard presses go through one remembered lambda that sends digit keys to onNumberClick
 * and the remove key to onNumberDelete. A single isCodeVerificationInProgress flag drives both
 * children. While it is true, the button shows its loading state and the keyboard is disabled, so
 * no digits can be entered during a check. A preview places the controls at the bottom of a fixed
 * 300x600 dp box.
 */
package ru.melnenia.features.signin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.signin.R
import ru.melnenia.features.signin.ui.tag.SignInTestTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.keyboard.numeric.NumericKeyboard
import ru.melnenia.uikit.keyboard.numeric.NumericKeyboardKey
import ru.melnenia.uikit.keyboard.numeric.NumericKeyboardType
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun ContentControls(
    modifier: Modifier = Modifier,
    isCodeVerificationInProgress: Boolean = false,
    onRestorePinCode: () -> Unit,
    onNumberClick: (Int) -> Unit,
    onNumberDelete: () -> Unit,
) {
    // Keyed on both callbacks, so the keyboard gets the same lambda instance across recompositions
    // and a new one only when either callback changes.
    val numberInput: (NumericKeyboardKey) -> Unit = remember(onNumberClick, onNumberDelete) {
        {
            // Only digit and remove keys map to callbacks; any other key falls to the else branch
            // and does nothing.
            when (it) {
                is NumericKeyboardKey.DigitKey -> onNumberClick(it.digit)
                NumericKeyboardKey.RemoveKey -> onNumberDelete()
                else -> Unit
            }
        }
    }

    // SpaceBetween puts the button at the top and the keyboard at the bottom of whatever height
    // the caller's modifier gives.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The button's loading state uses the same flag that disables the keyboard.
        Button(
            onClick = onRestorePinCode,
            modifier = Modifier.testTag(SignInTestTag.SIGN_IN_BUTTON_FORGOT_PASSWORD),
            text = stringResource(id = R.string.sign_in_forgot_pin_code),
            type = ButtonType.Ghost,
            size = ButtonSize.Big,
            isLoading = isCodeVerificationInProgress
        )
        // The keyboard takes the full width and is padded above the navigation bar.
        NumericKeyboard(
            modifier = Modifier
                .testTag(SignInTestTag.SIGN_IN_NUMERIC_KEYBOARD)
                .fillMaxWidth()
                .navigationBarsPadding()
                .shadow(
                    elevation = LPTheme.sizes.size16dp
                ),
            enabled = isCodeVerificationInProgress.not(),
            type = NumericKeyboardType.Unit,
            onKeyClick = numberInput
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ContentControlsPreview() {
    LPTheme {
        Box(modifier = Modifier.size(width = 300.dp, height = 600.dp)) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                // A zero-height first child makes SpaceBetween push ContentControls to the bottom
                // of the box, as on a real screen.
                Spacer(modifier = Modifier.height(0.dp))

                ContentControls(
                    isCodeVerificationInProgress = false,
                    onRestorePinCode = {},
                    onNumberClick = {},
                    onNumberDelete = {}
                )
            }
        }
    }
}
