/*
 * Builds the success screen model for a registered fiscal registrar from the device numbers held
 * in the state's frStatus.
 */
package ru.melnenia.features.registrarautoregistration.presentation.mapper

import javax.inject.Inject

import ru.melnenia.features.registrarautoregistration.RegistrarAutoRegistrationViewModel.State
import ru.melnenia.features.registrarautoregistration.presentation.model.UiModel

internal class FrIsRegisteredToUiModelMapper @Inject constructor(
) : StateToUiModelMapper<State.FR_IS_REGISTERED> {
    override fun map(state: State.FR_IS_REGISTERED): UiModel {
        return UiModel.CashBoxRegisteredSuccessfully(
            fiscalRegistrarSerialNumber = state.frStatus.fiscalRegistrarSerialNumber,
            fiscalDriveNumber = state.frStatus.fiscalDriveNumber,
            fiscalRegistrarRegistrationNumber = state.frStatus.fiscalRegistrarRegistrationNumber.orEmpty()
        )
    }
}
