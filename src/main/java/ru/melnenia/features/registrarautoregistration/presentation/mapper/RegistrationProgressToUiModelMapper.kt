/*
 * Maps the registration progress state to a screen model showing the registrar serial number, the
 * fiscal drive number and eight titled stages. Each stage pairs a resource title with a status
 * field of the state, which with(state) brings into scope, so the mapper adds no logic beyond
 * assembling texts and copying values.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.registrarautoregistration.R
import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel

/**
 * Needs only the string resolver; each stage title is resolved again on every map call.
 */
internal class RegistrationProgressToUiModelMapper @Inject constructor(
    private val stringResolver: StringResolver,
) : StateToUiModelMapper<State.REGISTRATION_PROGRESS> {

    /**
     * The stage list keeps the order written below, from request status to FNS confirmation; a new
     * status field in the state shows nowhere until a Stage is added for it, and swapping two
     * status arguments of the same type still compiles.
     */
    override fun map(state: State.REGISTRATION_PROGRESS) = with(state) {
        // Both identifiers are copied straight from the state's frStatus, without checks or
        // formatting.
        return@with UiModel.FetchCashBoxData(
            fiscalRegistrarSerialNumber = frStatus.fiscalRegistrarSerialNumber,
            fiscalDriveNumber = frStatus.fiscalDriveNumber,
            stages = persistentListOf(
                UiModel.FetchCashBoxData.Stage(
                    title = stringResolver.getString(R.string.registrar_auto_registration_getting_request_status),
                    status = requestDataStatus,
                ),
                UiModel.FetchCashBoxData.Stage(
                    title = stringResolver.getString(R.string.registrar_auto_registration_sending_kkt_data),
                    status = productionDataStatus,
                ),
                UiModel.FetchCashBoxData.Stage(
                    title = stringResolver.getString(R.string.registrar_auto_registration_waiting_for_registration_number),
                    status = registrationNumberStatus,
                ),
                UiModel.FetchCashBoxData.Stage(
                    title = stringResolver.getString(R.string.registrar_auto_registration_getting_registration_data),
                    status = registrationDataStatus,
                ),
                UiModel.FetchCashBoxData.Stage(
                    title = stringResolver.getString(R.string.registrar_auto_registration_confirmation_from_user),
                    status = confirmationFromUserStatus,
                ),
                UiModel.FetchCashBoxData.Stage(
                    title = stringResolver.getString(R.string.registrar_auto_registration_kkt_registration),
                    status = kktRegistrationStatus,
                ),
                UiModel.FetchCashBoxData.Stage(
                    title = stringResolver.getString(R.string.registrar_auto_registration_sending_report_to_ofd),
                    status = sendingReportToOfdStatus,
                ),
                UiModel.FetchCashBoxData.Stage(
                    title = stringResolver.getString(R.string.registrar_auto_registration_fns_confirmation),
                    status = confirmationFromFnsStatus,
                ),
            )
        )
    }
}
