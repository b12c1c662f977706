/*
 * Turns the registration-progress state into the staged progress screen. The registrar's serial
 * and drive numbers come from frStatus. Eight stages follow, and each pairs a resource title with
 * one status field of the state. The list order sets the order of stages in the model, from
 * getting the request status through FNS confirmation.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistrationadminarea.R
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel

/**
 * The resolver is its only field, so every map call resolves all eight stage titles again.
 */
internal class RegistrationProgressToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver,
) : StateToUiModelMapper<State.REGISTRATION_PROGRESS> {
    /**
     * Each Stage reads its own status field. Adding a step therefore means adding a status to
     * REGISTRATION_PROGRESS and a Stage here at the matching position. Pairing a title with a
     * different stage's status would still compile, so that mistake is easy to miss. Statuses are
     * copied as they are, with no check that earlier stages finished first. For example, a state
     * whose only distinct value is kktRegistrationStatus yields a list where just the sixth Stage
     * carries that value.
     */
    override fun map(
        state: State.REGISTRATION_PROGRESS,
    ): UiModel.FetchRegistrarRegistrationData = UiModel.FetchRegistrarRegistrationData(
        fiscalRegistrarSerialNumber = state.frStatus.fiscalRegistrarSerialNumber,
        fiscalDriveNumber = state.frStatus.fiscalDriveNumber,
        stages = persistentListOf(
            UiModel.FetchRegistrarRegistrationData.Stage(
                title = stringResolver.getString(
                    resId = R
                        .string
                        .registrar_auto_registration_getting_request_status
                ),
                status = state.requestDataStatus,
            ),
            UiModel.FetchRegistrarRegistrationData.Stage(
                title = stringResolver.getString(
                    resId = R.string.registrar_auto_registration_sending_kkt_data
                ),
                status = state.productionDataStatus,
            ),
            UiModel.FetchRegistrarRegistrationData.Stage(
                title = stringResolver.getString(
                    resId = R
                        .string
                        .registrar_auto_registration_waiting_for_registration_number
                ),
                status = state.registrationNumberStatus,
            ),
            UiModel.FetchRegistrarRegistrationData.Stage(
                title = stringResolver.getString(
                    resId = R
                        .string
                        .registrar_auto_registration_getting_registration_data
                ),
                status = state.registrationDataStatus,
            ),
            UiModel.FetchRegistrarRegistrationData.Stage(
                title = stringResolver.getString(
                    resId = R
                        .string
                        .registrar_auto_registration_confirmation_from_user
                ),
                status = state.confirmationFromUserStatus,
            ),
            UiModel.FetchRegistrarRegistrationData.Stage(
                title = stringResolver.getString(
                    resId = R.string.registrar_auto_registration_kkt_registration
                ),
                status = state.kktRegistrationStatus,
            ),
            UiModel.FetchRegistrarRegistrationData.Stage(
                title = stringResolver.getString(
                    resId = R
                        .string
                        .registrar_auto_registration_sending_report_to_ofd
                ),
                status = state.sendingReportToOfdStatus,
            ),
            UiModel.FetchRegistrarRegistrationData.Stage(
                title = stringResolver.getString(
                    resId = R.string.registrar_auto_registration_fns_confirmation
                ),
                status = state.confirmationFromFnsStatus,
            )
        )
    )
}
