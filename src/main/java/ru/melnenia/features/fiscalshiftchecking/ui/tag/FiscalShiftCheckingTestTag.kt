/*
 * Lists five constants naming parts of a screen: the app bar, title, subtitle, loader and footer
 * text.
 */
package ru.melnenia.features.fiscalshiftchecking.ui.tag

enum class FiscalShiftCheckingTestTag {
    APP_BAR,
    TITLE_TEXT,
    SUBTITLE_TEXT,
    LOADER,
    FOOTER_TEXT
}
