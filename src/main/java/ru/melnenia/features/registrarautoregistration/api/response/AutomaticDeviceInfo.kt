package ru.melnenia.features.registrarautoregistration.api.response

/**
 * Данные автоматического устройства, работающего совместно с ККТ
 */
data class AutomaticDeviceInfo(
    val number: String
)
