/*
 * Holds the settings for registering a fiscal registrar and is shared by concrete subclasses; Gson
 * maps each property to the JSON key named in its SerializedName annotation. The two cashier
 * values are passed straight to the parent constructor. equals and hashCode first defer to the
 * parent and then cover every property declared here, so both methods agree on which state counts.
 * Several properties are var, so changing one after the object is stored in a hash-based
 * collection changes its hash code.
 */
package ru.melnenia.periphery.models.fiscalregistrars.input

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalRegistrarUsingConditions

/**
 * Базовый класс с параметрами регистрации ККТ
 */
abstract class FCRegisterParamsBase(
    /**
     * Наименование организации
     */
    @SerializedName("organization_name")
    val organizationName: String,
    /**
     * ИНН организации
     */
    @SerializedName("organization_inn")
    val organizationInn: String,
    /**
     * Регистрационный номер ККТ
     */
    @SerializedName("fiscal_registrar_registration_number")
    val fiscalRegistrarRegistrationNumber: String,
    /**
     * Адрес расчетов
     */
    @SerializedName("settlement_address")
    val settlementAddress: String,
    /**
     * Место расчетов
     */
    @SerializedName("settlement_location")
    val settlementLocation: String,
    /**
     * Системы налогообложения
     */
    @SerializedName("tax_systems")
    val taxSystems: HashSet<TaxSystems>,
    /**
     * Признак использования в автоматическом режиме
     */
    @SerializedName("used_in_automatic_mode")
    val usedInAutomaticMode: Boolean,
    /**
     * Признак использования в автономном режиме
     */
    @SerializedName("used_in_autonomous_mode")
    val usedInAutonomousMode: Boolean,
    /**
     * ИНН ОФД
     */
    @SerializedName("ofd_inn")
    val ofdInn: String,
    /**
     * Наименование ОФД
     */
    @SerializedName("ofd_name")
    val ofdName: String,
    /**
     * Признак шифрования данных
     */
    @SerializedName("uses_encryption")
    val usesEncryption: Boolean,
    /**
     * Наименование url ФНС
     */
    @SerializedName("federal_tax_service_url")
    val federalTaxServiceUrl: String = "https://www.nalog.ru/",
    /**
     * E-mail отправителя чека
     */
    @SerializedName("receipt_sender_email")
    val receiptSenderEmail: String? = null,
    /**
     * Номер автомата
     */
    @SerializedName("machine_number")
    val machineNumber: String? = null,
    /**
     * Режимы работы ККТ
     */
    @SerializedName("fiscal_registrar_using_conditions")
    var fiscalRegistrarUsingConditions: HashSet<FEFiscalRegistrarUsingConditions>,
    /**
     * Адрес сервера ОФД
     */
    @SerializedName("ofd_host")
    val ofdHost: String,
    /**
     * Tcp порт ОФД на сервере
     */
    @SerializedName("ofd_port")
    val ofdPort: String,
    /**
     * Адрес сервера ОИСМ
     */
    @SerializedName("oism_host")
    var oismHost: String,
    /**
     * Tcp порт ОИСМ на сервере
     */
    @SerializedName("oism_port")
    var oismPort: String,
    /**
     * Дополнительный реквизит
     */
    @SerializedName("additional_attribute")
    var additionalAttribute: String? = null,
    /**
     * Дополнительные данные
     */
    @SerializedName("additional_data")
    var additionalData: ByteArray? = null,
    cashierName: String? = null,
    cashierInn: String? = null
) : FCParamsBase(cashierName, cashierInn) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means two different subclasses never compare equal, even when
        // every value matches. It also rejects null, because other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false
        // The parent's own comparison runs first, so whatever state it holds must also match.
        if (!super.equals(other)) return false

        // This cast cannot fail, because the class check above has already passed.
        other as FCRegisterParamsBase

        if (organizationName != other.organizationName) return false
        if (organizationInn != other.organizationInn) return false
        if (fiscalRegistrarRegistrationNumber != other.fiscalRegistrarRegistrationNumber) return false
        if (settlementAddress != other.settlementAddress) return false
        if (settlementLocation != other.settlementLocation) return false
        // HashSet equality ignores the order of elements, so sets holding the same tax systems
        // match regardless of insertion order.
        if (taxSystems != other.taxSystems) return false
        if (usedInAutomaticMode != other.usedInAutomaticMode) return false
        if (usedInAutonomousMode != other.usedInAutonomousMode) return false
        if (ofdInn != other.ofdInn) return false
        if (ofdName != other.ofdName) return false
        if (usesEncryption != other.usesEncryption) return false
        if (federalTaxServiceUrl != other.federalTaxServiceUrl) return false
        if (receiptSenderEmail != other.receiptSenderEmail) return false
        if (machineNumber != other.machineNumber) return false
        // This is also a set comparison, so the order of the conditions does not matter.
        if (fiscalRegistrarUsingConditions != other.fiscalRegistrarUsingConditions) return false
        if (ofdHost != other.ofdHost) return false
        if (ofdPort != other.ofdPort) return false
        if (additionalAttribute != other.additionalAttribute) return false
        if (oismHost != other.oismHost) return false
        if (oismPort != other.oismPort) return false
        // The == operator on ByteArray compares references, so the bytes are checked with
        // contentEquals. Two null arrays count as equal, while null against non-null does not.
        if (additionalData != null) {
            if (other.additionalData == null) return false
            if (!additionalData.contentEquals(other.additionalData)) return false
        } else if (other.additionalData != null) return false

        // This line is reached only when the parent and all twenty-one properties declared here
        // have matched.
        return true
    }

    override fun hashCode(): Int {
        // Seeding the result with the parent's hash lets the parent's fields take part, just as
        // super.equals does above.
        var result = super.hashCode()
        // Multiplying by 31 before each addition makes field order matter. For example, starting
        // from 0 with field hashes 1 then 2 gives 31*1+2 = 33, while 2 then 1 gives 63. Int
        // overflow simply wraps around.
        result = 31 * result + organizationName.hashCode()
        result = 31 * result + organizationInn.hashCode()
        result = 31 * result + fiscalRegistrarRegistrationNumber.hashCode()
        result = 31 * result + settlementAddress.hashCode()
        result = 31 * result + settlementLocation.hashCode()
        result = 31 * result + taxSystems.hashCode()
        result = 31 * result + usedInAutomaticMode.hashCode()
        result = 31 * result + usedInAutonomousMode.hashCode()
        result = 31 * result + ofdInn.hashCode()
        result = 31 * result + ofdName.hashCode()
        result = 31 * result + usesEncryption.hashCode()
        result = 31 * result + federalTaxServiceUrl.hashCode()
        // A null nullable field adds 0, so a null and an unset optional value hash alike.
        result = 31 * result + (receiptSenderEmail?.hashCode() ?: 0)
        result = 31 * result + (machineNumber?.hashCode() ?: 0)
        result = 31 * result + fiscalRegistrarUsingConditions.hashCode()
        result = 31 * result + ofdHost.hashCode()
        result = 31 * result + ofdPort.hashCode()
        result = 31 * result + (additionalAttribute?.hashCode() ?: 0)
        result = 31 * result + oismHost.hashCode()
        result = 31 * result + oismPort.hashCode()
        // contentHashCode matches the contentEquals check in equals, so arrays holding the same
        // bytes give equal hashes. A null array adds 0.
        result = 31 * result + (additionalData?.contentHashCode() ?: 0)
        return result
    }
}
