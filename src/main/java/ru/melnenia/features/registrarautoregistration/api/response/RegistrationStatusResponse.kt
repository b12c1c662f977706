package ru.melnenia.features.registrarautoregistration.api.response

/**
 * Mirrors ProductionDataResponse field for field; kkmProcessError can be null.
 */
data class RegistrationStatusResponse (
    val regCode: String,
    val kkmRequestStatus: KKMRequestStatus, // Объект, описывающий состояние обработки заявки
    val kkmProcessError: KKMProcessError?, // Объект, описывающий ошибку в процессе регистрации или перерегистрации ККТ
)
