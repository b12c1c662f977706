/*
 * Enum naming the restore success screen's elements, one constant per element.
 */
package ru.melnenia.features.restorepincode.presentation.ui.tag

enum class RestoreSuccessTestTag {
    RESTORE_SUCCESS_ROOT,
    RESTORE_SUCCESS_IMAGE,
    TEXT_SUCCESS_TITLE,
    TEXT_SUCCESS,
    BUTTON_GOT_IT,
}
