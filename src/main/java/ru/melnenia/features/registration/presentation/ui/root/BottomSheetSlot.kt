/*
 * Composable slot that fills the registration bottom sheet with BottomSheetContent at full width,
 * capped at a given maximum height. It reads the current registration UI state when composed and
 * hands every user intent straight to the view model's accept. When the composer may skip and the
 * change flags show nothing new, nothing is emitted; otherwise the content is emitted, bracketed
 * by trace events while tracing is active.
 */
package ru.melnenia.features.registration.presentation.ui.root

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import ru.melnenia.features.registration.presentation.RegistrationUiState
import ru.melnenia.features.registration.presentation.RegistrationViewModel

internal class BottomSheetSlot(
    private val bottomSheetMaxHeight: Dp,
    private val viewModel: RegistrationViewModel,
    private val context: Context,
    private val uiState: State<RegistrationUiState>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        bottomSheetScaffold: ColumnScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        val `$dirty` = `$changed`

        // The body runs unless the masked flags equal 16 and the composer is skipping, in which
        // case the group is skipped whole.
        if (`$dirty` and 0x51 != 16 || !`$composer`.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1601423914,
                    `$dirty`,
                    -1,
                    "ru.melnenia.features.registration.presentation.ui.root.RegistrationUI.<anonymous>.<anonymous> (RegistrationUI.kt:130)",
                )
            }

            BottomSheetContent(
                modifier = Modifier.fillMaxWidth(),
                maxHeight = bottomSheetMaxHeight,
                uiState = uiState.value,
                onIntent = viewModel::accept,
                context = context,
                `$composer` = `$composer`,
                `$changed` = 32774,
                `$default` = 0,
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
