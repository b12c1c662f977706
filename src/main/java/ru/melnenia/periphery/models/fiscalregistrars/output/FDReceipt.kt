package ru.melnenia.periphery.models.fiscalregistrars.output

import org.threeten.bp.OffsetDateTime
import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalForms
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOperationTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FTAdditionalAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCustomerData
import ru.melnenia.periphery.models.fiscalregistrars.common.FTIndustryAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTOperatingReceiptAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTReceiptPosition
import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute

/**
 * Кассовый чек
 *
 * @property customerData Информация о покупателе
 * @property receiptNumber Номер чека за смену
 * @property shiftNumber Номер смены
 * @property operationType Признак расчёта
 * @property taxSystem Система налогообложения
 * @property machineNumber Номер автомата
 * @property customerContacts Адрес электронной почты покупателя
 * @property positions Позиции
 * @property totalSum Сумма расчёта
 * @property sumByCash Сумма наличными
 * @property sumByCard Сумма электронными
 * @property sumByPrepayment Сумма зачета предоплат (аванса)
 * @property sumByPostpayment Сумма постоплатой (в кредит)
 * @property sumByConsiderations Сумма встречным представлением
 * @property sumOfVat1102 Сумма НДС 20%
 * @property sumOfVat1103 Сумма НДС 10%
 * @property sumOfVat1104 Сумма НДС расч. 20/120
 * @property sumOfVat1105 Сумма НДС расч. 10/110
 * @property sumOfVat1106 Сумма НДС 0%
 * @property sumOfVat1107 Сумма без НДС
 * @property usedForInternetOnly Применялось только для расчетов в сети Интернет
 * @property receiptSenderEmail Электронный адрес отправителя чека
 * @property resultsOfCheckingMarkedPositions Результаты проверки кода маркировки
 * @property federalTaxServiceUrl Адрес сайта ФНС
 * @property operationalReceiptAttributes Реквизиты чека в электронной форме
 * @property additionalReceiptAttribute Дополнительный реквизит чека
 * @property additionalUserAttribute Дополнительный реквизит пользователя
 * @property industryReceiptAttributes Реквизиты отраслевого чека
 * @property fiscalDocumentFormat Формат фискального документа
 * @property organizationName Данные организации
 * @property organizationInn ИНН организации
 * @property issuedAt Дата и время
 * @property fiscalRegistrarRegistrationNumber Регистрационный номер ККТ
 * @property fiscalRegistrarSerialNumber Заводской номер ККТ
 * @property cashierName ФИО оператора
 * @property cashierInn ИНН кассира
 * @property settlementAddress Адрес расчета
 * @property settlementLocation Место расчета
 * @property fiscalDocumentNumber Номер фискального документа
 * @property fiscalDriveNumber ФН
 * @property fiscalSign Фискальный признак документа
 * @property additionalAttributes Дополнительные атрибуты
 *
 * @see FDReceiptBase
 */
