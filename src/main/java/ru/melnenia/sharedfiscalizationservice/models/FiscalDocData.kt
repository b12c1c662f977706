package ru.melnenia.sharedfiscalizationservice.models

import ru.melnenia.sharedfiscalizationservice.interfaces.FiscalDocDataInterface
import ru.melnenia.sharedfiscalizationservice.interfaces.FiscalKktDataInterface

/**
 * Holds the document fields fdNum, fdDatetime and fdValue plus every FiscalKktDataInterface field,
 * so it can be passed wherever either interface is expected. Every property is a nullable var
 * defaulting to null, so FiscalDocData() is valid and readers must handle null. Equality and
 * hashCode cover all fields.
 */
data class FiscalDocData(
    override var fdNum: String? = null, // fdNum — номер ФД, тип String
    override var fdDatetime: String? = null, // fdDatetime — тип String
    override var fdValue: String? = null, // fdValue — фискальный признак документа, тип String
    override var ffdVersion: FFDVersion? = null, // ffdVersion — версия формата фискальных данных
    override var internetSign: Boolean? = null, // internetSign - признак передачи данных через интернет
    override var inn: String? = null,  // inn — ИНН, тип String
    override var kktNum: String? = null, // kktNum — регистрационный номер ККТ, тип String
    override var kkmSn: String? = null, // kkmSn — заводской номер ККТ, тип String
    override var fnSn: String? = null, // fnSn — заводской номер ФН, тип String
    override var address: String? = null, // address — адрес установки ККТ, тип String
    override var username: String? = null, // username — название торгующей организации, тип String
    override var ofdUrl: String? = null, // ofdUrl — ссылка на сайт проверки документа на сайте ОФД, тип String
    override var ofdStatus: OfdStatus? = null, // ofdStatus — статус передачи данных в ОФД
    override var agent: Int? = null, // agent — признак агента (ККТ которой пробили чек является агентом), тип Int
    override var cashAmount: Double? = null // cashAmount — тип Double
) : FiscalDocDataInterface, FiscalKktDataInterface
