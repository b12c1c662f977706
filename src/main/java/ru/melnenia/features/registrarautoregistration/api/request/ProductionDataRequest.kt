package ru.melnenia.features.registrarautoregistration.api.request

/**
 * Заводские данные ККТ
 */
data class ProductionDataRequest(
    // Регистрационный номер ККТ
    val regCode: String,
    // заводской номер ККТ
    val kktFactoryNumber: String,
    // заводской номер ФН
    val fnFactoryNumber: String,
    // Модель ККТ
    val kktModelName: String,
    // Код модели ККТ
    val kktModelCode: String
)
