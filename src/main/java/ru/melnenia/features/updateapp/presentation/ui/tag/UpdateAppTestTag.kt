/*
 * Enumerates one constant per element of the update-app screen, from the root and image to both
 * buttons.
 */
package ru.melnenia.features.updateapp.presentation.ui.tag

enum class UpdateAppTestTag {
    UPDATE_APP_ROOT,
    UPDATE_APP_IMAGE,
    UPDATE_APP_TITLE,
    UPDATE_APP_MESSAGE,
    UPDATE_APP_WHATS_NEW_TITLE,
    UPDATE_APP_WHATS_NEW,
    UPDATE_APP_BUTTON_CANCEL,
    UPDATE_APP_BUTTON_UPDATE,
}
