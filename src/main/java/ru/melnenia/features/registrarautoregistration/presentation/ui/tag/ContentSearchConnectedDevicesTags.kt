/*
 * Test tags for the connected-devices search content and its wait, progress and message views.
 */
package ru.melnenia.features.registrarautoregistration.presentation.ui.tag

enum class ContentSearchConnectedDevicesTags {
    CONTENT_SEARCH_CONNECTED_DEVICES,
    WAIT_TEXT,
    PROGRESS_INDICATOR,
    MESSAGE,
}
