/*
 * Maps a market product to a list item, converting prices through the supplied mapper and turning
 * an empty or whitespace-only description into null.
 */
package ru.melnenia.features.market.common.utils.extension

import ru.melnenia.features.market.common.mapper.PricesProductMarketToPriceMapper
import ru.melnenia.features.market.common.model.MarketListItem
import ru.melnenia.libraries.api.operations.model.market.ProductMarket

fun ProductMarket.toMarketListItemProduct(
    pricesProductMarketToPriceMapper: PricesProductMarketToPriceMapper,
): MarketListItem.Product = MarketListItem.Product(
    id = id,
    title = name,
    price = pricesProductMarketToPriceMapper.map(prices),
    description = description.takeIf {
        it.isNotBlank()
    },
    imageUrl = imageUrl
)
