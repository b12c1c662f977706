/*
 * Printing modes offered in settings, each labelled by PreferredPrintingMethodItem.
 */
package ru.melnenia.features.settings

enum class PrintingMode {
    TERMINAL_PRINTING, APP_PRINTING
}
