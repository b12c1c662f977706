/*
 * Forwards terminal processing status updates into the view model's state as Processing states,
 * dropping any update that arrives after the shared completion flag is set.
 */
package ru.melnenia.features.moneyoperationbycard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.melnenia.periphery.drivers.features.paymentterminals.models.ProcessingStatus

internal class ProcessingStatusCallback(
    private val isTransactionCompleted: MoneyOperationByCardViewModel.Ref<Boolean>,
    private val model: MoneyOperationByCardViewModel
) : (ProcessingStatus) -> Unit {

    override fun invoke(
        status: ProcessingStatus
    ) {
        // Dropping late updates stops a finished screen from switching back to Processing.
        if (isTransactionCompleted.value) return

        model.viewModelScope.launch {
            model._state.emit(
                value = MoneyOperationByCardViewModel.State.Processing(
                    status = status
                )
            )
        }
    }
}
