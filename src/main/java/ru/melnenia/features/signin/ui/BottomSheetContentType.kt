/*
 * Lists the two kinds of bottom sheet content: SUPPORT and SKIP_PIN_CODE.
 */
package ru.melnenia.features.signin.ui

enum class BottomSheetContentType {
    SUPPORT,
    SKIP_PIN_CODE,
}
