package ru.melnenia.features.registration.presentation.ui.root

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.melnenia.features.registration.presentation.RegistrationUiState
import ru.melnenia.uikit.surface.Surface

/**
 * Shows Body in its default state. onIntention ignores every event, so taps here never change the
 * state.
 */
private val bodyPreview =
    @Composable {
        Surface {
            Body(
                modifier = Modifier.fillMaxSize(),
                uiState = RegistrationUiState.initializeWithDefaultValues(),
                onIntention = {},
            )
        }
    }
