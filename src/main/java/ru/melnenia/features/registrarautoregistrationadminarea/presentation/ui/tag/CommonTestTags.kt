/*
 * Fixed tag identifiers for common UI elements; each constant carries nothing beyond its name.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.tag

internal enum class CommonTestTags {
    ROOT,
    TITLE,
    VALUE,
    FISCAL_DRIVE_NUMBER,
    NAVIGATION_BAR,
    FISCAL_REGISTRAR_SERIAL_NUMBER_CONTAINER,
    FISCAL_REGISTRAR_REGISTRATION_NUMBER,
}
