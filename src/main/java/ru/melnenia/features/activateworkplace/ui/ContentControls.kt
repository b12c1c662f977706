/*
 * Builds the lower controls of the workplace activation screen: an optional row asking about a
 * missing account with a button to create one, and a numeric keyboard below it. Key presses are
 * turned into either a digit callback or a delete callback, so the caller keeps the entered code
 * itself. A single flag, isCodeVerificationInProgress, disables the create-account button and the
 * keyboard together while a code is being checked.
 */
package ru.melnenia.features.activateworkplace.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.activateworkplace.R
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.keyboard.numeric.NumericKeyboard
import ru.melnenia.uikit.keyboard.numeric.NumericKeyboardKey
import ru.melnenia.uikit.keyboard.numeric.NumericKeyboardType
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
internal fun ContentControls(
    modifier: Modifier = Modifier,
    isCodeVerificationInProgress: Boolean = false,
    signUpIsAllowed: Boolean,
    onCreateAccount: () -> Unit,
    onNumberClick: (kotlin.Int) -> Unit,
    onNumberDelete: () -> Unit,
) {
    // The key handler is remembered with both callbacks as keys, so the same lambda instance is
    // reused across recompositions and rebuilt only when either callback changes.
    val onKeyboardKeyClick = remember(onNumberClick, onNumberDelete) {
        { it: NumericKeyboardKey ->
            when (it) {
                is NumericKeyboardKey.DigitKey -> onNumberClick(it.digit)
                // Any key other than a digit or the remove key falls through to the else branch
                // and does nothing.
                NumericKeyboardKey.RemoveKey -> onNumberDelete()
                else -> Unit
            }
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // When sign-up is not allowed the whole prompt row is left out, and the column holds only
        // the spacer and the keyboard.
        if (signUpIsAllowed) {
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                Text(
                    text = stringResource(R.string.activate_workplace_no_account_question),
                    modifier = Modifier.padding(end = LPTheme.sizes.size8dp)
                        .testTag(ActivateWorkplaceTestTag.NO_ACCOUNT_QUESTION),
                    style = LPTheme.typography.bodySmall.copy(
                        color = LPTheme.colorScheme.textColors.textSecondaryDark
                    )
                )

                // Disabled during verification, so an account flow cannot be started while the
                // entered code is still being checked.
                Button(
                    onClick = onCreateAccount,
                    modifier = Modifier.testTag(ActivateWorkplaceTestTag.CREATE_ACCOUNT),
                    text = stringResource(R.string.activate_workplace_create_account),
                    type = ButtonType.Ghost,
                    size = ButtonSize.Small,
                    enabled = !isCodeVerificationInProgress
                )
            }
        }

        // The gap stays even when the prompt row is hidden, so the keyboard always sits this far
        // below the top of the column.
        Spacer(Modifier.height(LPTheme.sizes.size12dp))

        // Uses the same disabling flag as the button, so no digit or delete is reported while
        // verification runs.
        NumericKeyboard(
            modifier = Modifier.testTag(ActivateWorkplaceTestTag.NUMERIC_KEYBOARD)
                .fillMaxWidth()
                .navigationBarsPadding()
                .shadow(elevation = LPTheme.sizes.size16dp),
            enabled = !isCodeVerificationInProgress,
            type = NumericKeyboardType.Unit,
            onKeyClick = onKeyboardKeyClick
        )
    }
}

@Preview
@Composable
private fun ContentControlsPreview(){
    LPTheme {
        // Leaves isCodeVerificationInProgress at its default of false, so the preview shows the
        // prompt row with the button and keyboard enabled.
        ContentControls(
            signUpIsAllowed = true,
            onCreateAccount = {},
            onNumberClick = {},
            onNumberDelete = {},
        )
    }
}
