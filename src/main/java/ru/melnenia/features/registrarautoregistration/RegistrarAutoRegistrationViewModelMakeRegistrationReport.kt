/*
 * Registers with the view model's current registration data: maps it to register parameters and
 * returns the report from _fr.register.
 */
package ru.melnenia.features.registrarautoregistration

import ru.melnenia.periphery.models.fiscalregistrars.output.FDRegistrationReport

internal class RegistrarAutoRegistrationViewModelMakeRegistrationReport(
    private val viewModel: RegistrarAutoRegistrationViewModel
) {

    /**
     * Any exception from mapping or register propagates to the caller.
     */
    suspend fun run(): FDRegistrationReport {
        val fr = viewModel._fr
        val registrationData = viewModel._registrationData
        val registerParams = RegistrationInfoMapper.mapToFCRegisterParams(registrationData)
        return fr.register(registerParams)
    }

}
