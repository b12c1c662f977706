package ru.melnenia.features.sales

internal class SalesViewModelHasNoLocalSalesTransform(
    private val viewModel: SalesViewModel,
) : suspend (SaleItemBase?, SaleItemBase?) -> SaleItemBase? {
    override suspend operator fun invoke(
        previousModel: SaleItemBase?,
        currentModel: SaleItemBase?
    ): SaleItemBase? {
        // Only at the end of a list that holds no sales after the top items
        if (previousModel !is SaleItemBase.FilterSales && previousModel != null) {
            return null
        }

        // A non-null current item means sales follow, so the empty-list marker is not added.
        if (currentModel != null) {
            return null
        }

        return SaleItemBase.HasNoLocalSales(
            hasNewSaleButton = viewModel.canAddNewSale(),
        )
    }
}
