package ru.melnenia.periphery.models.fiscalregistrars.output

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalForms
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalRegistrarUsingConditions
import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute

/**
 * Базовая модель электронного фискального документа - отчета о регистрации фискального регистратора.
 *
 * @param taxSystem используемые системы налогообложения
 * @param usedInAutonomousMode должно быть (true) если регистратор работает в автономном режиме
 * @param usesEncryption признак применения шифрования, (true) - если применяется
 * @param usedInAutomaticMode должно быть (true) если регистратор работает в автоматическом режиме
 * @param machineNumber номер автомата
 * @param federalTaxServiceUrl сайт ФНС, по умолчанию https://www.nalog.ru/
 * @param receiptSenderEmail e-mail отправителя кассового чека
 * @param ofdInn ИНН оператора фискальных данных
 * @param ofdName наименование оператора фискальных данных
 * @param fiscalRegistrarVersion версия фискального регистратора
 * @param fiscalRegistrarFormat формат передачи данных фискальным регистратором
 * @param fiscalDriveFormat формат передачи данных фискальным накопителем
 *
 * @param fiscalSignKeyResource ресурс ключа фискального признака
 * @param fiscalRegistrarUsingConditions условия работы фискального регистратора
 * @param additionalAttribute дополнительный реквизит пользователя
 * @param additionalData дополнительные данные пользователя
 *
 * @param fiscalDocumentName наименование типа фискального документа (FDExpenseReport, FDReturnExpenseReport, и т.д.)
 * @param fiscalDocumentForm форма фискального документа
 * @param fiscalDocumentFormat формат передачи данных фискального документа
 * @param organizationName наименование организации
 * @param organizationInn ИНН организации
 * @param issuedAt момент формирования документа
 *
 * @param fiscalRegistrarRegistrationNumber регистрационный номер фискального регистратора
 * @param fiscalRegistrarSerialNumber заводской номер фискального регистратора
 * @param cashierName ФИО кассира
 * @param cashierInn ИНН кассира
 * @param settlementAddress адрес расчетов
 * @param settlementLocation место расчетов
 * @param fiscalDocumentNumber номер фискального документа
 * @param fiscalDriveNumber заводской номер фискального накопителя
 * @param fiscalSign фискальный признак документа
 *
 * @param additionalAttributes дополнительные (расширенные) атрибуты пользователя
 * @param clazz класс
 */
