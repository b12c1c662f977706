package ru.melnenia.libraries.support.ui

/**
 * onOpenOrInstallTeamViewer handler for previews that does nothing when invoked.
 */
internal object SupportUIPreviewCallback3 : () -> Unit {
    override fun invoke() {
    }
}
