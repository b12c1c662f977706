/*
 * Internal tag constants for the title, subtitle, error code, error image, footer and button.
 */
package ru.melnenia.features.initializeperiphery.ui.tag

@Suppress("EnumEntryName")
internal enum class InitializePeripheryErrorTestTag {
    TITLE_TEXT,
    SUBTITLE_TEXT,
    CODE_ERROR,
    IMAGE_ERROR,
    FOOTER_TEXT,
    BUTTON
}
