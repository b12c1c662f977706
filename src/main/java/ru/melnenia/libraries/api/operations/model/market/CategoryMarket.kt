package ru.melnenia.libraries.api.operations.model.market

import ru.melnenia.lint.annotations.PublicApi

/**
 * Категория товаров маркета; подкатегорий может не быть.
 */
@PublicApi
public class CategoryMarket(
    public val id: Long,
    public val name: String,
    public val description: String?,
    public val subcategories: List<SubcategoryMarket>?
)
