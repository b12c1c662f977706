/*
 * Internal tag constants for the app bar, title, subtitle, loader and footer.
 */
package ru.melnenia.features.initializeperiphery.ui.tag

@Suppress("EnumEntryName")
internal enum class InitializePeripheryContentTestTag {
    APP_BAR,
    TITLE_TEXT,
    SUBTITLE_TEXT,
    LOADER,
    FOOTER_TEXT
}
