/*
 * Enumerates identifiers for the registration screen's root, buttons, dialogs, texts, dropdown,
 * inputs and chevron.
 */
package ru.melnenia.features.registration.presentation.ui.tag

/**
 * Entries carry no data, so only their name and ordinal tell them apart.
 */
internal enum class RegistrationTestTags {
    REGISTRATION_ROOT,
    BUTTON_CONTINUE,
    BUTTON_BACK,
    BUTTON_TECH_SUPPORT,
    BUTTON_SKIP,
    BUTTON_CLEAR_EMAIL,
    BUTTON_CLEAR_INN,
    BUTTON_GOT_IT,
    DIALOG_SKIP_REGISTRATION,
    DIALOG_BACK,
    DIALOG_BUTTON_SKIP,
    DIALOG_BUTTON_EXIT,
    DIALOG_BUTTON_CANCEL,
    TEXT_COMPANY,
    TEXT_ENTER_COMPANY_DATA,
    TEXT_SUCCESS_TITLE,
    TEXT_SUCCESS,
    DROPDOWN_COMPANIES_LIST,
    INPUT_INN,
    INPUT_EMAIL,
    CHEVRON,
}
