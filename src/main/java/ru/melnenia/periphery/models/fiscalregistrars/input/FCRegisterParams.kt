/*
 * Carries the parameters for registering a fiscal registrar with the tax service. Every
 * constructor argument is handed unchanged to FCRegisterParamsBase, and the class declares no
 * properties of its own. The primary constructor takes all 23 values. The tax-service URL has a
 * default value, and the receipt e-mail, machine number, additional attribute, additional data and
 * both cashier fields default to null. Seven secondary constructors take shorter positional
 * argument lists and forward to this with the missing values filled in as null or the default, so
 * every path ends in the primary constructor and the base class. JSON conversion, equality and
 * hash code all defer to the shared toJson helper or the base class.
 */
package ru.melnenia.periphery.models.fiscalregistrars.input

import java.util.HashSet

import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalRegistrarUsingConditions

/**
 * Класс, содержащий в себе параметры фискального регистратора для регистрации его в ФНС
 */
class FCRegisterParams(organizationName: String,
                       organizationInn: String,
                       fiscalRegistrarRegistrationNumber: String,
                       settlementAddress: String,
                       settlementLocation: String,
                       taxSystems: HashSet<TaxSystems>,
                       usedInAutomaticMode: Boolean,
                       usedInAutonomousMode: Boolean,
                       ofdInn: String,
                       ofdName: String,
                       usesEncryption: Boolean,
                       federalTaxServiceUrl: String = "https://www.nalog.ru/",
                       receiptSenderEmail: String? = null,
                       machineNumber: String? = null,
                       fiscalRegistrarUsingConditions: HashSet<FEFiscalRegistrarUsingConditions>,
                       ofdHost: String,
                       ofdPort: String,
                       oismHost: String,
                       oismPort: String,
                       additionalAttribute: String? = null,
                       additionalData: ByteArray? = null,
                       cashierName: String? = null,
                       cashierInn: String? = null): FCRegisterParamsBase(organizationName,
                                                                        organizationInn,
                                                                        fiscalRegistrarRegistrationNumber,
                                                                        settlementAddress,
                                                                        settlementLocation,
                                                                        taxSystems,
                                                                        usedInAutomaticMode,
                                                                        usedInAutonomousMode,
                                                                        ofdInn,
                                                                        ofdName,
                                                                        usesEncryption,
                                                                        federalTaxServiceUrl,
                                                                        receiptSenderEmail,
                                                                        machineNumber,
                                                                        fiscalRegistrarUsingConditions,
                                                                        ofdHost,
                                                                        ofdPort,
                                                                        oismHost,
                                                                        oismPort,
                                                                        additionalAttribute,
                                                                        additionalData,
                                                                        cashierName,
                                                                        cashierInn), GSONConvertible<FCRegisterParams>
{

    // Takes the first 19 values, up to oismPort, and appends a single null for
    // additionalAttribute. Every later parameter of whichever overload receives the 20-argument
    // call is null as well, so additionalAttribute, additionalData, cashierName and cashierInn all
    // end up null. Here receiptSenderEmail and machineNumber come before
    // fiscalRegistrarUsingConditions, so positional callers must keep exactly that order. ofdPort
    // and oismPort are strings, and swapping neighbouring String arguments still compiles.
    constructor(organizationName: String,
                organizationInn: String,
                fiscalRegistrarRegistrationNumber: String,
                settlementAddress: String,
                settlementLocation: String,
                taxSystems: HashSet<TaxSystems>,
                usedInAutomaticMode: Boolean,
                usedInAutonomousMode: Boolean,
                ofdInn: String,
                ofdName: String,
                usesEncryption: Boolean,
                federalTaxServiceUrl: String,
                receiptSenderEmail: String?,
                machineNumber: String?,
                fiscalRegistrarUsingConditions: HashSet<FEFiscalRegistrarUsingConditions>,
                ofdHost: String,
                ofdPort: String,
                oismHost: String,
                oismPort: String): this(organizationName, organizationInn, fiscalRegistrarRegistrationNumber, settlementAddress, settlementLocation, taxSystems, usedInAutomaticMode, usedInAutonomousMode, ofdInn, ofdName, usesEncryption, federalTaxServiceUrl, receiptSenderEmail, machineNumber, fiscalRegistrarUsingConditions, ofdHost, ofdPort, oismHost, oismPort, null);

    // Adds additionalAttribute as the 20th argument and forwards it with null for additionalData.
    // With 21 arguments, the remaining cashierName and cashierInn also end up null, whichever
    // overload receives the call.
    constructor(organizationName: String,
                organizationInn: String,
                fiscalRegistrarRegistrationNumber: String,
                settlementAddress: String,
                settlementLocation: String,
                taxSystems: HashSet<TaxSystems>,
                usedInAutomaticMode: Boolean,
                usedInAutonomousMode: Boolean,
                ofdInn: String,
                ofdName: String,
                usesEncryption: Boolean,
                federalTaxServiceUrl: String,
                receiptSenderEmail: String?,
                machineNumber: String?,
                fiscalRegistrarUsingConditions: HashSet<FEFiscalRegistrarUsingConditions>,
                ofdHost: String,
                ofdPort: String,
                oismHost: String,
                oismPort: String,
                additionalAttribute: String?): this(organizationName, organizationInn, fiscalRegistrarRegistrationNumber, settlementAddress, settlementLocation, taxSystems, usedInAutomaticMode, usedInAutonomousMode, ofdInn, ofdName, usesEncryption, federalTaxServiceUrl, receiptSenderEmail, machineNumber, fiscalRegistrarUsingConditions, ofdHost, ofdPort, oismHost, oismPort, additionalAttribute, null);

    // Adds additionalData, which may be null or an array of any length. It forwards 22 arguments
    // with cashierName set to null, which leaves cashierInn null as well.
    constructor(organizationName: String,
                organizationInn: String,
                fiscalRegistrarRegistrationNumber: String,
                settlementAddress: String,
                settlementLocation: String,
                taxSystems: HashSet<TaxSystems>,
                usedInAutomaticMode: Boolean,
                usedInAutonomousMode: Boolean,
                ofdInn: String,
                ofdName: String,
                usesEncryption: Boolean,
                federalTaxServiceUrl: String,
                receiptSenderEmail: String?,
                machineNumber: String?,
                fiscalRegistrarUsingConditions: HashSet<FEFiscalRegistrarUsingConditions>,
                ofdHost: String,
                ofdPort: String,
                oismHost: String,
                oismPort: String,
                additionalAttribute: String?,
                additionalData: ByteArray?): this(organizationName, organizationInn, fiscalRegistrarRegistrationNumber, settlementAddress, settlementLocation, taxSystems, usedInAutomaticMode, usedInAutonomousMode, ofdInn, ofdName, usesEncryption, federalTaxServiceUrl, receiptSenderEmail, machineNumber, fiscalRegistrarUsingConditions, ofdHost, ofdPort, oismHost, oismPort, additionalAttribute, additionalData, null);

    // Supplies every field except cashierInn and passes null for it, giving 23 arguments. That
    // matches the primary constructor's full parameter list without relying on any default value.
    constructor(organizationName: String,
                organizationInn: String,
                fiscalRegistrarRegistrationNumber: String,
                settlementAddress: String,
                settlementLocation: String,
                taxSystems: HashSet<TaxSystems>,
                usedInAutomaticMode: Boolean,
                usedInAutonomousMode: Boolean,
                ofdInn: String,
                ofdName: String,
                usesEncryption: Boolean,
                federalTaxServiceUrl: String,
                receiptSenderEmail: String?,
                machineNumber: String?,
                fiscalRegistrarUsingConditions: HashSet<FEFiscalRegistrarUsingConditions>,
                ofdHost: String,
                ofdPort: String,
                oismHost: String,
                oismPort: String,
                additionalAttribute: String?,
                additionalData: ByteArray?,
                cashierName: String?): this(organizationName, organizationInn, fiscalRegistrarRegistrationNumber, settlementAddress, settlementLocation, taxSystems, usedInAutomaticMode, usedInAutonomousMode, ofdInn, ofdName, usesEncryption, federalTaxServiceUrl, receiptSenderEmail, machineNumber, fiscalRegistrarUsingConditions, ofdHost, ofdPort, oismHost, oismPort, additionalAttribute, additionalData, cashierName, null);

    // Drops machineNumber from the list, so receiptSenderEmail is followed directly by
    // fiscalRegistrarUsingConditions. The call inserts null in the machine-number slot and
    // forwards 19 arguments, so machineNumber and the four trailing optional fields end up null.
    // For example, passing an e-mail address as receiptSenderEmail yields parameters with that
    // e-mail but no machine number.
    constructor(organizationName: String,
                organizationInn: String,
                fiscalRegistrarRegistrationNumber: String,
                settlementAddress: String,
                settlementLocation: String,
                taxSystems: HashSet<TaxSystems>,
                usedInAutomaticMode: Boolean,
                usedInAutonomousMode: Boolean,
                ofdInn: String,
                ofdName: String,
                usesEncryption: Boolean,
                federalTaxServiceUrl: String,
                receiptSenderEmail: String?,
                fiscalRegistrarUsingConditions: HashSet<FEFiscalRegistrarUsingConditions>,
                ofdHost: String,
                ofdPort: String,
                oismHost: String,
                oismPort: String): this(organizationName, organizationInn, fiscalRegistrarRegistrationNumber, settlementAddress, settlementLocation, taxSystems, usedInAutomaticMode, usedInAutonomousMode, ofdInn, ofdName, usesEncryption, federalTaxServiceUrl, receiptSenderEmail, null, fiscalRegistrarUsingConditions, ofdHost, ofdPort, oismHost, oismPort);

    // Drops both receiptSenderEmail and machineNumber and passes null for each, while
    // federalTaxServiceUrl is still supplied by the caller. All later optional fields end up null
    // too.
    constructor(organizationName: String,
                organizationInn: String,
                fiscalRegistrarRegistrationNumber: String,
                settlementAddress: String,
                settlementLocation: String,
                taxSystems: HashSet<TaxSystems>,
                usedInAutomaticMode: Boolean,
                usedInAutonomousMode: Boolean,
                ofdInn: String,
                ofdName: String,
                usesEncryption: Boolean,
                federalTaxServiceUrl: String,
                fiscalRegistrarUsingConditions: HashSet<FEFiscalRegistrarUsingConditions>,
                ofdHost: String,
                ofdPort: String,
                oismHost: String,
                oismPort: String): this(organizationName, organizationInn, fiscalRegistrarRegistrationNumber, settlementAddress, settlementLocation, taxSystems, usedInAutomaticMode, usedInAutonomousMode, ofdInn, ofdName, usesEncryption, federalTaxServiceUrl, null, null, fiscalRegistrarUsingConditions, ofdHost, ofdPort, oismHost, oismPort);

    // Also drops federalTaxServiceUrl and switches to named arguments from
    // fiscalRegistrarUsingConditions on. The skipped federalTaxServiceUrl, receiptSenderEmail,
    // machineNumber, additionalAttribute, additionalData and cashierName therefore take the
    // primary constructor's defaults. Only the primary constructor declares a cashierInn
    // parameter, so this call can resolve nowhere else. The result carries the default tax-service
    // URL and null for every other optional field.
    constructor(organizationName: String,
                organizationInn: String,
                fiscalRegistrarRegistrationNumber: String,
                settlementAddress: String,
                settlementLocation: String,
                taxSystems: HashSet<TaxSystems>,
                usedInAutomaticMode: Boolean,
                usedInAutonomousMode: Boolean,
                ofdInn: String,
                ofdName: String,
                usesEncryption: Boolean,
                fiscalRegistrarUsingConditions: HashSet<FEFiscalRegistrarUsingConditions>,
                ofdHost: String,
                ofdPort: String,
                oismHost: String,
                oismPort: String): this(organizationName,
                    organizationInn,
                    fiscalRegistrarRegistrationNumber,
                    settlementAddress,
                    settlementLocation,
                    taxSystems,
                    usedInAutomaticMode,
                    usedInAutonomousMode,
                    ofdInn,
                    ofdName,
                    usesEncryption,
                    fiscalRegistrarUsingConditions = fiscalRegistrarUsingConditions,
                    ofdHost = ofdHost,
                    ofdPort = ofdPort,
                    oismHost = oismHost,
                    oismPort = oismPort,
                    cashierInn = null);

    /**
     * Метод для преобразования объекта в JSON-строку
     * @return <b>String</b> JSON-строка
     */
    override fun toJSON(): String {
        // Serialization is handled entirely by the shared toJson helper. This class adds no
        // properties of its own, so any change to what gets written belongs in that helper or in
        // the base class.
        return toJson(this);
    }

    /**
     * Метод для проверки на равенство двух объектов
     * @param other <b>Any</b> объект, который надо сравнить с текущим
     * @return <b>boolean</b> флаг, равны ли два объекта друг другу
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: the same instance is equal to itself without consulting the base
        // comparison.
        if (this === other) return true;
        // Requires the exact same runtime class. A null other, whose javaClass is null through the
        // safe call, is never equal. Neither is a plain FCRegisterParamsBase or any other
        // subclass, even when every value matches.
        if (javaClass != other?.javaClass) return false;
        // Value comparison is left to the base class's equals, which received every constructor
        // argument.
        if (!super.equals(other)) return false

        // Reached only when the runtime classes match and the base comparison agreed, since the
        // class has no fields of its own left to compare.
        return true
    }

    /**
     * Метод для получения HashCode объекта
     * @return <b>Int</b> HashCode объекта
     */
    override fun hashCode(): Int {
        // Reuses the base hash. Two objects that are equal under the equals above have already
        // passed super.equals, so they produce the same hash as long as the base class keeps its
        // own equals and hashCode consistent.
        return super.hashCode()
    }
}
