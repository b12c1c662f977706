/*
 * Test tags shared across screens; TitledText tags its title and value with TITLE and VALUE.
 */
package ru.melnenia.features.registrarautoregistration.presentation.ui.tag

enum class CommonTestTags {
    ROOT,
    NAVIGATION_BAR,
    TITLE,
    VALUE,
    FISCAL_REGISTRAR_SERIAL_NUMBER_CONTAINER,
    FISCAL_DRIVE_NUMBER,
    FISCAL_REGISTRAR_REGISTRATION_NUMBER,
}
