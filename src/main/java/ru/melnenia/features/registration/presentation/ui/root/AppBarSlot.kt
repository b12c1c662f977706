/*
 * Composable slot that draws the registration top navigation bar, padded below the status bar,
 * with a fixed title and support text and the back icon hidden. The composer calls it with a
 * change mask. It either skips when nothing changed or emits the bar, wrapping that work in trace
 * events while tracing is active. Bar taps never change state here; they become intents sent to
 * the view model.
 */
package ru.melnenia.features.registration.presentation.ui.root

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import ru.melnenia.coreui.ui.uikit.AppNavigationBar
import ru.melnenia.features.registration.presentation.RegistrationIntention
import ru.melnenia.features.registration.presentation.RegistrationViewModel

internal class AppBarSlot(
    private val viewModel: RegistrationViewModel,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        val `$dirty` = `$changed`

        // The body is skipped through skipToGroupEnd only when the masked flags equal 2 and the
        // composer permits skipping; any other case emits the bar again.
        if (`$dirty` and 0x0000000B != 2 || !`$composer`.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -361231357,
                    `$dirty`,
                    -1,
                    "ru.melnenia.features.registration.presentation.ui.root.RegistrationUI.<anonymous>.<anonymous> (RegistrationUI.kt:108)",
                )
            }

            AppNavigationBar(
                modifier = Modifier.statusBarsPadding(),
                title = `ComposableSingletons$RegistrationUIKt`.`lambda-1`,
                supportText = `ComposableSingletons$RegistrationUIKt`.`lambda-2`,
                backIcon = null,
                onBackClicked = { viewModel.accept(RegistrationIntention.ExpandBackDialog) },
                onSupportClicked = { viewModel.accept(RegistrationIntention.ActivateSupport) },
                showBackIcon = false,
                `$composer` = `$composer`,
                `$changed` = 0x000001B0,
                `$default` = 0x00000048,
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
