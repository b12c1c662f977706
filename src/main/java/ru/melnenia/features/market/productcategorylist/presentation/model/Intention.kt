/*
 * Lists the events the product category list screen can receive. The objects carry no data, and
 * each value class wraps a single Long id of a category, subcategory or product.
 */
package ru.melnenia.features.market.productcategorylist.presentation.model

sealed interface Intention {
    object BackToCashbox : Intention
    object GoBack : Intention
    @JvmInline value class GoToProductListBySubCategoryId(val subCategoryId: Long) : Intention
    @JvmInline value class GoToProductListByCategoryId(val categoryId: Long) : Intention

    @JvmInline value class DisplayProductDetails(val productId: Long) : Intention
    @JvmInline value class DisplayProductListByCategoryId(val categoryId: Long) : Intention
    @JvmInline value class DisplayProductListBySubCategoryId(val subCategoryId: Long) : Intention
}
