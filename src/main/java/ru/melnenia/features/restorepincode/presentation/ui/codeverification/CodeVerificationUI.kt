/*
 * Builds a code-entry screen as a single top-aligned, horizontally centred column: a small rounded
 * bar, a header showing the phone number, a body drawn from the whole UI state, a footer, and a
 * numeric keyboard. The caller owns the state. This composable only reads it, and reports key
 * presses and code requests back through the three callbacks. The footer and the keyboard depend
 * on the state's status: the footer receives that status, and the keyboard is disabled whenever
 * the status reports being in progress. A preview renders the screen with default state.
 */
package ru.melnenia.features.restorepincode.presentation.ui.codeverification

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.Preview
import ru.melnenia.coreui.ui.uikit.ExtendedColors
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.restorepincode.presentation.state.VerificationCodeUiState
import ru.melnenia.features.restorepincode.presentation.state.status.inProgress
import ru.melnenia.features.restorepincode.presentation.ui.tag.CodeVerificationTestTag
import ru.melnenia.uikit.keyboard.numeric.NumericKeyboard
import ru.melnenia.uikit.keyboard.numeric.NumericKeyboardKey
import ru.melnenia.uikit.keyboard.numeric.NumericKeyboardType
import ru.melnenia.uikit.theme.LPTheme

/**
 * Stateless: nothing is stored here, so the entered code and its status change only when the
 * caller passes a new uiState after handling onAddDigit or onRemoveDigit.
 */
@Composable
fun CodeVerificationUI(
    modifier: Modifier,
    phoneNumber: String,
    uiState: VerificationCodeUiState,
    onAddDigit: (Int) -> Unit,
    onRemoveDigit: () -> Unit,
    onRequestVerificationCode: () -> Unit,
) {
    Column(
        modifier = modifier.testTag(CodeVerificationTestTag.CODE_VERIFICATION_ROOT),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 44 by 4 bar filled with the drag box colour and clipped to a circle shape; it has no
        // click or drag handling of its own.
        Box(
            modifier = Modifier
                .padding(top = LPTheme.sizes.size6dp)
                .size(width = LPTheme.sizes.size44dp, height = LPTheme.sizes.size4dp)
                .background(
                    color = ExtendedColors.dragBoxColor,
                    shape = CircleShape
                )
        )
        CodeVerificationHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = LPTheme.sizes.size24dp,
                    top = LPTheme.sizes.size14dp,
                    end = LPTheme.sizes.size24dp
                ),
            phoneNumber
        )
        CodeVerificationBody(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = LPTheme.sizes.size16dp,
                    top = LPTheme.sizes.size20dp,
                    end = LPTheme.sizes.size16dp
                ),
            uiState = uiState
        )
        // The footer gets only uiState.status, not the whole state, and passes
        // onRequestVerificationCode through unchanged.
        CodeVerificationFooter(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LPTheme.sizes.size16dp),
            onRequestVerificationCode = onRequestVerificationCode,
            status = uiState.status
        )

        // The click handler is remembered with both callbacks as keys, so the same lambda is
        // reused across recompositions until either callback changes. The enabled flag is
        // recomputed from the status on each recomposition.
        NumericKeyboard(
            modifier = Modifier
                .testTag(CodeVerificationTestTag.CODE_VERIFICATION_NUMERIC_KEYBOARD)
                .fillMaxWidth()
                .padding(top = LPTheme.sizes.size24dp)
                .shadow(elevation = LPTheme.sizes.size16dp),
            type = NumericKeyboardType.Unit,
            enabled = !uiState.status.inProgress(),
            onKeyClick = remember(onAddDigit, onRemoveDigit) {
                {
                    // Only digit keys and the remove key have an effect; the else branch ignores
                    // every other key value.
                    when (it) {
                        is NumericKeyboardKey.DigitKey -> {
                            // Forwards the key's digit as an Int, for example pressing 7 calls
                            // onAddDigit(7).
                            onAddDigit(it.digit)
                        }
                        // RemoveKey is matched by equality rather than by an is type check.
                        NumericKeyboardKey.RemoveKey -> {
                            onRemoveDigit()
                        }
                        else -> {}
                    }
                }
            }
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun CodeVerificationUIPreview() {
    // Renders inside LPTheme with default state, a sample number and no-op callbacks, so key
    // presses in the preview change nothing.
    LPTheme {
        CodeVerificationUI(
            modifier = Modifier.fillMaxSize(),
            uiState = VerificationCodeUiState.intializeWithDefaultValues(),
            phoneNumber = "+7 900 000 11 22",
            onAddDigit = {},
            onRemoveDigit = {},
            onRequestVerificationCode = {}
        )
    }
}
