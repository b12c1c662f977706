/*
 * Tag identifiers for the connected-device search content: the wait text, the progress indicator
 * and the message.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.tag

internal enum class ContentSearchConnectedDevicesTags {
    CONTENT_SEARCH_CONNECTED_DEVICES,
    WAIT_TEXT,
    PROGRESS_INDICATOR,
    MESSAGE,
}
