/*
 * Identifies the product category screen by a serializable id, as either a category or a
 * subcategory.
 */
package ru.melnenia.features.market.productcategorylist.presentation

import java.io.Serializable

sealed class ProductCategoryScreenParams(val id: Long) : Serializable {
    class CategoryParam(id: Long) : ProductCategoryScreenParams(id)
    class SubCategoryParam(id: Long) : ProductCategoryScreenParams(id)
}
