/*
 * Maps the registered state to the success screen by copying the serial number, fiscal drive
 * number and registration number out of the state's frStatus.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper

import javax.inject.Inject
import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel.State
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel

internal class FrIsRegisteredToUiModelMapper @Inject constructor() :
    StateToUiModelMapper<State.FR_IS_REGISTERED> {
    /**
     * orEmpty turns a null registration number into an empty string, so the success model always
     * receives a String.
     */
    override fun map(state: State.FR_IS_REGISTERED): UiModel =
        UiModel.RegistrarRegisteredSuccessfully(
            fiscalRegistrarSerialNumber = state.frStatus.fiscalRegistrarSerialNumber,
            fiscalDriveNumber = state.frStatus.fiscalDriveNumber,
            fiscalRegistrarRegistrationNumber = state
                .frStatus
                .fiscalRegistrarRegistrationNumber.orEmpty(),
        )
}
