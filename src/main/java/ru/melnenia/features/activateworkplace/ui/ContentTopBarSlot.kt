/*
 * Composable slot body that draws the screen's top navigation bar. It captures the back and help
 * callbacks plus one packed change-flag integer. On each call it either skips or renders
 * AppNavigationBar with a test tag and status bar padding.
 */
package ru.melnenia.features.activateworkplace.ui

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import ru.melnenia.coreui.ui.uikit.AppNavigationBar
import ru.melnenia.coreui.ui.uikit.testTag

private class ContentTopBarSlot(
    private val onBack: () -> Unit,
    private val onHelp: () -> Unit,
    private val dirty1: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Skips rendering when the change bits show no changed input and the composer allows
        // skipping.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    774582725,
                    changed,
                    -1,
                    "ru.melnenia.features.activateworkplace.ui.Content.<anonymous>.<anonymous> (ActivateWorkplaceUI.kt:199)"
                )
            }

            // Passes two fixed shared composable lambdas, null for the third slot, the two
            // callbacks and false, so only the callbacks vary between calls.
            AppNavigationBar(
                Modifier
                    .testTag(ActivateWorkplaceTestTag.NAVIGATION_BAR)
                    .statusBarsPadding(),
                `ComposableSingletons$ActivateWorkplaceUIKt`.`lambda-1`,
                `ComposableSingletons$ActivateWorkplaceUIKt`.`lambda-2`,
                null,
                onBack,
                onHelp,
                false,
                composer,
                ((dirty1 shl 9) and 57344)
                        or 432
                        or ((dirty1 shl 15) and 458752),
                72
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
