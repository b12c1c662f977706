package ru.melnenia.libraries.api.operations.model.market

import ru.melnenia.lint.annotations.PublicApi

/**
 * Подкатегория товаров маркета.
 */
@PublicApi
public class SubcategoryMarket(
    public val id: Long,
    public val name: String,
    public val description: String?
)
