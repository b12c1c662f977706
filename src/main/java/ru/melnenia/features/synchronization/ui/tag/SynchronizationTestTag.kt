/*
 * Enumerates tags for the synchronization screen's app bar, texts and progress.
 */
package ru.melnenia.features.synchronization.ui.tag

internal enum class SynchronizationTestTag {
    APP_BAR,
    TITLE_TEXT,
    SUBTITLE_TEXT,
    STAGE_TEXT,
    ENTITY_NAME_TEXT,
    PROGRESS
}