class FDReceipt(
    customerData: FTCustomerData? = null,
    receiptNumber: Int,
    shiftNumber: Int,
    operationType: FEOperationTypes? = null,
    taxSystem: TaxSystems? = null,
    machineNumber: String? = null,
    customerContacts: String? = null,
    positions: List<FTReceiptPosition>,
    totalSum: Long? = null,
    sumByCash: Long,
    sumByCard: Long,
    sumByPrepayment: Long,
    sumByPostpayment: Long,
    sumByConsiderations: Long,
    sumOfVat1102: Long? = null,
    sumOfVat1103: Long? = null,
    sumOfVat1104: Long? = null,
    sumOfVat1105: Long? = null,
    sumOfVat1106: Long? = null,
    sumOfVat1107: Long? = null,
    usedForInternetOnly: Boolean? = null,
    receiptSenderEmail: String? = null,
    resultsOfCheckingMarkedPositions: Boolean? = null,
    federalTaxServiceUrl: String? = "https://www.nalog.ru/",
    operationalReceiptAttributes: List<FTOperatingReceiptAttribute>,
    additionalReceiptAttribute: String? = null,
    additionalUserAttribute: FTAdditionalAttribute? = null,
    industryReceiptAttributes: List<FTIndustryAttribute>,
    fiscalDocumentFormat: FEFiscalFormats? = null,
    organizationName: String? = null,
    organizationInn: String? = null,
    issuedAt: OffsetDateTime,
    fiscalRegistrarRegistrationNumber: String,
    fiscalRegistrarSerialNumber: String? = null,
    cashierName: String? = null,
    cashierInn: String? = null,
    settlementAddress: String? = null,
    settlementLocation: String? = null,
    fiscalDocumentNumber: Int,
    fiscalDriveNumber: String,
    fiscalSign: Long? = null,
    additionalAttributes: List<FCAdditionalAttribute>? = null,
    qrCode: String? = null,
    printView: String? = null
) : FDReceiptBase<FDReceipt>(
    customerData = customerData,
    receiptNumber = receiptNumber,
    shiftNumber = shiftNumber,
    operationType = operationType,
    taxSystem = taxSystem,
    machineNumber = machineNumber,
    customerContacts = customerContacts,
    positions = positions,
    totalSum = totalSum,
    sumByCash = sumByCash,
    sumByCard = sumByCard,
    sumByPrepayment = sumByPrepayment,
    sumByPostpayment = sumByPostpayment,
    sumByConsiderations = sumByConsiderations,
    sumOfVat1102 = sumOfVat1102,
    sumOfVat1103 = sumOfVat1103,
    sumOfVat1104 = sumOfVat1104,
    sumOfVat1105 = sumOfVat1105,
    sumOfVat1106 = sumOfVat1106,
    sumOfVat1107 = sumOfVat1107,
    usedForInternetOnly = usedForInternetOnly,
    receiptSenderEmail = receiptSenderEmail,
    resultsOfCheckingMarkedPositions = resultsOfCheckingMarkedPositions,
    federalTaxServiceUrl = federalTaxServiceUrl,
    operationalReceiptAttributes = operationalReceiptAttributes,
    additionalReceiptAttribute = additionalReceiptAttribute,
    additionalUserAttribute = additionalUserAttribute,
    industryReceiptAttributes = industryReceiptAttributes,
    fiscalDocumentFormat = fiscalDocumentFormat,
    organizationName = organizationName,
    organizationInn = organizationInn,
    issuedAt = issuedAt,
    fiscalRegistrarRegistrationNumber = fiscalRegistrarRegistrationNumber,
    fiscalRegistrarSerialNumber = fiscalRegistrarSerialNumber,
    cashierName = cashierName,
    cashierInn = cashierInn,
    settlementAddress = settlementAddress,
    settlementLocation = settlementLocation,
    fiscalDocumentNumber = fiscalDocumentNumber,
    fiscalDriveNumber = fiscalDriveNumber,
    fiscalSign = fiscalSign,
    additionalAttributes = additionalAttributes,
    qrCode = qrCode,
    printView = printView,
    fiscalDocumentName = "Кассовый чек",
    fiscalDocumentForm = FEFiscalForms.RECEIPT,
    clazz = FDReceipt::class.java
), GSONConvertible<FDReceipt> {

    // Equality is by value, not identity: two separately built receipts with the same data compare
    // equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime class must match exactly, so an FDReceipt is never equal to an
        // FDReceiptOfCorrection or any other class built on FDReceiptBase, even when every shared
        // field matches. Checking this before calling super keeps equals symmetric with subclasses
        // that compare extra fields.
        if (javaClass != other?.javaClass) return false
        // Every value this class carries is passed to FDReceiptBase, so the base comparison alone
        // decides equality. Nothing is compared after it.
        if (!super.equals(other)) return false

        return true
    }

    // Equals adds nothing beyond the base comparison, so reusing the base hash keeps equal
    // receipts hashing alike. If a field declared here ever starts taking part in equals, it must
    // be mixed in here too, as FDReceiptOfCorrection does.
    override fun hashCode(): Int = super.hashCode()

    // Satisfies GSONConvertible by delegating to the shared toJson extension rather than building
    // the JSON in this class.
    override fun toJSON(): String = toJson(this)
}
