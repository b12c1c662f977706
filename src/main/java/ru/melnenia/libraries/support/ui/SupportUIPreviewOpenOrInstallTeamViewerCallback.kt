package ru.melnenia.libraries.support.ui

/**
 * onOpenOrInstallTeamViewer handler for previews that does nothing when invoked.
 */
internal object SupportUIPreviewOpenOrInstallTeamViewerCallback : () -> Unit {
    override fun invoke() {
    }
}
