/*
 * Lists the actions the product list screen can receive: go back, reload, type or toggle search,
 * and open a product, category or subcategory by its id.
 */
package ru.melnenia.features.market.productslist.presentation.model

sealed interface Intention {

    object GoBack : Intention

    object RefreshData : Intention

    @JvmInline
    value class EnterSearchQuery(
        val searchQuery: String,
    ) : Intention

    object SwitchSearch : Intention

    @JvmInline
    value class DisplayProductDetails(val productId: Long) : Intention

    @JvmInline
    value class DisplayCategoryProducts(val categoryId: Long) : Intention

    @JvmInline
    value class DisplaySubcategoryProducts(val subcategoryId: Long) : Intention

}
