package ru.melnenia.sharedfiscalizationservice.models

import ru.melnenia.sharedfiscalizationservice.interfaces.FiscalKktDataInterface

/**
 * Has the same KKT fields as FiscalDocData, but here ffdVersion and internetSign come last, while
 * there they follow fdValue, so positional constructor calls differ between the two; use named
 * arguments. Its hashCode changes whenever a var is reassigned.
 */
data class FiscalKktData(
    override var inn: String? = null,  // inn — ИНН, тип String
    override var kktNum: String? = null, // kktNum — регистрационный номер ККТ, тип String
    override var kkmSn: String? = null, // kkmSn — заводской номер ККТ, тип String
    override var fnSn: String? = null, // fnSn — заводской номер ФН, тип String
    override var address: String? = null, // address — адрес установки ККТ, тип String
    override var username: String? = null, // username — название торгующей организации, тип String
    override var ofdUrl: String? = null, // ofdUrl — ссылка на сайт проверки документа на сайте ОФД, тип String
    override var ofdStatus: OfdStatus? = null, // ofdStatus — статус передачи данных в ОФД
    override var agent: Int? = null, // agent — признак агента (ККТ которой пробили чек является агентом), тип Int
    override var cashAmount: Double? = null, // cashAmount — тип Double
    override var ffdVersion: FFDVersion? = null, // ffdVersion — версия формата фискальных данных
    override var internetSign: Boolean? = null // internetSign - признак передачи данных через интернет
) : FiscalKktDataInterface
