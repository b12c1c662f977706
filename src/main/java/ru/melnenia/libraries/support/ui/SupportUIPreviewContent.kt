/*
 * Draws SupportUI for the given SupportInfo when invoked as a composable lambda. Every callback is
 * a no-op, so contact and TeamViewer taps do nothing in previews.
 */
package ru.melnenia.libraries.support.ui

import androidx.compose.runtime.Composable
import ru.melnenia.libraries.support.model.SupportInfo

internal class SupportUIPreviewContent(private val info: SupportInfo) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SupportUI(
            uiState = info,
            onOpenContact = SupportUIPreviewOpenContactCallback,
            onCopyContact = SupportUIPreviewCopyContactCallback,
            onOpenOrInstallTeamViewer = SupportUIPreviewOpenOrInstallTeamViewerCallback
        )
    }
}
