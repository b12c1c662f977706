/*
 * Yields the add-new-sale item for a slot only when the slot has no previous item and the view
 * model's canAddNewSale() returns true; in every other case it yields null.
 */
package ru.melnenia.features.sales

internal class SalesViewModelCanAddNewSaleFilter(
    private val viewModel: SalesViewModel,
) : suspend (SaleItemBase?, SaleItemBase?) -> SaleItemBase? {
    override suspend operator fun invoke(
        previous: SaleItemBase?,
        current: SaleItemBase?
    ): SaleItemBase? {
        if (previous != null) return null

        return if (viewModel.canAddNewSale()) {
            SaleItemBase.AddNewSale
        } else {
            null
        }
    }
}
