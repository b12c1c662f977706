/*
 * Turns each status emitted by the request status monitor into a state of the view model: progress
 * steps, cancellation, failures with decline reasons, or a registered FR. It writes directly into
 * the view model's _state and reads its _frStatus, _telemetryEventCommonParams, _fr and _monitor
 * fields. Cancellation, both failures and success log a telemetry event before the state changes.
 * When a registration number is assigned to an FR that is not yet registered, it calls registerFr
 * on the view model and then cancels the monitor.
 */
package ru.melnenia.features.registrarautoregistration

import kotlinx.coroutines.flow.FlowCollector

internal class RegistrarAutoRegistrationViewModelMonitorCollector(
        private val model: RegistrarAutoRegistrationViewModel
) :
        FlowCollector<RequestStatusMonitor.Status> {
    /**
     * Statuses are matched through one if-else chain, so each emission triggers at most one
     * branch. WAITING, and any status not listed, leaves the state as it is.
     */
    override suspend fun emit(value: RequestStatusMonitor.Status) {
        // отчет по результату регистрации успешно сформирован, раппорт отправлен
        if (value == RequestStatusMonitor.Status.APPLICATION_REPORT_SENT) {
            // Seven SUCCESS values followed by IN_PROGRESS are the most advanced progress this
            // collector reports. Branches that pass fewer Status arguments leave the remaining
            // positions to the REGISTRATION_PROGRESS constructor's defaults.
            model._state.value = RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS(
                    model._frStatus,
                    RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.SUCCESS,
                    RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.SUCCESS,
                    RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.SUCCESS,
                    RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.SUCCESS,
                    RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.SUCCESS,
                    RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.SUCCESS,
                    RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.SUCCESS,
                    RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.IN_PROGRESS
            )
        }
        else if (
                value == RequestStatusMonitor.Status.KKM_DATA_ACCEPTED ||
                value == RequestStatusMonitor.Status.APPLICATION_SENT
        ) {
            // KKM_DATA_ACCEPTED and APPLICATION_SENT lead to the same state: SUCCESS in the first
            // two positions and IN_PROGRESS in the third.
            model._state.value = RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS(
                    model._frStatus,
                    RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.SUCCESS,
                    RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.SUCCESS,
                    RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.IN_PROGRESS
            )
        }
        else if (value == RequestStatusMonitor.Status.CANCELLED) {
            // The event is logged with the view model's shared common telemetry parameters before
            // the state is switched.
            model._logEventInteractor.execute(
                    RegistrarAutoRegistrationTelemetryEvents.AutoRegApplicationCancelled(
                            model._telemetryEventCommonParams
                    )
            )

            model._state.value =
                    RegistrarAutoRegistrationViewModel.State.REGISTRATION_HAS_BEEN_CANCELLED
        }
        else if (value is RequestStatusMonitor.Status.REGISTRATION_FAILURE) {
            // регистрация провалилась на этапе присвоения рег. номера

            var declineReason: String? = null
            // The decline reason is reduced to a nullable string for telemetry: the reason text if
            // there is one, a fixed message if fetching the reasons failed, and null otherwise.
            when (value.declineReason) {
                is RequestStatusMonitor.DeclineReason.HAS_DECLINE_REASON ->
                        declineReason = (value.declineReason as RequestStatusMonitor.DeclineReason.HAS_DECLINE_REASON)
                                .reason
                RequestStatusMonitor.DeclineReason.ERROR_WHILE_GETTING_DECLINE_REASONS ->
                        declineReason = "Не удалось получить причину неудачи"
                // Leaves declineReason null, so the telemetry event carries no reason text.
                RequestStatusMonitor.DeclineReason.HAS_NO_DECLINE_REASON -> {}
            }

            model._logEventInteractor.execute(
                    RegistrarAutoRegistrationTelemetryEvents.AutoRegRegistrationNumberAssignmentFailure(
                            model._telemetryEventCommonParams,
                            declineReason
                    )
            )

            // The state keeps the original DeclineReason rather than the string, so all three
            // cases can still be told apart there.
            model._state.value =
                    RegistrarAutoRegistrationViewModel.State.REGISTRATION_FAILURE(value.declineReason)
        }
        else if (value == RequestStatusMonitor.Status.REGISTRATION_NUMBER_ASSIGNED) {
            // регистрация в ОФД прошла успешно. Рег. номер присвоен. Проверяем, зарегистрирована
            // ли ККТ в ФНС.
            if (model._frStatus.isRegistered) {
                // ККТ зарегистрирована в ФНС
                model._state.value = RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS(
                        model._frStatus,
                        RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.SUCCESS,
                        RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.SUCCESS,
                        RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.SUCCESS,
                        RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.SUCCESS,
                        RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.SUCCESS,
                        RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.SUCCESS,
                        RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.IN_PROGRESS
                )
            } else {
                // можно отправить отчет по регистрации
                model.registerFr()
                // The monitor is cancelled only on this branch, after registerFr has been called.
                // When _frStatus.isRegistered is true, the monitor is not cancelled and the state
                // shows six SUCCESS steps then IN_PROGRESS.
                model._monitor.cancel()
            }
        }
        else if (value is RequestStatusMonitor.Status.REGISTRATION_REPORT_FAILURE) {
            // отчет по регистрации не успешен

            var declineReason: String? = null
            // Flattens the decline reason the same way as the number-assignment failure branch,
            // but the result is logged as AutoRegFailure.
            when (value.declineReason) {
                is RequestStatusMonitor.DeclineReason.HAS_DECLINE_REASON ->
                        declineReason = (value.declineReason as RequestStatusMonitor.DeclineReason.HAS_DECLINE_REASON)
                                .reason
                RequestStatusMonitor.DeclineReason.ERROR_WHILE_GETTING_DECLINE_REASONS ->
                        declineReason = "Не удалось получить причину неудачи"
                RequestStatusMonitor.DeclineReason.HAS_NO_DECLINE_REASON -> {}
            }
            model._logEventInteractor.execute(
                    RegistrarAutoRegistrationTelemetryEvents.AutoRegFailure(
                            model._telemetryEventCommonParams,
                            declineReason
                    )
            )

            // As in the earlier failure branch, the state carries the DeclineReason itself, not
            // the flattened string.
            model._state.value =
                    RegistrarAutoRegistrationViewModel.State.REGISTRATION_REPORT_FAILURE(value.declineReason)
        }
        else if (value == RequestStatusMonitor.Status.REGISTRATION_SUCCESS) {
            // регистрация ФР успешна

            model._logEventInteractor.execute(
                    RegistrarAutoRegistrationTelemetryEvents.AutoRegSuccess(
                            model._telemetryEventCommonParams
                    )
            )

            // The in-progress mark on _fr is cleared only here, on REGISTRATION_SUCCESS, and
            // before the state becomes FR_IS_REGISTERED. The cancellation and failure branches do
            // not clear it.
            model._fr.unmarkRegistrarAutoRegistrationInProgress()
            model._state.value =
                    RegistrarAutoRegistrationViewModel.State.FR_IS_REGISTERED(model._frStatus)
        }
        else if (value == RequestStatusMonitor.Status.WAITING) {
        }
    }
}
