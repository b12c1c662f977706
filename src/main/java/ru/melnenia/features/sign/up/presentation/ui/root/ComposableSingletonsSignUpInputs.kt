/*
 * Keeps fixed composable lambdas showing SignUpInputs with default state and ignored intentions,
 * either bare or inside a Surface.
 */
package ru.melnenia.features.sign.up.presentation.ui.root

import androidx.compose.runtime.Composable
import ru.melnenia.features.sign.up.presentation.state.SignUpUiState
import ru.melnenia.uikit.surface.Surface

internal object ComposableSingletonsSignUpInputs {
    val defaultInputs: @Composable () -> Unit = @Composable {
        SignUpInputs(
            uiState = SignUpUiState.intializeWithDefaultValues(),
            onIntention = {},
        )
    }

    val defaultInputsInSurface: @Composable () -> Unit = @Composable {
        Surface {
            // Calls the same lambda, so both variants show identical inputs.
            defaultInputs()
        }
    }
}
