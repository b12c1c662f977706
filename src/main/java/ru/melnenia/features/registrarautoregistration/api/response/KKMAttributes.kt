package ru.melnenia.features.registrarautoregistration.api.response

/**
 * Аттрибуты регистрации ККТ
 */
data class KKMAttributes(
    val lottery: Boolean, // осуществлять выпуск лотерейных билетов, иных реализующие принцип "лотереи"
    val gambling: Boolean, // осуществлять организацию и (или) проведение азартных игр, в том числе в букмекерских конторах и тотализаторах
    val casino: Boolean, // вести деятельность по организации и проведению азартных игр в казино и залах игровых автоматов
    val internet: Boolean, // вести расчеты через сеть Интернет
    val delivery: Boolean, // вести расчеты с доставкой товара, предоставлением услуг (выполнением работ) на расстоянии
    val excise: Boolean, // Производство и (или) продажу подакцизных товаров
    val automaticDevice: Boolean, // Использование ККТ в составе автоматических устройств
    val automaticDevicesInfo: List<AutomaticDeviceInfo>, // Данные по автоматическим устройствам, работающим совместно с ККТ
    val bso: Boolean?, // Бланки строгой отчетности
    val usesEncryption: Boolean?, // Использование шифрования
    val usedForServiceClearing: Boolean?, // Использование ККТ для расчетов за услуги
    val markingMode: Boolean?, // Использование ККТ в режиме маркировки
    val printerMode: Boolean?, // Использование ККТ в режиме принтера
    val usedForPawnshops: Boolean?, // Использование ККТ для осуществления расчетов в ломбардах и комиссионных магазинах
    val usedForInsurance: Boolean?, // Использование ККТ для расчетов в страховой деятельности
    val ffdVersion: String?
) {
    /**
     * ffdVersion is a nullable String, so any comparison with this constant is exact text
     * equality. A null value never matches, and neither does the same version written another way,
     * such as with extra digits or spaces.
     */
    companion object {
        const val FFD_VERSION_1_2 = "1.2"
    }
}
