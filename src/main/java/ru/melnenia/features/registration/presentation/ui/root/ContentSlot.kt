/*
 * Composable slot that renders the main registration Content for the current UI state and routes
 * its intents to the view model. Each invocation either skips, when the composer permits it and
 * the masked change flags equal 16, or emits Content bracketed by trace events while tracing is
 * active.
 */
package ru.melnenia.features.registration.presentation.ui.root

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ru.melnenia.features.registration.presentation.RegistrationUiState
import ru.melnenia.features.registration.presentation.RegistrationViewModel

internal class ContentSlot(
    private val viewModel: RegistrationViewModel,
    private val uiState: State<RegistrationUiState>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        it: PaddingValues,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        val `$dirty` = `$changed`

        if (`$dirty` and 0x51 != 16 || !`$composer`.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    692066860,
                    `$dirty`,
                    -1,
                    "ru.melnenia.features.registration.presentation.ui.root.RegistrationUI.<anonymous>.<anonymous> (RegistrationUI.kt:139)",
                )
            }

            Content(
                modifier = null,
                uiState = uiState.value,
                onIntent = viewModel::accept,
                `$composer` = `$composer`,
                `$changed` = 0,
                `$default` = 1,
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
