/*
 * Builds the registration-code entry screen model directly from the state. It copies the device
 * numbers from frStatus and passes the confirm and skip enable flags through unchanged.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper

import javax.inject.Inject

import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel

internal class EnterRegistrationCodeToUiModelMapper @Inject constructor(
) : StateToUiModelMapper<State.ENTER_REGISTRATION_CODE> {
    override fun map(state: State.ENTER_REGISTRATION_CODE): UiModel {
        return UiModel.EnterRegistrationCode(
            fiscalRegistrarSerialNumber = state.frStatus.fiscalRegistrarSerialNumber,
            fiscalDriveNumber = state.frStatus.fiscalDriveNumber,
            registrationCode = state.registrationCode.orEmpty(),
            confirmEnabled = state.confirmEnabled,
            skipEnabled = state.skipEnabled
        )
    }
}
