/*
 * Presents a string flow as a flow of triples by collecting it through
 * PaymentsViewModelMappedCollector.
 */
package ru.melnenia.features.splitsettlement.payments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.melnenia.common.enums.CurrencyCodes

class PaymentsViewModelMappedFlow(
    private val flow: Flow<String>,
    private val viewModel: PaymentsViewModel
) : Flow<Triple<String, Long, CurrencyCodes>> {

    /**
     * Each collection wraps the given collector in a new mapping collector bound to the same view
     * model.
     */
    override suspend fun collect(collector: FlowCollector<Triple<String, Long, CurrencyCodes>>) =
        flow.collect(PaymentsViewModelMappedCollector(collector, viewModel))
}
