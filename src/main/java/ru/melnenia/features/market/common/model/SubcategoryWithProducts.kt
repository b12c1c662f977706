/*
 * Pairs a market subcategory with its products; both are nullable and default to null.
 */
package ru.melnenia.features.market.common.model

import ru.melnenia.libraries.api.operations.model.market.ProductMarket
import ru.melnenia.libraries.api.operations.model.market.SubcategoryMarket

class SubcategoryWithProducts(
    val subcategory: SubcategoryMarket? = null,
    val products: List<ProductMarket>? = null
)
