/*
 * Names the test tags for the product list screen's root, navigation bar, item container and
 * search controls.
 */
package ru.melnenia.features.market.productslist.presentation.ui.tag

internal enum class ProductListTestTag {
    PRODUCT_LIST_ROOT,
    PRODUCT_LIST_NAVIGATION_BAR,
    PRODUCT_LIST_NAVIGATION_BAR_TITLE,
    PRODUCT_LIST_CONTAINER_ITEMS,
    PRODUCT_LIST_CONTAINER_BUTTON_GO_BACK,
    PRODUCT_LIST_SEARCH_BUTTON,
    PRODUCT_LIST_SEARCH_INPUT,
    PRODUCT_LIST_SEARCH_CLEAR,
    PRODUCT_LIST_SEARCH_CANCEL_BUTTON
}
