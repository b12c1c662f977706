/*
 * Public read-only price option for a product: name, Money amount, period and advantages. Every
 * field may be null.
 */
package ru.melnenia.libraries.api.operations.model.market

import ru.melnenia.api.models.Money
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public class PricesProductMarket(
    public val name: String?,
    public val amount: Money?,
    public val period: PricePeriod?,
    public val advantages: List<String>?
)
