/*
 * Composable slot body that draws the bottom sheet content inside a column scope. It captures from
 * the enclosing screen the sheet's maximum height, its content type, the support info, two click
 * callbacks and two packed change-flag integers. On each call it either skips or renders
 * ContentBottomSheet, passing the captured values and a flag word built from those integers.
 */
package ru.melnenia.features.activateworkplace.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.melnenia.libraries.support.model.SupportInfo

private class ContentBottomSheetSlot(
    private val bottomSheetMaxHeight: Float,
    private val bottomSheetContentType: BottomSheetContentType,
    private val supportInfo: SupportInfo,
    private val onOpenOrInstallTeamViewer: () -> Unit,
    private val onGotItClick: () -> Unit,
    private val dirty: Int,
    private val dirty1: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override operator fun invoke(bottomSheetScaffold: ColumnScope, composer: Composer, changed: Int) {
        // Skips the body when the change bits report no new input and the composer allows
        // skipping, so the previous output is kept.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace markers are opened only while a trace is recording, and the matching check
            // after the call closes them.
            if (isTraceInProgress()) {
                traceEventStart(
                    2091971160,
                    changed,
                    -1,
                    "ru.melnenia.features.activateworkplace.ui.Content.<anonymous>.<anonymous> (ActivateWorkplaceUI.kt:222)"
                )
            }

            ContentBottomSheet(
                Modifier
                    .fillMaxWidth()
                    .requiredHeightIn(
                        max = bottomSheetMaxHeight.dp
                    ),
                bottomSheetContentType,
                supportInfo,
                onOpenOrInstallTeamViewer,
                onGotItClick,
                composer,
                (dirty and 112)
                        or (SupportInfo.`$stable` shl 6)
                        or ((dirty shr 3) and 896)
                        or ((dirty1 shr 12) and 7168)
                        or (dirty1 and 57344),
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
