/*
 * Public read-only market product. Only id, name and description are required; priority, URLs,
 * request flag, advantages, prices and the tag, category and subcategory ids may be null. These
 * ids are of the kinds MarketProductsFilters lists.
 */
package ru.melnenia.libraries.api.operations.model.market

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public class ProductMarket(
    public val id: Long,
    public val name: String,
    public val description: String,
    public val displayPriority: Int?,
    public val imageUrl: String?,
    public val instructionUrl: String?,
    public val isRequestAllowed: Boolean?,
    public val advantages: List<String>?,
    public val tags: List<Long>?,
    public val categoryId: Long?,
    public val subcategoryId: Long?,
    public val prices: List<PricesProductMarket>?
)
