/*
 * Maps the registration-code entry state to its screen model. It copies the registrar serial and
 * fiscal drive numbers from the state's frStatus, along with the entered code and the confirm and
 * skip flags.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.mapper

import javax.inject.Inject

import ru.melnenia.features.registrarautoregistrationadminarea.RegistrarAutoRegistrationAdminareaViewModel
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel

internal class EnterRegistrationCodeToUiModelMapper @Inject constructor() :
    StateToUiModelMapper<RegistrarAutoRegistrationAdminareaViewModel.State.ENTER_REGISTRATION_CODE> {
    /**
     * A null registrationCode becomes an empty string, so the screen always receives text for the
     * code field.
     */
    override fun map(state: RegistrarAutoRegistrationAdminareaViewModel.State.ENTER_REGISTRATION_CODE): UiModel =
        UiModel.EnterRegistrationCode(
            fiscalRegistrarSerialNumber = state.frStatus.fiscalRegistrarSerialNumber,
            fiscalDriveNumber = state.frStatus.fiscalDriveNumber,
            registrationCode = state.registrationCode ?: "",
            confirmEnabled = state.confirmEnabled,
            skipEnabled = state.skipEnabled
        )
}
