/*
 * Converts a price response into PricesProductMarket. Name and amount are kept as they are, and
 * the raw period string is turned into a PricePeriod entry.
 */
@file:JvmName("PricesProductMarketResponseKt")

package ru.melnenia.libraries.api.operations.service.response.market

import ru.melnenia.libraries.api.operations.model.market.PricePeriod
import ru.melnenia.libraries.api.operations.model.market.PricesProductMarket
import ru.melnenia.libraries.api.operations.utils.takeIfNotEmpty

fun PricesProductMarketResponse.toPricesProductMarket(): PricesProductMarket {
    return PricesProductMarket(
        name = name,
        amount = amount,
        period = period?.let { rawPeriod ->
            PricePeriod.values().find { pricePeriod ->
                pricePeriod.plainText == rawPeriod.lowercase()
            }
        },
        advantages = advantages?.takeIfNotEmpty()
    )
}
