/*
 * Suspending block, run in a coroutine scope, that asks the view model's coordinator to accept
 * payment for the sale with the given guid.
 */
package ru.melnenia.features.opensale

import kotlinx.coroutines.CoroutineScope
import ru.melnenia.api.models.deals.Sale

internal class AcceptPaymentCoroutine(
    private val sale: Sale,
    private val viewModel: OpenSaleViewModel,
    private val saleGuid: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Scanning is cancelled first only when no position has marking attributes, so an empty
        // position list cancels it too.
        if (!sale.positions.any(predicate = {
          it.markingAttributes != null
        })) {
              viewModel.onCancelScanningCommand()
        }
        viewModel.coordinator.acceptPayment(saleGuid)
    }
}
