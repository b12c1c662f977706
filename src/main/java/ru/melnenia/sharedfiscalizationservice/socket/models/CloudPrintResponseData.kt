package ru.melnenia.sharedfiscalizationservice.socket.models

/**
 * Результат обработки команды принтера: производитель ККТ, фискальные данные при успехе, код и
 * текст ошибки при неудаче. Хранится в записи общей фискализации как json и отдается повторно.
 */
class CloudPrintResponseData {
    var printer: String? = null
    var fiscalData: Any? = null
    var status: HandleStatus? = null
    var errorCode: String? = null
    var errorMessage: String? = null
}