abstract class FDRegistrationReportBase<T>(
    @SerializedName("tax_systems")              var taxSystem: HashSet<TaxSystems>,
    @SerializedName("used_in_autonomous_mode")  var usedInAutonomousMode: Boolean? = null,
    @SerializedName("uses_encryption")          var usesEncryption: Boolean? = null,
    @SerializedName("used_in_automatic_mode")   var usedInAutomaticMode: Boolean? = null,
    @SerializedName("machine_number")           var machineNumber: String? = null,
    @SerializedName("federal_tax_service_url")  var federalTaxServiceUrl: String? = "https://www.nalog.ru/",
    @SerializedName("receipt_sender_email")     var receiptSenderEmail: String? = null,
    @SerializedName("ofd_inn")                  var ofdInn: String? = null,
    @SerializedName("ofd_name")                 var ofdName: String? = null,
    @SerializedName("fiscal_registrar_version") var fiscalRegistrarVersion: String? = null,
    @SerializedName("fiscal_registrar_format")  var fiscalRegistrarFormat: FEFiscalFormats? = null,
    @SerializedName("fiscal_drive_format")      var fiscalDriveFormat: FEFiscalFormats? = null,
    @SerializedName("fiscal_sign_keys_resource") var fiscalSignKeyResource: Short? = null,
    @SerializedName("fiscal_registrar_using_conditions") var fiscalRegistrarUsingConditions: HashSet<FEFiscalRegistrarUsingConditions>,
    @SerializedName("additional_attribute") var additionalAttribute: String? = null,
    @SerializedName("additional_data")  var additionalData: ByteArray? = null,

    fiscalDocumentName: String,
    fiscalDocumentForm: FEFiscalForms,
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
    clazz: Class<T>
) : FDBase<T>(fiscalDocumentName, fiscalDocumentForm, fiscalDocumentFormat, organizationName, organizationInn,
    issuedAt, fiscalRegistrarRegistrationNumber, fiscalRegistrarSerialNumber, cashierName, cashierInn, settlementAddress,
    settlementLocation, fiscalDocumentNumber, fiscalDriveNumber, fiscalSign, additionalAttributes, clazz), GSONConvertible<T> {

    // Equality requires the exact same runtime class. An instance of one subclass is never equal
    // to an instance of another, even when every field matches. The base fields are checked
    // through super.equals before the fields declared here.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        // This cast cannot fail because the class check above already matched.
        other as FDRegistrationReportBase<*>

        // Both sets are HashSets, so insertion order does not affect equality. Only the members
        // count.
        if (taxSystem != other.taxSystem) return false
        if (usedInAutonomousMode != other.usedInAutonomousMode) return false
        if (usesEncryption != other.usesEncryption) return false
        if (usedInAutomaticMode != other.usedInAutomaticMode) return false
        if (machineNumber != other.machineNumber) return false
        if (federalTaxServiceUrl != other.federalTaxServiceUrl) return false
        if (receiptSenderEmail != other.receiptSenderEmail) return false
        if (ofdInn != other.ofdInn) return false
        if (ofdName != other.ofdName) return false
        if (fiscalRegistrarVersion != other.fiscalRegistrarVersion) return false
        if (fiscalRegistrarFormat != other.fiscalRegistrarFormat) return false
        if (fiscalDriveFormat != other.fiscalDriveFormat) return false
        // The Short is compared as its Int value, the same value hashCode mixes in. Two nulls are
        // equal, and null never equals 0.
        if (fiscalSignKeyResource?.toInt() != other.fiscalSignKeyResource?.toInt()) return false
        if (fiscalRegistrarUsingConditions != other.fiscalRegistrarUsingConditions) return false
        if (additionalAttribute != other.additionalAttribute) return false
        // Arrays are compared by content rather than by reference, so two reports carrying the
        // same bytes in separate arrays are equal. Two null arrays also count as equal.
        if (!additionalData.contentEquals(other.additionalData)) return false

        return true
    }

    // This must combine exactly the fields equals compares, so that equal reports always give
    // equal hashes. Each step multiplies by 31 and adds the next field's hash, and a null field
    // adds 0.
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + taxSystem.hashCode()
        result = 31 * result + (usedInAutonomousMode?.hashCode() ?: 0)
        result = 31 * result + (usesEncryption?.hashCode() ?: 0)
        result = 31 * result + (usedInAutomaticMode?.hashCode() ?: 0)
        result = 31 * result + (machineNumber?.hashCode() ?: 0)
        result = 31 * result + (federalTaxServiceUrl?.hashCode() ?: 0)
        result = 31 * result + (receiptSenderEmail?.hashCode() ?: 0)
        result = 31 * result + (ofdInn?.hashCode() ?: 0)
        result = 31 * result + (ofdName?.hashCode() ?: 0)
        result = 31 * result + (fiscalRegistrarVersion?.hashCode() ?: 0)
        result = 31 * result + (fiscalRegistrarFormat?.hashCode() ?: 0)
        result = 31 * result + (fiscalDriveFormat?.hashCode() ?: 0)
        // A null resource adds 0, so a resource of 0 and a null resource hash alike. For example,
        // 5 adds 5 after the running result is multiplied by 31.
        result = 31 * result + (fiscalSignKeyResource?.toInt() ?: 0)
        // Set hashes ignore element order, matching the set comparison in equals.
        result = 31 * result + fiscalRegistrarUsingConditions.hashCode()
        result = 31 * result + (additionalAttribute?.hashCode() ?: 0)
        // contentHashCode matches the content comparison in equals, so equal byte contents give
        // equal hashes. A null array contributes 0.
        result = 31 * result + (additionalData?.contentHashCode() ?: 0)
        return result
    }

    // Serialization is delegated to the shared toJson extension. Property names in the output come
    // from the @SerializedName annotations on the constructor properties.
    override fun toJSON(): String = toJson(this)
}
