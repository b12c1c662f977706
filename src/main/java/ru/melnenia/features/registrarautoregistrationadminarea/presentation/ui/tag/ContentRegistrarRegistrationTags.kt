/*
 * Tag identifiers for the registrar registration data content, its list and list items, and its
 * control buttons.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.tag

internal enum class ContentRegistrarRegistrationTags {
    CONTENT_DATA,
    LIST_DATA,
    LIST_ITEM,
    CONTROLS,
    BUTTON_CANCEL,
    BUTTON_REGISTRATION,
}
