package ru.melnenia.periphery.models.fiscalregistrars.output

import org.threeten.bp.OffsetDateTime
import ru.melnenia.periphery.models.IPeripheryModel
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalForms
import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute

/**
 * Fields shared by every fiscal document, all declared mutable. The derived fields carry no tag
 * value of their own: FDStrictForm and FDStrictFormOfCorrection pass fixed values for
 * fiscalDocumentName and fiscalDocumentForm. On ranges, a 10-digit value can reach 9999999999,
 * which is above Int.MAX_VALUE (2147483647). fiscalSign is a Long and covers that range.
 * fiscalDocumentNumber is an Int, so it holds at most 2147483647.
 */
interface IFD : IPeripheryModel {

    /**
     *      ТЕГ 1040.
     *      Порядковый номер фискального документа.
     *      Число.
     *      MAX LENGTH: 10.
     */
    var fiscalDocumentNumber: Int

    /**
     *      ТЕГ 1041.
     *      Заводской номер фискального накопителя.
     *      Строка, формат ttttttttttttttttttttt.
     *      MAX LENGTH: 20.
     */
    var fiscalDriveNumber: String

    /**
     *      ТЕГ 1048.
     *      Наименование пользователя.
     *      Строка, формат ssssss....ssssssss.
     *      MAX LENGTH: 256.
     */
    var organizationName: String?

    /**
     *      ТЕГ 1018.
     *      ИНН пользователя.
     *      Строка, формат tttttttttttttttttttt.
     *      MAX LENGTH: 12.
     */
    var organizationInn: String?

    /**
     *      ТЕГ 1012.
     *      Дата и время совершения расчета.
     *      Дата, формат DDMMYYhhmm.
     */
    var issuedAt: OffsetDateTime

    /**
     *      ТЕГ 1037.
     *      Регистрационный номер ККТ.
     *      Строка, формат ssssss...ssssssss
     *      MAX LENGTH: 20.
     */
    var fiscalRegistrarRegistrationNumber: String

    /**
     *      Заводской номер ККТ.
     */
    var fiscalRegistrarSerialNumber: String?

    /**
     *      ТЕГ 1021.
     *      Кассир.
     *      Строка, формат ssssss...ssssssss
     *      MAX LENGTH: 256.
     */
    var cashierName: String?

    /**
     *      ТЕГ 1203.
     *      ИНН кассира.
     *      Десятиразрядный числовой код субъекта налогообложения - государственная регистрация.
     *      Число
     *      Либо двенадцатиразрядный числовой код физического лица - иностранного гражданина.
     *      MAX LENGTH: 12.
     */
    var cashierInn: String?

    /**
     *      ТЕГ 1009.
     *      Адрес расчетов.
     *      Строка, формат ssssss...ssssssss
     *      MAX LENGTH: 256.
     */
    var settlementAddress: String?

    /**
     *      ТЕГ 1187.
     *      Место расчетов (адрес выездной торговли)
     *      Строка, формат ssssss...ssssssss
     *      MAX LENGTH: 256.
     */
    var settlementLocation: String?

    /**
     *      ТЕГ 1077.
     *      Фискальный признак документа.
     *      Число.
     *      MAX LENGTH: 10.
     */
    var fiscalSign: Long?

    /**
     *      DERIVED FIELD.
     *      Значение: наименование фискального документа.
     */
    var fiscalDocumentName: String

    /**
     *      DERIVED FIELD.
     *      Значение: наименование ТЕГ 1000.
     */
    var fiscalDocumentForm: FEFiscalForms

    /**
     *      DERIVED FIELD.
     *      Значение: бит 0 ТЕГ 1209.
     */
    var fiscalDocumentFormat: FEFiscalFormats?

    /**
     *      DERIVED FIELD.
     *      Значение: элемент массива ТЕГ 1084.
     */
    var additionalAttributes: List<FCAdditionalAttribute>?

}
