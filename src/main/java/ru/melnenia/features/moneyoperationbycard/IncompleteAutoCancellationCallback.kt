/*
 * Turns a payment terminal's incomplete auto-cancellation query into a user prompt. Invoking the
 * callback emits a state that describes the pending operation, then suspends until the retry, skip
 * or cancel request fires. Retry yields TRY_ONE_MORE_TIME, skip yields IGNORE, and cancel throws.
 * The shared completion flag makes any call after the transaction ends fail at once.
 */
package ru.melnenia.features.moneyoperationbycard

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import org.threeten.bp.OffsetDateTime
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.periphery.drivers.features.paymentterminals.models.IncompleteAutoCancellationDecisions
import ru.melnenia.periphery.models.paymentterminals.PTEOperations

internal class IncompleteAutoCancellationCallback(
    private val isTransactionCompleted: MoneyOperationByCardViewModel.Ref<Boolean>,
    private val model: MoneyOperationByCardViewModel
) {

    companion object {

        /**
         * Detaches all three listeners, not just the one that fired, so the other two cannot try
         * to resume a continuation that has already been resumed.
         */
        private fun removeListeners(
            model: MoneyOperationByCardViewModel
        ) {

            model.incompleteAutoCancellationRetryRequest.removeOnRequestListener()
            model.incompleteAutoCancellationSkipRequest.removeOnRequestListener()
            model.incompleteAutoCancellationCancelRequest.removeOnRequestListener()
        }
    }

    suspend operator fun invoke(
        code: String,
        message: String,
        operation: PTEOperations,
        amount: Long,
        currencyCode: CurrencyCodes,
        registeredAt: OffsetDateTime
    ) : IncompleteAutoCancellationDecisions {
        // Throwing here means no prompt state is emitted once the transaction is over.
        if (isTransactionCompleted.value) {
            throw IllegalStateException("Transaction is completed")
        }

        // Suspends until the user chooses to retry, skip or cancel
        return suspendCancellableCoroutine { continuation ->

            model.incompleteAutoCancellationRetryRequest.setOnRequestListener {

                removeListeners(model)
                continuation.resume(IncompleteAutoCancellationDecisions.TRY_ONE_MORE_TIME)
            }

            model.incompleteAutoCancellationSkipRequest.setOnRequestListener {

                removeListeners(model)
                continuation.resume(IncompleteAutoCancellationDecisions.IGNORE)
            }

            model.incompleteAutoCancellationCancelRequest.setOnRequestListener {

                removeListeners(model)
                // The caller sees a cancel as an exception rather than as a decision value.
                continuation.resumeWithException(RuntimeException("Canceled by user"))
            }

            // The emit runs in its own coroutine because this block cannot suspend. The listeners
            // are registered before it, so a fast reply is not lost.
            model.viewModelScope.launch {

                model._state.emit(
                    MoneyOperationByCardViewModel.State.IncompleteAutoCancellation(
                        code,
                        message,
                        operation,
                        amount,
                        currencyCode,
                        registeredAt
                    )
                )
            }

            // Cancelling the waiting coroutine also detaches the listeners, so a stale request
            // cannot fire against it.
            continuation.invokeOnCancellation { removeListeners(model) }
        }
    }
}
