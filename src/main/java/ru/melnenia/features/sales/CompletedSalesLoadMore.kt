/*
 * Fetches one page of sales as a suspending callable, passing page size, offset and the view
 * model's completed-sales state set.
 */
package ru.melnenia.features.sales

internal class CompletedSalesLoadMore(private val viewModel: SalesViewModelNew) :
    suspend (Int, Int) -> List<SaleItemBase.SaleViewModel> {
    override suspend fun invoke(loadSize: Int, offset: Int): List<SaleItemBase.SaleViewModel> =
        viewModel.onLoadMoreSalesCommand(
            loadSize,
            offset,
            viewModel.acceptableStatesForCompletedSales
        )
}
