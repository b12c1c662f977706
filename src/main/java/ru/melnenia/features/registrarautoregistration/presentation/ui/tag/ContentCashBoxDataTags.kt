/*
 * Test tags for the cash box data content, its list and its buttons.
 */
package ru.melnenia.features.registrarautoregistration.presentation.ui.tag

enum class ContentCashBoxDataTags {
    CONTENT_DATA,
    LIST_DATA,
    LIST_ITEM,
    CONTROLS,
    BUTTON_CANCEL,
    BUTTON_REGISTRATION,
}
