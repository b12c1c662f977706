/*
 * Names each element of the product details bottom sheet so UI tests can find it by tag.
 */
package ru.melnenia.features.market.productdetails.presentation.ui.tag

internal enum class ProductDetailsBottomSheetTestTag {
    BOTTOM_SHEET_ROOT,
    BOTTOM_SHEET_IMAGE,
    BOTTOM_SHEET_TITLE,
    BOTTOM_SHEET_MESSAGE,
    BOTTOM_SHEET_BUTTON_GOT_IT
}
