/*
 * Opens the coordinator's editor for one deal position of the current sale, choosing the catalog
 * or the free-position editor by a flag.
 */
package ru.melnenia.features.opensale

import ru.melnenia.api.models.deals.DealPosition

class EditPositionAction(
    private val model: OpenSaleViewModel,
    private val isFromCatalog: Boolean,
    private val saleViewModel: SaleViewModel,
    private val dealPositionGuid: String,
    private val position: DealPosition
) {
    operator fun invoke() {
        // Both branches pass the same sale guid, position guid and markability, so only the editor
        // chosen differs.
        if (isFromCatalog)
            model.coordinator.editCatalogPosition(saleViewModel.sale.guid, dealPositionGuid, position.isMarkable)
        else
            model.coordinator.editFreePosition(saleViewModel.sale.guid, dealPositionGuid, position.isMarkable)
    }
}
