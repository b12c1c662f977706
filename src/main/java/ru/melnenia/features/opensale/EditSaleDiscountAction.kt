/*
 * Opens the coordinator's sale-discount editor for the guid of the sale held by the sale view
 * model.
 */
package ru.melnenia.features.opensale

class EditSaleDiscountAction(
    private val model: OpenSaleViewModel,
    private val saleViewModel: SaleViewModel,
) {
    operator fun invoke() { model.coordinator.editSaleDiscount(saleViewModel.sale.guid) }
}
