package ru.melnenia.features.sales

// Appends a "no sales" placeholder at the end when the list holds nothing but the filter row.
class FilterSeparator(private val hasNewSaleButton: Boolean = false) : suspend (SaleItemBase?, SaleItemBase?) -> SaleItemBase? {
    /**
     * This also returns a placeholder when both neighbours are null.
     */
    override suspend fun invoke(
        before: SaleItemBase?,
        after: SaleItemBase?
    ): SaleItemBase? = if ((before is SaleItemBase.FilterSales || before == null) && after == null) {
        SaleItemBase.HasNoLocalSales(hasNewSaleButton)
    } else {
        null
    }
}
