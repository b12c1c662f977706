/*
 * Wraps a downstream collector so that each incoming string is emitted together with the view
 * model's current remaining amount and currency.
 */
package ru.melnenia.features.splitsettlement.payments

import kotlinx.coroutines.flow.FlowCollector
import ru.melnenia.common.enums.CurrencyCodes

class PaymentsViewModelMappedCollector<T>(
    private val collector: FlowCollector<Triple<String, Long, CurrencyCodes>>,
    private val viewModel: PaymentsViewModel
) : FlowCollector<T> {

    /**
     * The amount and currency are read at every emit, and a null amount or currency at that moment
     * throws.
     */
    override suspend fun emit(value: T) =
        collector.emit(
            Triple(
                value as String,
                requireNotNull(viewModel._remainingAmountOfMoney.value),
                requireNotNull(viewModel.currency.value)
            )
        )
}
