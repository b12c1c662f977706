/*
 * Turns each status from the request status monitor into a change on the view model. Depending on
 * the status, it writes a new screen state to _state, logs a telemetry event, or stops the monitor
 * and starts the next registration step. It reads and writes the view model's frStatus,
 * supportContacts, telemetry parameters and monitor directly. It must therefore collect statuses
 * for the same view model instance it was built with.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

import kotlinx.coroutines.flow.FlowCollector
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegApplicationCancelled
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegFailure
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegRegistrationNumberAssignmentFailure
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaTelemetryEvents.AutoRegSuccess
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State.FR_IS_REGISTERED
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_FAILURE
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_HAS_BEEN_CANCELLED
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS.Status.IN_PROGRESS
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS.Status.SUCCESS
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_REPORT_FAILURE
import ru.melnenia.features.registrarautoregistrationadminarea.RequestStatusMonitor.DeclineReason.HAS_NO_DECLINE_REASON

// Коллектор статуса заявки на автоматическую регистрацию.
internal class RequestStatusCollector(
    private val viewModel: RegistrarAutoRegistrationAdminareaViewModel
) : FlowCollector<RequestStatusMonitor.Status> {

    /**
     * Called once per emitted status, and each status is handled only by its own branch; the two
     * failure statuses are class types and carry a declineReason.
     */
    override suspend fun emit(value: RequestStatusMonitor.Status) {
        when (value) {
            // WAITING leaves _state as it is, so the screen keeps showing its current stage.
            RequestStatusMonitor.Status.WAITING -> Unit // Ничего не делаем ...
            RequestStatusMonitor.Status.APPLICATION_SENT -> {
                // The first two progress steps are marked SUCCESS and the third IN_PROGRESS. The
                // frStatus passed is the one held when this status arrives.
                viewModel._state.value = REGISTRATION_PROGRESS(
                    viewModel.frStatus,
                    SUCCESS,
                    SUCCESS,
                    IN_PROGRESS
                )
            }
            RequestStatusMonitor.Status.CANCELLED -> {
                // The cancellation is logged before the state switches. The cancelled state
                // carries the support contacts so the screen can offer them.
                viewModel.logEventInteractor.execute(AutoRegApplicationCancelled(viewModel.telemetryEventCommonParams))
                viewModel._state.value = REGISTRATION_HAS_BEEN_CANCELLED(viewModel.supportContacts)
            }
            RequestStatusMonitor.Status.REGISTRATION_NUMBER_ASSIGNED -> {
                // The monitor is cancelled first. The branch then picks the next step from
                // frStatus: a device already registered goes to sendFiscalizationData, any other
                // goes to registerFr.
                viewModel.monitor.cancel()
                if (viewModel.frStatus.isRegistered()) {
                    viewModel.sendFiscalizationData()
                } else {
                    viewModel.registerFr()
                }
            }
            RequestStatusMonitor.Status.REGISTRATION_SUCCESS -> {
                // The success event is logged, then the final registered state is shown with the
                // current frStatus.
                viewModel.logEventInteractor.execute(AutoRegSuccess(viewModel.telemetryEventCommonParams))
                viewModel._state.value = FR_IS_REGISTERED(viewModel.frStatus)
            }
            is RequestStatusMonitor.Status.REGISTRATION_FAILURE -> {
                // Builds the telemetry error text from the decline reason. HAS_DECLINE_REASON
                // passes its own reason string on, ERROR_WHILE_GETTING_DECLINE_REASONS gives a
                // fixed message, and HAS_NO_DECLINE_REASON gives null.
                val reason = when (value.declineReason) {
                    RequestStatusMonitor.DeclineReason.ERROR_WHILE_GETTING_DECLINE_REASONS -> "Не удалось получить причину неудачи"
                    is RequestStatusMonitor.DeclineReason.HAS_DECLINE_REASON -> value.declineReason.reason
                    HAS_NO_DECLINE_REASON -> null
                }
                viewModel.logEventInteractor.execute(
                    AutoRegRegistrationNumberAssignmentFailure(
                        eventCommonParams = viewModel.telemetryEventCommonParams,
                        error = reason
                    )
                )
                // The state keeps the original declineReason object rather than the derived text,
                // so the screen can still tell the three cases apart.
                viewModel._state.value = REGISTRATION_FAILURE(
                    declineReason = value.declineReason,
                    supportContacts = viewModel.supportContacts
                )
            }
            RequestStatusMonitor.Status.REGISTRATION_REPORT_RECEIVED -> {
                // Marks the first seven steps SUCCESS and the eighth IN_PROGRESS, one stage
                // further than the APPLICATION_SENT branch, which has two SUCCESS and one
                // IN_PROGRESS.
                viewModel._state.value = REGISTRATION_PROGRESS(
                    viewModel.frStatus,
                    SUCCESS,
                    SUCCESS,
                    SUCCESS,
                    SUCCESS,
                    SUCCESS,
                    SUCCESS,
                    SUCCESS,
                    IN_PROGRESS
                )
            }
            is RequestStatusMonitor.Status.REGISTRATION_REPORT_FAILURE -> {
                // Uses the same reason-to-text mapping as the registration failure branch. The
                // result is logged as AutoRegFailure instead of the number-assignment failure
                // event.
                val reason = when (value.declineReason) {
                    RequestStatusMonitor.DeclineReason.ERROR_WHILE_GETTING_DECLINE_REASONS -> "Не удалось получить причину неудачи"
                    is RequestStatusMonitor.DeclineReason.HAS_DECLINE_REASON -> value.declineReason.reason
                    HAS_NO_DECLINE_REASON -> null
                }
                viewModel.logEventInteractor.execute(
                    AutoRegFailure(
                        eventCommonParams = viewModel.telemetryEventCommonParams,
                        error = reason
                    )
                )
                // Like REGISTRATION_FAILURE, this state gets the raw declineReason and the support
                // contacts.
                viewModel._state.value = REGISTRATION_REPORT_FAILURE(
                    declineReason = value.declineReason,
                    supportContacts = viewModel.supportContacts
                )
            }
        }
    }
}
