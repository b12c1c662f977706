/*
 * Test tags for the skip PIN code screen's root, image, texts and buttons.
 */
package ru.melnenia.features.signin.ui.tag

enum class SkipPinCodeTestTag {
    SKIP_PIN_CODE_ROOT,
    SKIP_PIN_CODE_HEADER_IMAGE,
    SKIP_PIN_CODE_TITLE,
    SKIP_PIN_CODE_MESSAGE,
    SKIP_PIN_CODE_BUTTON_NO,
    SKIP_PIN_CODE_BUTTON_YES,
    ;
}
