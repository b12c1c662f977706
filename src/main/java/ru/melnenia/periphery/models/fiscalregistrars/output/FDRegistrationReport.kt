package ru.melnenia.periphery.models.fiscalregistrars.output

import org.threeten.bp.OffsetDateTime
import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalForms
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalRegistrarUsingConditions
import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute

/**
 * Отчет о регистрации
 *
 * @property taxSystem Применяемые системы налогообложения
 * @property usedInAutonomousMode Применяется в автономном режиме
 * @property usesEncryption Шифрование
 * @property usedInAutomaticMode Применяется в автоматическом режиме
 * @property machineNumber Номер автомата
 * @property federalTaxServiceUrl Адрес сайта ФНС
 * @property receiptSenderEmail Электронный адрес отправителя чека
 * @property ofdInn ИНН ОФД
 * @property ofdName Наименование ОФД
 * @property fiscalRegistrarVersion Версия ККТ
 * @property fiscalRegistrarFormat Версия ФФД ККТ
 * @property fiscalDriveFormat Версия ФФД ФН
 * @property fiscalSignKeyResource Ресурс ключей ФП
 * @property fiscalRegistrarUsingConditions Условия применения ККТ
 * @property additionalAttribute Дополнительный реквизит пользователя и его значение
 * @property additionalData Дополнительные клиентские данные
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
 * @see FDRegistrationReportBase
 */
class FDRegistrationReport(
    taxSystem: HashSet<TaxSystems>,
    usedInAutonomousMode: Boolean? = null,
    usesEncryption: Boolean? = null,
    usedInAutomaticMode: Boolean? = null,
    machineNumber: String? = null,
    federalTaxServiceUrl: String? = "https://www.nalog.ru/",
    receiptSenderEmail: String? = null,
    ofdInn: String? = null,
    ofdName: String? = null,
    fiscalRegistrarVersion: String? = null,
    fiscalRegistrarFormat: FEFiscalFormats? = null,
    fiscalDriveFormat: FEFiscalFormats? = null,
    fiscalSignKeyResource: Short? = null,
    fiscalRegistrarUsingConditions: HashSet<FEFiscalRegistrarUsingConditions>,
    additionalAttribute: String? = null,
    additionalData: ByteArray? = null,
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
    additionalAttributes: List<FCAdditionalAttribute>? = null
) : FDRegistrationReportBase<FDRegistrationReport>(
    taxSystem = taxSystem,
    usedInAutonomousMode = usedInAutonomousMode,
    usesEncryption = usesEncryption,
    usedInAutomaticMode = usedInAutomaticMode,
    machineNumber = machineNumber,
    federalTaxServiceUrl = federalTaxServiceUrl,
    receiptSenderEmail = receiptSenderEmail,
    ofdInn = ofdInn,
    ofdName = ofdName,
    fiscalRegistrarVersion = fiscalRegistrarVersion,
    fiscalRegistrarFormat = fiscalRegistrarFormat,
    fiscalDriveFormat = fiscalDriveFormat,
    fiscalSignKeyResource = fiscalSignKeyResource,
    fiscalRegistrarUsingConditions = fiscalRegistrarUsingConditions,
    additionalAttribute = additionalAttribute,
    additionalData = additionalData,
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
    fiscalDocumentName = "Отчет о регистрации",
    fiscalDocumentForm = FEFiscalForms.REGISTRATION_REPORT,
    clazz = FDRegistrationReport::class.java
), GSONConvertible<FDRegistrationReport> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime class must match exactly, so a registration report never equals another
        // class built on FDRegistrationReportBase, even with identical shared fields.
        if (javaClass != other?.javaClass) return false
        // Every value this class carries is passed to FDRegistrationReportBase, so the base
        // comparison alone decides equality. That includes the two HashSet fields and the
        // additionalData byte array.
        if (!super.equals(other)) return false

        return true
    }

    // Equals adds nothing beyond the base comparison, so reusing the base hash keeps equal reports
    // hashing alike. Any field later compared in equals here must be mixed in here as well.
    override fun hashCode(): Int = super.hashCode()

    // Satisfies GSONConvertible by delegating to the shared toJson extension rather than building
    // the JSON in this class.
    override fun toJSON(): String = toJson(this)
}
