/*
 * Enumerates named tags for the workplace activation screen: code input and its error,
 * descriptions, numeric keyboard, account prompt, an info sheet and navigation buttons.
 */
package ru.melnenia.features.activateworkplace.ui

enum class ActivateWorkplaceTestTag {
    NO_ACCOUNT_QUESTION,
    CREATE_ACCOUNT,
    NUMERIC_KEYBOARD,
    INPUT_ACTIVATION_CODE,
    ACTIVATION_CODE_ERROR,
    ENTER_ACTIVATION_CODE_DESCRIPTION,
    ENTER_ACTIVATION_CODE_TEXT,
    BUTTON_INFO_GOT_IT,
    /**
     * From here to INFO_RECEIVE_CODE_TEXT the tags cover the info sheet's root, its title and
     * three title-and-text pairs.
     */
    INFO_BOTTOM_SHEET_ROOT,
    INFO_TITLE,
    INFO_LOGIN_TITLE,
    INFO_LOGIN_TEXT,
    INFO_ADD_WORKPLACE_TITLE,
    INFO_ADD_WORKPLACE_TEXT,
    INFO_RECEIVE_CODE_TITLE,
    INFO_RECEIVE_CODE_TEXT,
    NAVIGATION_BAR,
    BUTTON_HELP,
    BUTTON_BACK
}
