/*
 * Renders the activation-code screen body from state and callbacks fixed at construction, so each
 * instance is one snapshot and any state change needs a new instance. The code state feeds the
 * display area. Keypad presses travel back out through onNumberAdd, onNumberDelete and
 * onCreateAccountClick. The verification flag is shared by both the display area and the keypad.
 */
package ru.melnenia.features.activateworkplace.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.melnenia.uikit.theme.LPTheme

internal class ActivateWorkplaceColumnContent(
    private val activationCode: String,
    private val isActivationCodeError: Boolean,
    private val wrongActivationCode: Boolean,
    private val isCodeVerificationInProgress: Boolean,
    private val onWhereIsActivationCodeClick: () -> Unit,
    private val signUpIsAllowed: Boolean,
    private val onCreateAccountClick: () -> Unit,
    private val onNumberAdd: (Char) -> Unit,
    private val onNumberDelete: () -> Unit,
) {
    // Code input centered between two weighted spacers, keypad controls below it
    @Composable
    operator fun invoke(paddings: PaddingValues) {
        Column {
            Spacer(modifier = Modifier.weight(1.0f))
            ContentBody(
                modifier = Modifier.fillMaxWidth()
                    .padding(
                        top = LPTheme.sizes.size16dp,
                    ),
                activationCode = activationCode,
                isActivationCodeError = isActivationCodeError,
                wrongActivationCode = wrongActivationCode,
                isCodeVerificationInProgress = isCodeVerificationInProgress,
                onWhereIsActivationCodeClick = onWhereIsActivationCodeClick,
            )
            // Must carry the same weight as the first spacer. With only one weighted spacer, that
            // spacer would take all free height and the body would sit right against the controls.
            Spacer(modifier = Modifier.weight(1.0f))
            // The keypad reports digits as numbers, and digitToChar maps 7 to '7'. It throws for
            // values outside 0..9, so only single digits may reach this callback.
            ContentControls(
                modifier = Modifier.padding(
                    top = LPTheme.sizes.size8dp
                ),
                isCodeVerificationInProgress = isCodeVerificationInProgress,
                signUpIsAllowed = signUpIsAllowed,
                onCreateAccount = onCreateAccountClick,
                onNumberClick = { number -> onNumberAdd(number.digitToChar()) },
                onNumberDelete = onNumberDelete,
            )
        }
    }
}
