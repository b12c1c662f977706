/*
 * Suspends a card operation until the user submits a signature or cancels, turning two request
 * callbacks on the view model into one suspending result. The signature-entering state is emitted
 * so the screen can show the prompt while the coroutine waits.
 */
package ru.melnenia.features.moneyoperationbycard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal suspend fun awaitSignature(
    isTransactionCompleted: MoneyOperationByCardViewModel.Ref<Boolean>,
    model: MoneyOperationByCardViewModel
): ByteArray {
    // Waiting is refused once the transaction has finished, so no prompt is raised after
    // completion.
    if (isTransactionCompleted.value) throw IllegalStateException("Transaction is completed")
    return suspendCancellableCoroutine { continuation ->
        model.signatureEnteringContinueRequest.setOnRequestListener { signature ->
            removeSignatureListeners(model)
            continuation.resume(signature)
        }
        model.signatureEnteringCancelRequest.setOnRequestListener {
            removeSignatureListeners(model)
            continuation.resumeWithException(RuntimeException("Canceled by user"))
        }
        model.viewModelScope.launch {
            model._state.emit(MoneyOperationByCardViewModel.State.SignatureEntering)
        }
        // Cancelling the coroutine also removes both listeners.
        continuation.invokeOnCancellation {
            removeSignatureListeners(model)
        }
    }
}

private fun removeSignatureListeners(model: MoneyOperationByCardViewModel) {
    model.signatureEnteringContinueRequest.removeOnRequestListener()
    model.signatureEnteringCancelRequest.removeOnRequestListener()
}
