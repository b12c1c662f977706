/*
 * Stable identifiers for finding the product list screen's navigation bar, title and back buttons
 * in UI tests.
 */
package ru.melnenia.features.market.productcategorylist.presentation.ui.tag

enum class ProductCategoryListTestTag {
    PRODUCT_LIST_ROOT,
    PRODUCT_LIST_NAVIGATION_BAR,
    PRODUCT_LIST_NAVIGATION_BAR_TITLE,
    PRODUCT_LIST_NAVIGATION_BAR_BACK_BUTTON,

    PRODUCT_LIST_CONTAINER_BUTTON_GO_BACK,
    PRODUCT_LIST_BUTTON_GO_BACK
}
