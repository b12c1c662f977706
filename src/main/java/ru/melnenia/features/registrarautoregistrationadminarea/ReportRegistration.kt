package ru.melnenia.features.registrarautoregistrationadminarea

import ru.melnenia.periphery.models.fiscalregistrars.output.FDRegistrationReport

/*
 * Отправляет в оборудование данные для выполнения фискальной регистрации и возвращает ее результат.
 */
internal suspend fun RegistrarAutoRegistrationAdminareaViewModel.reportRegistration(): FDRegistrationReport {
    // Reads registrationData once, so the mapped parameters come from a single value.
    val registrationData = registrationData

    return fr.register(RegistrationInfoMapper.mapToFCRegisterParams(registrationData))
}
