package ru.melnenia.features.sales

internal class SalesViewModelFilterSalesTransform (
    private val viewModel: SalesViewModel,
) : suspend (SaleItemBase?, SaleItemBase?) -> SaleItemBase? {
    override suspend operator fun invoke(
        previousModel: SaleItemBase?,
        currentModel: SaleItemBase?
    ): SaleItemBase? {
        // The filter goes at the top of the list, or right after the "add new sale" item when that one is shown
        if (previousModel == null && !viewModel.canAddNewSale()) {
            return SaleItemBase.FilterSales(
                filterEnabled = true
            )
        }

        // Below the top, the filter goes only after AddNewSale, so it shows up at most once.
        if (previousModel != SaleItemBase.AddNewSale) {
            return null
        }

        return SaleItemBase.FilterSales(
            filterEnabled = true
        )
    }
}
