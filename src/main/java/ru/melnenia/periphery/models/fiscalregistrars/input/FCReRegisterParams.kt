/*
 * Holds the input for re-registering a fiscal registrar: a set of re-registration reasons on top
 * of every field kept by FCRegisterParamsBase. Every secondary constructor funnels into the full
 * constructor, which alone calls super and stores reasons. The shorter overloads pass null for the
 * trailing optional values they omit, and the shortest also supplies the tax-service URL itself.
 * JSON output goes through the toJson extension, and equals and hashCode extend the base class's
 * results with the reasons set.
 */
package ru.melnenia.periphery.models.fiscalregistrars.input

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.enums.TaxSystems
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalRegistrarUsingConditions
import ru.melnenia.periphery.models.fiscalregistrars.common.FEReRegistrationReasons

/**
 * Implements GSONConvertible with itself as the type argument, so toJSON serializes this concrete
 * type, including the reasons field added here.
 */
class FCReRegisterParams : FCRegisterParamsBase, GSONConvertible<FCReRegisterParams> {

	/**
	 * Serialized under the "reasons" key. Since hashCode includes this mutable set, changing its
	 * contents while the object is a HashMap key or HashSet element leaves it filed under the old
	 * hash.
	 */
	@SerializedName("reasons")
	var reasons: HashSet<FEReRegistrationReasons>

	/**
	 * The only constructor that reaches super, so every overload below ends here. The defaults let
	 * Kotlin callers omit the URL and the nullable extras by name. The overloads cover fixed
	 * positional shapes. cashierInn can be set only through this constructor.
	 */
	constructor(reasons: HashSet<FEReRegistrationReasons>, organizationName: String,
	            organizationInn: String, fiscalRegistrarRegistrationNumber: String,
	            settlementAddress: String, settlementLocation: String,
	            taxSystems: HashSet<TaxSystems>,
	            usedInAutomaticMode: Boolean, usedInAutonomousMode: Boolean, ofdInn: String,
	            ofdName: String, usesEncryption: Boolean,
	            federalTaxServiceUrl: String = "https://www.nalog.ru/",
	            receiptSenderEmail: String? = null, machineNumber: String? = null,
	            fiscalRegistrarUsingConditions: HashSet<FEFiscalRegistrarUsingConditions>,
	            ofdHost: String, ofdPort: String, oismHost: String, oismPort: String,
	            additionalAttribute: String? = null, additionalData: ByteArray? = null,
	            cashierName: String? = null, cashierInn: String? = null) :
			super(organizationName, organizationInn, fiscalRegistrarRegistrationNumber,
					settlementAddress, settlementLocation, taxSystems, usedInAutomaticMode,
					usedInAutonomousMode, ofdInn, ofdName, usesEncryption, federalTaxServiceUrl,
					receiptSenderEmail, machineNumber, fiscalRegistrarUsingConditions, ofdHost,
					ofdPort, oismHost, oismPort, additionalAttribute, additionalData, cashierName,
					cashierInn) {
		// Runs after the base constructor has finished, so reasons is not yet assigned while the
		// base class initializes.
		this.reasons = reasons
	}

	/**
	 * Twenty arguments with no defaults: the URL must be given explicitly. additionalAttribute,
	 * additionalData, cashierName and cashierInn all become null.
	 */
	constructor(reasons: HashSet<FEReRegistrationReasons>, organizationName: String,
	            organizationInn: String, fiscalRegistrarRegistrationNumber: String,
	            settlementAddress: String, settlementLocation: String,
	            taxSystems: HashSet<TaxSystems>, usedInAutomaticMode: Boolean, usedInAutonomousMode: Boolean,
	            ofdInn: String, ofdName: String, usesEncryption: Boolean,
	            federalTaxServiceUrl: String,
	            receiptSenderEmail: String?, machineNumber: String?,
	            fiscalRegistrarUsingConditions: HashSet<FEFiscalRegistrarUsingConditions>,
	            ofdHost: String, ofdPort: String, oismHost: String, oismPort: String) :
			this(reasons, organizationName, organizationInn, fiscalRegistrarRegistrationNumber,
					settlementAddress, settlementLocation, taxSystems, usedInAutomaticMode,
					usedInAutonomousMode, ofdInn, ofdName, usesEncryption, federalTaxServiceUrl,
					receiptSenderEmail, machineNumber, fiscalRegistrarUsingConditions, ofdHost,
					ofdPort, oismHost, oismPort, null, null, null, null)

