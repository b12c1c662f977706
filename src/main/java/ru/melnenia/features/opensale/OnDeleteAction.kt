/*
 * Suspend action that has the coordinator complete after deleting, using the guid of the Sale
 * given at construction.
 */
package ru.melnenia.features.opensale

import kotlinx.coroutines.CoroutineScope
import ru.melnenia.api.models.deals.Sale

class OnDeleteAction(private val viewModel: OpenSaleViewModel, private val sale: Sale) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.coordinator.completeAfterDeleting(sale.guid)
    }

}
