/*
 * Declares the navigation requests from the product list screen: open a category, subcategory or
 * product by id, or go back.
 */
package ru.melnenia.features.market.productslist

import ru.melnenia.coreui.ICoordinator

interface ProductsListCoordinator : ICoordinator {

    fun displayCategoryProducts(categoryId: Long)

    fun displaySubcategoryProducts(subcategoryId: Long)

    fun displayProductDetails(productId: Long)

    fun goBack()
}
