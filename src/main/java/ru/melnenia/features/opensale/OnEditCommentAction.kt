package ru.melnenia.features.opensale

import kotlinx.coroutines.CoroutineScope

class OnEditCommentAction(private val viewModel: OpenSaleViewModel, private val saleViewModel: SaleViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The guid is read from saleViewModel when invoked, not when this action is built.
        viewModel.coordinator.editComment(saleViewModel.sale.guid)
    }

}
