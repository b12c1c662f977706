/*
 * Public filter of market products by category, subcategory and tag id lists, where any list may
 * be null.
 */
package ru.melnenia.libraries.api.operations.model.market

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public class MarketProductsFilters(
    public val categoryId: List<Long>?,
    public val subcategoryId: List<Long>?,
    public val tagIds: List<Long>?
)
