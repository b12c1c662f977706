package ru.melnenia.features.opensale

import kotlinx.coroutines.CoroutineScope

class OnEditCustomerDataAction(private val viewModel: OpenSaleViewModel, private val thisApply: SaleViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The guid is read from thisApply when invoked, not when this action is built.
        viewModel.coordinator.editCustomerData(thisApply.sale.guid)
    }

}
