/*
 * Pairs a goods category with the number of goods and subcategories counted under it.
 */
package ru.melnenia.core.interactors.catalog

import ru.melnenia.api.models.goods.GoodsCategory
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public data class GoodsCategoryWithCount(
    val category: GoodsCategory,
    val count: Int,
)
