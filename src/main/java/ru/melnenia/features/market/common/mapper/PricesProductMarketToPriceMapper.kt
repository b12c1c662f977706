/*
 * Turns a product's prices into one display string. It picks the cheapest entry that has an amount
 * and formats that amount. It then wraps the result in a string resource that adds the period, and
 * adds a "from" prefix when the list holds more than one price. It returns null for a null or
 * empty list, or when the chosen entry has no amount to format.
 */
package ru.melnenia.features.market.common.mapper

import javax.inject.Inject
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.market.R
import ru.melnenia.features.market.common.utils.extension.toReadableStringForMarket
import ru.melnenia.libraries.api.operations.model.market.PricePeriod
import ru.melnenia.libraries.api.operations.model.market.PricesProductMarket

class PricesProductMarketToPriceMapper @Inject constructor(
    private val stringResolver: StringResolver
) {
    fun map(prices: List<PricesProductMarket>?): String? {
        if (prices.isNullOrEmpty()) return null
        // Cheapest entry wins; entries without an amount rank last
        val price = if (prices.size > 1) {
            // The fold is seeded with the first entry at Long.MAX_VALUE when that entry has no
            // amount, so any real amount replaces it, and on a tie the earlier entry stays.
            // Example: amounts null, 500, 300 give the seed MAX, then 500, then 300.
            prices.drop(1).fold(
                prices.first() to (prices.first().amount?.value ?: Long.MAX_VALUE)
            ) { acc, pair ->
                pair.amount?.value?.let {
                    if (acc.second > it) {
                        pair to it
                    } else {
                        acc
                    }
                } ?: acc
            }.first
        } else {
            prices.first()
        }.also {
            // An entry whose amount really is Long.MAX_VALUE is treated like having no price.
            if (it.amount?.value == Long.MAX_VALUE) return null
        }
        var priceStr = price.amount?.toReadableStringForMarket() ?: return null
        val periodStr = when (price.period) {
            PricePeriod.MONTH -> stringResolver.getString(R.string.feature_market_price_period_month)
            PricePeriod.YEAR -> stringResolver.getString(R.string.feature_market_price_period_year)
            null -> null
        }
        // Counts every entry, including ones without an amount, so any list of two or more gets a
        // "from" template.
        val hasFrom = prices.size > 1

        priceStr =  when {
            periodStr != null && hasFrom -> {
                stringResolver.getString(
                    R.string.feature_market_price_from_with_period,
                    priceStr,
                    periodStr
                )
            }
            periodStr != null -> {
                stringResolver.getString(
                    R.string.feature_market_price_with_period,
                    priceStr,
                    periodStr
                )
            }
            hasFrom -> {
                stringResolver.getString(R.string.feature_market_price_from, priceStr)
            }
            else -> priceStr
        }
        return priceStr
    }
}
