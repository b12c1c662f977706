/*
 * Navigation calls the product category list screen can make, by category, subcategory or product
 * id, plus complete and goBack.
 */
package ru.melnenia.features.market.productcategorylist

import ru.melnenia.coreui.ICoordinator

interface ProductsCategoryListCoordinator: ICoordinator {

    fun displayProductsByCategoryId(categoryId: Long)

    fun displayProductsBySubCategoryId(subcategoryId: Long)

    fun displayProductDetails(productId: Long)

    fun complete()

    fun goBack()
}
