package ru.melnenia.features.registrarautoregistration.api.response

/**
 * Same fields as RegistrationStatusResponse; kkmProcessError may be null.
 */
data class ProductionDataResponse (
    val regCode: String,
    val kkmRequestStatus: KKMRequestStatus, // Объект, описывающий состояние обработки заявки
    val kkmProcessError: KKMProcessError?, // Объект, описывающий ошибку в процессе регистрации или перерегистрации ККТ
)
