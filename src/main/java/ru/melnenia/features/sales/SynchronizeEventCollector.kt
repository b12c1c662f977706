/*
 * Reacts to synchronization events for the sales view model. Progress updates are ignored. Success
 * invalidates the data and clears the debounced refreshing flag. Failure posts a notification and
 * clears the plain refreshing flag. Either terminal event cancels the supplied scope, which ends
 * work launched in it once synchronization finishes.
 */
package ru.melnenia.features.sales

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import ru.melnenia.api.client.exceptions.ApiException
import ru.melnenia.core.services.synchronization.SynchronizationEvent

class SynchronizeEventCollector(
    private val viewModel: SalesViewModelNew,
    private val scope: CoroutineScope
) : FlowCollector<SynchronizationEvent> {

    override suspend fun emit(event: SynchronizationEvent) {
        when (event) {
            is SynchronizationEvent.ProgressUpdated -> {
            }
            is SynchronizationEvent.SuccessfullyCompleted -> {
                viewModel.onInvalidateCommand()
                viewModel._isRefreshingDebounced.emit(false)
                scope.cancel()
            }
            is SynchronizationEvent.ExceptionallyCompleted -> {
                val exception = event.exception
                // An ApiException supplies its server error's message, which may be null. Any
                // other exception uses its localized message.
                val message =
                    if (exception is ApiException) {
                        exception.error?.message
                    } else {
                        exception.localizedMessage
                    }

                viewModel._notificationFlow
                    .tryEmit(SalesViewModelNew.Notification.UnsuccessfulSynchronization(message))
                viewModel._isRefreshing.value = false
                scope.cancel()
            }
        }
    }
}
