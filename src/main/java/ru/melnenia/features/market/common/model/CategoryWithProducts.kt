/*
 * Pairs a market category with its products; both are optional and default to null.
 */
package ru.melnenia.features.market.common.model

import ru.melnenia.libraries.api.operations.model.market.CategoryMarket
import ru.melnenia.libraries.api.operations.model.market.ProductMarket

class CategoryWithProducts(
    val category: CategoryMarket? = null,
    val products: List<ProductMarket>? = null
)
