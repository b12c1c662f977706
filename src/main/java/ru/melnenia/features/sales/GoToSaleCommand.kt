/*
 * Suspending callable that passes the chosen sale to the view model's navigation handler.
 */
package ru.melnenia.features.sales

import ru.melnenia.api.models.deals.Sale

class GoToSaleCommand(private val viewModel: SalesViewModelNew) : suspend (Sale) -> Unit {
    override suspend fun invoke(sale: Sale) = viewModel.onGoToSaleCommand(sale)
}
