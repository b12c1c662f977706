/*
 * Keeps the market lists in plain fields that start empty and live only as long as this instance;
 * nothing is persisted or synchronised across threads.
 */
package ru.melnenia.libraries.api.operations.data

import javax.inject.Inject
import ru.melnenia.libraries.api.operations.model.market.CategoryMarket
import ru.melnenia.libraries.api.operations.model.market.ProductMarket
import ru.melnenia.libraries.api.operations.model.market.TagMarket

internal class MarketStorageInMemory @Inject constructor() : MarketStorage {

    override var products: List<ProductMarket> = emptyList()

    override var categories: List<CategoryMarket> = emptyList()

    override var tags: List<TagMarket> = emptyList()
}
