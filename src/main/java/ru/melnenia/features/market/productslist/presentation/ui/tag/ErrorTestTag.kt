/*
 * Names the test tags for an error screen's parts and buttons.
 */
package ru.melnenia.features.market.productslist.presentation.ui.tag

internal enum class ErrorTestTag {
    ERROR_ROOT,
    ERROR_IMAGE,
    ERROR_TITLE,
    ERROR_MESSAGE,
    ERROR_BUTTON_REFRESH,
    ERROR_BUTTON_GO_BACK
}
