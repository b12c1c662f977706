/*
 * Holds optional sale totals and a sale-level discount percentage, any of which may be null.
 */
package ru.melnenia.features.opensale

import ru.melnenia.api.models.Money

class SaleDiscountInfo(
    val pretotal: Money?,
    val onlyPositionDiscounts: Money?,
    val onlySaleDiscountPercentage: Byte?,
    val onlySaleDiscount: Money?,
    val allDiscounts: Money?
)
