package ru.melnenia.features.home

/**
 * Possible content type for bottom sheet.
 */
internal enum class BottomSheetContentType {
    /**
     * A variable of this type selects exactly one sheet content at a time.
     */
    SUPPORT,
    PROFILE,
}
