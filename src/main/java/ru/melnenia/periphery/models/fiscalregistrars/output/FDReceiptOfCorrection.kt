package ru.melnenia.periphery.models.fiscalregistrars.output

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.common.FECorrectionTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalForms
import ru.melnenia.periphery.models.fiscalregistrars.common.FEOperationTypes
import ru.melnenia.periphery.models.fiscalregistrars.common.FTAdditionalAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCorrectionBasis
import ru.melnenia.periphery.models.fiscalregistrars.common.FTCustomerData
import ru.melnenia.periphery.models.fiscalregistrars.common.FTIndustryAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTOperatingReceiptAttribute
import ru.melnenia.periphery.models.fiscalregistrars.common.FTReceiptPosition
import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute

/**
 * Кассовый чек коррекции
 *
 * @property correctionType Вид коррекции
 * @property basisOfCorrection Основание для коррекции (ответственный)
 * @property customerData Информация о покупателе
 * @property receiptNumber Номер чека за смену
 * @property shiftNumber Номер смены
 * @property operationType Признак расчёта
 * @property taxSystem Применяемая система налогообложения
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
class FDReceiptOfCorrection(
    @SerializedName("correction_type") var correctionType: FECorrectionTypes,
    @SerializedName("basis_for_correction") var basisOfCorrection: FTCorrectionBasis,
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
) : FDReceiptBase<FDReceiptOfCorrection>(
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
    fiscalDocumentName = "Кассовый чек коррекции",
    fiscalDocumentForm = FEFiscalForms.RECEIPT_OF_CORRECTION,
    clazz = FDReceiptOfCorrection::class.java
), GSONConvertible<FDReceiptOfCorrection> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime class must match exactly, so a plain FDReceipt with the same base fields is
        // never equal to a correction receipt, in either direction. This keeps equals symmetric
        // even though this class compares two more fields than its siblings.
        if (javaClass != other?.javaClass) return false
        // Base fields are compared first, so the two fields declared here are only checked once
        // everything shared already matches.
        if (!super.equals(other)) return false

        // The class check above guarantees other is exactly FDReceiptOfCorrection, so this cast
        // cannot throw.
        other as FDReceiptOfCorrection

        // Beyond the base fields, two correction receipts are equal only when the correction kind
        // and its basis also match. Both are non-nullable, so no null handling is needed.
        if (correctionType != other.correctionType) return false
        if (basisOfCorrection != other.basisOfCorrection) return false

        return true
    }

    // correctionType and basisOfCorrection are var. Changing either after the object is stored in
    // a HashSet or used as a HashMap key changes this value, and the entry can no longer be found.
    override fun hashCode(): Int {
        var result = super.hashCode()
        // This is the usual 31-multiplier combination over the same two fields equals compares.
        // With base hash h, correction hash c and basis hash b, the result is 31 * (31 * h + c) +
        // b. Int overflow wraps silently, which does not matter for hashing.
        result = 31 * result + correctionType.hashCode()
        result = 31 * result + basisOfCorrection.hashCode()
        return result
    }

    // Satisfies GSONConvertible by delegating to the shared toJson extension. The correction
    // fields are annotated with @SerializedName, which sets their JSON names as correction_type
    // and basis_for_correction.
    override fun toJSON(): String = toJson(this)
}
