package ru.melnenia.libraries.api.operations.model.market

import ru.melnenia.lint.annotations.PublicApi

/**
 * Тег товаров маркета.
 */
@PublicApi
public class TagMarket(
    public val id: Long,
    public val name: String
)
