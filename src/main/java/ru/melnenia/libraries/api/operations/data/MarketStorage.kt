/*
 * Holds the market products, categories and tags as replaceable lists that callers read and
 * reassign whole.
 */
package ru.melnenia.libraries.api.operations.data

import ru.melnenia.libraries.api.operations.model.market.CategoryMarket
import ru.melnenia.libraries.api.operations.model.market.ProductMarket
import ru.melnenia.libraries.api.operations.model.market.TagMarket

interface MarketStorage {

    var products: List<ProductMarket>

    var categories: List<CategoryMarket>

    var tags: List<TagMarket>
}
