/*
 * Suspends until the user picks one of the offered EMV application labels or cancels, returning
 * the index the selection request delivers. Labels are emitted before the selecting state inside
 * the same launched coroutine, so the list is already published when the state changes.
 */
package ru.melnenia.features.moneyoperationbycard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal suspend fun selectEmvApp(
    isTransactionCompleted: MoneyOperationByCardViewModel.Ref<Boolean>,
    model: MoneyOperationByCardViewModel,
    appLabels: List<String>
): Int {
    // Asking for a selection after the transaction has completed fails at once instead of
    // suspending.
    if (isTransactionCompleted.value) throw IllegalStateException("Transaction is completed")
    return suspendCancellableCoroutine { continuation ->
        model.viewModelScope.launch {
            model._emvApps.emit(appLabels)
            model._state.emit(MoneyOperationByCardViewModel.State.EmvAppSelecting)
        }


        model.emvAppSelectingRequest.setOnRequestListener { selectedIndex ->
            removeEmvAppListeners(model)
            continuation.resume(selectedIndex)
        }
        model.emvAppSelectionCancelRequest.setOnRequestListener {
            removeEmvAppListeners(model)
            continuation.resumeWithException(RuntimeException("Canceled by user"))
        }

        // Cancelling the coroutine also removes both listeners.
        continuation.invokeOnCancellation { removeEmvAppListeners(model) }

    }
}

private fun removeEmvAppListeners(model: MoneyOperationByCardViewModel) {
    model.emvAppSelectingRequest.removeOnRequestListener()
    model.emvAppSelectionCancelRequest.removeOnRequestListener()
}