	/**
	 * Same shape as the previous overload plus additionalAttribute. additionalData, cashierName
	 * and cashierInn are still passed as null.
	 */
	constructor(reasons: HashSet<FEReRegistrationReasons>, organizationName: String,
	            organizationInn: String, fiscalRegistrarRegistrationNumber: String,
	            settlementAddress: String, settlementLocation: String,
	            taxSystems: HashSet<TaxSystems>, usedInAutomaticMode: Boolean, usedInAutonomousMode: Boolean,
	            ofdInn: String, ofdName: String, usesEncryption: Boolean,
	            federalTaxServiceUrl: String,
	            receiptSenderEmail: String?, machineNumber: String?,
	            fiscalRegistrarUsingConditions: HashSet<FEFiscalRegistrarUsingConditions>,
	            ofdHost: String, ofdPort: String, oismHost: String, oismPort: String,
	            additionalAttribute: String?) :
			this(reasons, organizationName, organizationInn, fiscalRegistrarRegistrationNumber,
					settlementAddress, settlementLocation, taxSystems, usedInAutomaticMode,
					usedInAutonomousMode, ofdInn, ofdName, usesEncryption, federalTaxServiceUrl,
					receiptSenderEmail, machineNumber, fiscalRegistrarUsingConditions, ofdHost,
					ofdPort, oismHost, oismPort, additionalAttribute, null, null, null)

	/**
	 * Adds additionalData after additionalAttribute. Only cashierName and cashierInn are left
	 * null.
	 */
	constructor(reasons: HashSet<FEReRegistrationReasons>, organizationName: String,
	            organizationInn: String, fiscalRegistrarRegistrationNumber: String,
	            settlementAddress: String, settlementLocation: String,
	            taxSystems: HashSet<TaxSystems>,
	            usedInAutomaticMode: Boolean, usedInAutonomousMode: Boolean, ofdInn: String,
	            ofdName: String, usesEncryption: Boolean, federalTaxServiceUrl: String,
	            receiptSenderEmail: String?, machineNumber: String?,
	            fiscalRegistrarUsingConditions: HashSet<FEFiscalRegistrarUsingConditions>,
	            ofdHost: String, ofdPort: String, oismHost: String, oismPort: String,
	            additionalAttribute: String?, additionalData: ByteArray?) :
			this(reasons, organizationName, organizationInn, fiscalRegistrarRegistrationNumber,
					settlementAddress, settlementLocation, taxSystems, usedInAutomaticMode,
					usedInAutonomousMode, ofdInn, ofdName, usesEncryption, federalTaxServiceUrl,
					receiptSenderEmail, machineNumber, fiscalRegistrarUsingConditions, ofdHost,
					ofdPort, oismHost, oismPort, additionalAttribute, additionalData, null, null)

	/**
	 * Adds cashierName. cashierInn is still null here, because only the full constructor accepts
	 * it.
	 */
	constructor(reasons: HashSet<FEReRegistrationReasons>, organizationName: String,
	            organizationInn: String, fiscalRegistrarRegistrationNumber: String,
	            settlementAddress: String, settlementLocation: String,
	            taxSystems: HashSet<TaxSystems>, usedInAutomaticMode: Boolean, usedInAutonomousMode: Boolean,
	            ofdInn: String, ofdName: String, usesEncryption: Boolean,
	            federalTaxServiceUrl: String,
	            receiptSenderEmail: String?, machineNumber: String?,
	            fiscalRegistrarUsingConditions: HashSet<FEFiscalRegistrarUsingConditions>,
	            ofdHost: String, ofdPort: String, oismHost: String, oismPort: String,
	            additionalAttribute: String?, additionalData: ByteArray?,
	            cashierName: String?) :
			this(reasons, organizationName, organizationInn, fiscalRegistrarRegistrationNumber,
					settlementAddress, settlementLocation, taxSystems, usedInAutomaticMode,
					usedInAutonomousMode, ofdInn, ofdName, usesEncryption, federalTaxServiceUrl,
					receiptSenderEmail, machineNumber, fiscalRegistrarUsingConditions, ofdHost,
					ofdPort, oismHost, oismPort, additionalAttribute, additionalData,
					cashierName, null)

