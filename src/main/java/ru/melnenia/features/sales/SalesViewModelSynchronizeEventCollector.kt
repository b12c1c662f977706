/*
 * Reacts to synchronization events on behalf of a SalesViewModel. A successful run invalidates the
 * view model. A failed run posts a notification carrying an error message and sets the refreshing
 * flag to false. Both outcomes end by cancelling the scope passed in, and progress updates are
 * ignored.
 */
package ru.melnenia.features.sales

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

import ru.melnenia.api.client.exceptions.ApiException
import ru.melnenia.core.services.synchronization.SynchronizationEvent

private class SalesViewModelSynchronizeEventCollector(
    private val viewModel: SalesViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<SynchronizationEvent> {
    override suspend fun emit(value: SynchronizationEvent) {
        when (value) {
            is SynchronizationEvent.SuccessfullyCompleted -> {
                // The view model is invalidated before the scope is cancelled.
                viewModel.onInvalidateCommand()
                scope.cancel()
            }
            is SynchronizationEvent.ExceptionallyCompleted -> {
                // An ApiException supplies its error's message, which may be null; any other
                // exception supplies its localized message.
                val message = when (val exception = value.exception) {
                    is ApiException -> exception.error?.message
                    else -> exception.localizedMessage
                }

                // tryEmit does not suspend, so this branch never waits on the notification flow.
                viewModel._notificationFlow.tryEmit(
                    SalesViewModel.Notification.UnsuccessfulSynchronization(message)
                )

                // The refreshing flag is set back to false only on failure; on success,
                // onInvalidateCommand() runs instead.
                viewModel._isRefreshing.value = false
                scope.cancel()
            }
            is SynchronizationEvent.ProgressUpdated -> Unit
        }
    }
}
