/*
 * Names the two kinds of content a bottom sheet can display.
 */
package ru.melnenia.features.activateworkplace.ui

enum class BottomSheetContentType {
    SUPPORT,
    ACTIVATION_CODE_INFO
}