	/**
	 * Drops machineNumber but keeps receiptSenderEmail, so fiscalRegistrarUsingConditions follows
	 * the email directly in the parameter list. machineNumber is passed as null in its slot, along
	 * with the four trailing extras.
	 */
	constructor(reasons: HashSet<FEReRegistrationReasons>, organizationName: String,
	            organizationInn: String,
	            fiscalRegistrarRegistrationNumber: String, settlementAddress: String,
	            settlementLocation: String, taxSystems: HashSet<TaxSystems>,
	            usedInAutomaticMode: Boolean, usedInAutonomousMode: Boolean,
	            ofdInn: String, ofdName: String, usesEncryption: Boolean,
	            federalTaxServiceUrl: String,
	            receiptSenderEmail: String?, fiscalRegistrarUsingConditions:
	            HashSet<FEFiscalRegistrarUsingConditions>,
	            ofdHost: String, ofdPort: String, oismHost: String, oismPort: String) :
			this(reasons, organizationName, organizationInn, fiscalRegistrarRegistrationNumber,
					settlementAddress, settlementLocation, taxSystems, usedInAutomaticMode,
					usedInAutonomousMode, ofdInn, ofdName, usesEncryption, federalTaxServiceUrl,
					receiptSenderEmail, null, fiscalRegistrarUsingConditions, ofdHost,
					ofdPort, oismHost, oismPort, null, null, null, null)

	/**
	 * Drops both receiptSenderEmail and machineNumber, so fiscalRegistrarUsingConditions comes
	 * right after the URL. Both values, plus the four extras, reach the full constructor as null.
	 */
	constructor(reasons: HashSet<FEReRegistrationReasons>, organizationName: String,
	            organizationInn: String,
	            fiscalRegistrarRegistrationNumber: String, settlementAddress: String,
	            settlementLocation: String, taxSystems: HashSet<TaxSystems>,
	            usedInAutomaticMode: Boolean, usedInAutonomousMode: Boolean,
	            ofdInn: String, ofdName: String, usesEncryption: Boolean,
	            federalTaxServiceUrl: String,
	            fiscalRegistrarUsingConditions: HashSet<FEFiscalRegistrarUsingConditions>,
	            ofdHost: String, ofdPort: String, oismHost: String, oismPort: String) :
			this(reasons, organizationName, organizationInn, fiscalRegistrarRegistrationNumber,
					settlementAddress, settlementLocation, taxSystems, usedInAutomaticMode,
					usedInAutonomousMode, ofdInn, ofdName, usesEncryption, federalTaxServiceUrl,
					null, null, fiscalRegistrarUsingConditions, ofdHost,
					ofdPort, oismHost, oismPort, null, null, null, null)

	/**
	 * Has no URL parameter and passes the same literal that the full constructor uses as its
	 * default. If that default changes, this literal must change too or the two paths will
	 * disagree.
	 */
	constructor(reasons: HashSet<FEReRegistrationReasons>, organizationName: String,
	            organizationInn: String,
	            fiscalRegistrarRegistrationNumber: String, settlementAddress: String,
	            settlementLocation: String, taxSystems: HashSet<TaxSystems>,
	            usedInAutomaticMode: Boolean, usedInAutonomousMode: Boolean,
	            ofdInn: String, ofdName: String, usesEncryption: Boolean,
	            fiscalRegistrarUsingConditions: HashSet<FEFiscalRegistrarUsingConditions>,
	            ofdHost: String, ofdPort: String,
	            oismHost: String, oismPort: String) :
			this(reasons, organizationName, organizationInn, fiscalRegistrarRegistrationNumber,
					settlementAddress, settlementLocation, taxSystems, usedInAutomaticMode,
					usedInAutonomousMode, ofdInn, ofdName, usesEncryption, "https://www.nalog.ru/",
					null, null, fiscalRegistrarUsingConditions, ofdHost,
					ofdPort, oismHost, oismPort, null, null, null, null)

	/**
	 * Satisfies GSONConvertible by handing this instance to the shared toJson extension.
	 */
	override fun toJSON(): String {
		// Gson also writes fields declared in superclasses, so the output carries the base fields
		// alongside the "reasons" key.
		return toJson(this)
	}

	/**
	 * Equal only when the runtime classes match exactly, the base fields compare equal through
	 * super.equals, and the reason sets hold the same elements.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Uses an exact class comparison rather than an is check, so neither a plain
		// FCRegisterParamsBase nor a subclass instance ever equals this one. That keeps equals
		// symmetric.
		if (javaClass != other?.javaClass) return false
		// Delegates comparison of all inherited fields to the base class before looking at
		// reasons.
		if (!super.equals(other)) return false

		// This cast cannot fail, because the class check above has already matched.
		other as FCReRegisterParams

		// Set equality ignores insertion order, so {A, B} equals {B, A}.
		if (reasons != other.reasons) return false

		return true
	}

	/**
	 * Must stay consistent with equals: both use the base fields plus reasons and nothing else.
	 */
	override fun hashCode(): Int {
		var result = super.hashCode()
		// Uses the usual 31-multiplier fold. For example, a base hash of 7 and a reasons hash of 3
		// give 31 * 7 + 3 = 220. An empty set hashes to 0, which leaves just 31 times the base
		// hash.
		result = 31 * result + reasons.hashCode()
		return result
	}
}
