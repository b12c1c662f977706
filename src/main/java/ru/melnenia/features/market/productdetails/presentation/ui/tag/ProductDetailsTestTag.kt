/*
 * Lists the test tags for the product details screen, with separate tags for the image's loading
 * and error states and for each advantage's dot and text.
 */
package ru.melnenia.features.market.productdetails.presentation.ui.tag

internal enum class ProductDetailsTestTag {
    DETAILS_ROOT,
    DETAILS_NAVIGATION_BAR,
    DETAILS_TITLE,
    DETAILS_IMAGE,
    DETAILS_IMAGE_LOADING,
    DETAILS_IMAGE_ERROR,
    DETAILS_DESCRIPTION,
    DETAILS_ADVANTAGES,
    DETAILS_ADVANTAGES_DOT,
    DETAILS_ADVANTAGES_TEXT,
    DETAILS_SEGMENTED_TABS,
    DETAILS_PRICE,
    DETAILS_NAVIGATION_BAR_BUTTON_BACK,
    DETAILS_BUTTON_MORE_DETAILS,
    DETAILS_BUTTON_MAKE_ORDER,
    DETAILS_BUTTON_GOT_IT
}
