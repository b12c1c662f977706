/*
 * Models a card payment made through a bank terminal so that it can be turned into JSON. Seven
 * card-side details, from authorization code to the bank terminal reference, are held as
 * properties here. The amount, time, operation, guid and lifecycle values are passed straight to
 * TransactionBase, together with this class's Class object. equals and hashCode first defer to the
 * superclass and then fold in the seven card fields. Every secondary constructor calls the primary
 * one with the same argument order, putting null in each slot it does not take.
 */
package ru.melnenia.api.models.acquiring

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.Reference
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

/**
 * Only the first seven parameters become properties of this class, and their SerializedName values
 * set their JSON keys. The remaining parameters are forwarded unchanged to TransactionBase.
 * amount, registeredAt, operation and guid are required, and every other parameter defaults to
 * null.
 */
class BankTransaction(

	@SerializedName("authorization_code")
	var authorizationCode: String? = null,

	@SerializedName("reference_retrieval_number")
	var referenceRetrievalNumber: String? = null,

	@SerializedName("emv_application_label")
	var emvApplicationLabel: String? = null,

	@SerializedName("card_number")
	var cardNumber: String? = null,

	@SerializedName("cardholder_name")
	var cardholderName: String? = null,

	@SerializedName("sources")
	var sources: PTTransaction? = null,

	@SerializedName("bank_terminal")
	var bankTerminal: Reference<BankTerminal>? = null,


	amount: Money,
	registeredAt: OffsetDateTime,
	operation: TransactionOperationTypes,
	guid: String,
	extensions: Extensions? = null,
	meta: String? = null,
	metaData: HashMap<String, String>? = null,
	createdAt: OffsetDateTime? = null,
	updatedAt: OffsetDateTime? = null,
	deletedAt: OffsetDateTime? = null

) : TransactionBase<BankTransaction>(
	amount,
	registeredAt,
	operation,
	guid,
	extensions,
	meta,
	metaData,
	createdAt,
	updatedAt,
	deletedAt,
	BankTransaction::class.java
), GSONConvertible<BankTransaction> {

	/**
	 * Two instances are equal only if they have the same runtime class, the superclass comparison
	 * passes, and all seven card fields match. Two nulls count as a match.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		// The base state is compared before any card field, so two transactions with equal card
		// data but different amounts are still unequal.
		if (!super.equals(other)) return false

		// This cast cannot fail, because the javaClass check above has already ruled out every
		// other type.
		other as BankTransaction

		if (authorizationCode != other.authorizationCode) return false
		if (referenceRetrievalNumber != other.referenceRetrievalNumber) return false
		if (emvApplicationLabel != other.emvApplicationLabel) return false
		if (cardNumber != other.cardNumber) return false
		if (cardholderName != other.cardholderName) return false
		if (sources != other.sources) return false
		if (bankTerminal != other.bankTerminal) return false

		return true
	}

	/**
	 * The hash starts from the superclass hash and mixes in the fields in the same order as
	 * equals, so equal objects always get equal hashes. A null field adds 0. For example, with a
	 * base hash of 0 and only authorizationCode set to a value with hash h, the result is h·31⁶,
	 * wrapping on Int overflow.
	 */
	override fun hashCode(): Int {
		var result = super.hashCode()
		result = 31 * result + (authorizationCode?.hashCode() ?: 0)
		result = 31 * result + (referenceRetrievalNumber?.hashCode() ?: 0)
		result = 31 * result + (emvApplicationLabel?.hashCode() ?: 0)
		result = 31 * result + (cardNumber?.hashCode() ?: 0)
		result = 31 * result + (cardholderName?.hashCode() ?: 0)
		result = 31 * result + (sources?.hashCode() ?: 0)
		result = 31 * result + (bankTerminal?.hashCode() ?: 0)
		return result
	}

	/**
	 * This meets the GSONConvertible contract by passing the whole instance to the imported toJson
	 * helper.
	 */
	override fun toJSON() = toJson(this)

	/**
	 * This takes the five card strings but no sources or terminal. As a result, sources,
	 * bankTerminal and all six optional base values (extensions through deletedAt) are null.
	 */
	constructor(
		authorizationCode: String?,
		referenceRetrievalNumber: String?,
		emvApplicationLabel: String?,
		cardNumber: String?,
		cardholderName: String?,
		amount: Money,
		registeredAt: OffsetDateTime,
		operation: TransactionOperationTypes,
		guid: String
	) : this(
		authorizationCode,
		referenceRetrievalNumber,
		emvApplicationLabel,
		cardNumber,
		cardholderName,
		null,
		null,
		amount,
		registeredAt,
		operation,
		guid,
		null,
		null,
		null,
		null,
		null,
		null
	)

	/**
	 * This adds the PTTransaction sources. bankTerminal and the six optional base values stay
	 * null.
	 */
	constructor(
		authorizationCode: String?,
		referenceRetrievalNumber: String?,
		emvApplicationLabel: String?,
		cardNumber: String?,
		cardholderName: String?,
		sources: PTTransaction?,
		amount: Money,
		registeredAt: OffsetDateTime,
		operation: TransactionOperationTypes,
		guid: String
	) : this(
		authorizationCode,
		referenceRetrievalNumber,
		emvApplicationLabel,
		cardNumber,
		cardholderName,
		sources,
		null,
		amount,
		registeredAt,
		operation,
		guid,
		null,
		null,
		null,
		null,
		null,
		null
	)

	/**
	 * This takes every card field, so only the six optional base values are null.
	 */
	constructor(
		authorizationCode: String?,
		referenceRetrievalNumber: String?,
		emvApplicationLabel: String?,
		cardNumber: String?,
		cardholderName: String?,
		sources: PTTransaction?,
		bankTerminal: Reference<BankTerminal>?,
		amount: Money,
		registeredAt: OffsetDateTime,
		operation: TransactionOperationTypes,
		guid: String
	) : this(
		authorizationCode,
		referenceRetrievalNumber,
		emvApplicationLabel,
		cardNumber,
		cardholderName,
		sources,
		bankTerminal,
		amount,
		registeredAt,
		operation,
		guid,
		null,
		null,
		null,
		null,
		null,
		null
	)

	/**
	 * This adds extensions, while meta, metaData and the three timestamps stay null.
	 */
	constructor(
		authorizationCode: String?,
		referenceRetrievalNumber: String?,
		emvApplicationLabel: String?,
		cardNumber: String?,
		cardholderName: String?,
		sources: PTTransaction?,
		bankTerminal: Reference<BankTerminal>?,
		amount: Money,
		registeredAt: OffsetDateTime,
		operation: TransactionOperationTypes,
		guid: String,
		extensions: Extensions?
	) : this(
		authorizationCode,
		referenceRetrievalNumber,
		emvApplicationLabel,
		cardNumber,
		cardholderName,
		sources,
		bankTerminal,
		amount,
		registeredAt,
		operation,
		guid,
		extensions,
		null,
		null,
		null,
		null,
		null
	)

	/**
	 * This adds meta, while metaData, createdAt, updatedAt and deletedAt stay null.
	 */
	constructor(
		authorizationCode: String?,
		referenceRetrievalNumber: String?,
		emvApplicationLabel: String?,
		cardNumber: String?,
		cardholderName: String?,
		sources: PTTransaction?,
		bankTerminal: Reference<BankTerminal>?,
		amount: Money,
		registeredAt: OffsetDateTime,
		operation: TransactionOperationTypes,
		guid: String,
		extensions: Extensions?,
		meta: String?
	) : this(
		authorizationCode,
		referenceRetrievalNumber,
		emvApplicationLabel,
		cardNumber,
		cardholderName,
		sources,
		bankTerminal,
		amount,
		registeredAt,
		operation,
		guid,
		extensions,
		meta,
		null,
		null,
		null,
		null
	)

	/**
	 * This adds metaData, and all three timestamps stay null.
	 */
	constructor(
		authorizationCode: String?,
		referenceRetrievalNumber: String?,
		emvApplicationLabel: String?,
		cardNumber: String?,
		cardholderName: String?,
		sources: PTTransaction?,
		bankTerminal: Reference<BankTerminal>?,
		amount: Money,
		registeredAt: OffsetDateTime,
		operation: TransactionOperationTypes,
		guid: String,
		extensions: Extensions?,
		meta: String?,
		metaData: HashMap<String, String>?
	) : this(
		authorizationCode,
		referenceRetrievalNumber,
		emvApplicationLabel,
		cardNumber,
		cardholderName,
		sources,
		bankTerminal,
		amount,
		registeredAt,
		operation,
		guid,
		extensions,
		meta,
		metaData,
		null,
		null,
		null
	)

	/**
	 * This adds createdAt, while updatedAt and deletedAt stay null.
	 */
	constructor(
		authorizationCode: String?,
		referenceRetrievalNumber: String?,
		emvApplicationLabel: String?,
		cardNumber: String?,
		cardholderName: String?,
		sources: PTTransaction?,
		bankTerminal: Reference<BankTerminal>?,
		amount: Money,
		registeredAt: OffsetDateTime,
		operation: TransactionOperationTypes,
		guid: String,
		extensions: Extensions?,
		meta: String?,
		metaData: HashMap<String, String>?,
		createdAt: OffsetDateTime?
	) : this(
		authorizationCode,
		referenceRetrievalNumber,
		emvApplicationLabel,
		cardNumber,
		cardholderName,
		sources,
		bankTerminal,
		amount,
		registeredAt,
		operation,
		guid,
		extensions,
		meta,
		metaData,
		createdAt,
		null,
		null
	)

	/**
	 * Only deletedAt is left null here. Among all the constructors, only the primary one accepts
	 * deletedAt.
	 */
	constructor(
		authorizationCode: String?,
		referenceRetrievalNumber: String?,
		emvApplicationLabel: String?,
		cardNumber: String?,
		cardholderName: String?,
		sources: PTTransaction?,
		bankTerminal: Reference<BankTerminal>?,
		amount: Money,
		registeredAt: OffsetDateTime,
		operation: TransactionOperationTypes,
		guid: String,
		extensions: Extensions?,
		meta: String?,
		metaData: HashMap<String, String>?,
		createdAt: OffsetDateTime?,
		updatedAt: OffsetDateTime?
	) : this(
		authorizationCode,
		referenceRetrievalNumber,
		emvApplicationLabel,
		cardNumber,
		cardholderName,
		sources,
		bankTerminal,
		amount,
		registeredAt,
		operation,
		guid,
		extensions,
		meta,
		metaData,
		createdAt,
		updatedAt,
		null
	)

	/**
	 * This drops cardholderName. cardholderName, sources, bankTerminal and all optional base
	 * values become null.
	 */
	constructor(
		authorizationCode: String?,
		referenceRetrievalNumber: String?,
		emvApplicationLabel: String?,
		cardNumber: String?,
		amount: Money,
		registeredAt: OffsetDateTime,
		operation: TransactionOperationTypes,
		guid: String
	) : this(
		authorizationCode,
		referenceRetrievalNumber,
		emvApplicationLabel,
		cardNumber,
		null,
		null,
		null,
		amount,
		registeredAt,
		operation,
		guid,
		null,
		null,
		null,
		null,
		null,
		null
	)

	/**
	 * This takes only the first three card strings, so cardNumber onward becomes null.
	 */
	constructor(
		authorizationCode: String?,
		referenceRetrievalNumber: String?,
		emvApplicationLabel: String?,
		amount: Money,
		registeredAt: OffsetDateTime,
		operation: TransactionOperationTypes,
		guid: String
	) : this(
		authorizationCode,
		referenceRetrievalNumber,
		emvApplicationLabel,
		null,
		null,
		null,
		null,
		amount,
		registeredAt,
		operation,
		guid,
		null,
		null,
		null,
		null,
		null,
		null
	)

	/**
	 * This takes only authorizationCode and referenceRetrievalNumber, and every other nullable
	 * slot is null.
	 */
	constructor(
		authorizationCode: String?,
		referenceRetrievalNumber: String?,
		amount: Money,
		registeredAt: OffsetDateTime,
		operation: TransactionOperationTypes,
		guid: String
	) : this(
		authorizationCode,
		referenceRetrievalNumber,
		null,
		null,
		null,
		null,
		null,
		amount,
		registeredAt,
		operation,
		guid,
		null,
		null,
		null,
		null,
		null,
		null
	)

	/**
	 * authorizationCode is the only card detail this takes.
	 */
	constructor(
		authorizationCode: String?,
		amount: Money,
		registeredAt: OffsetDateTime,
		operation: TransactionOperationTypes,
		guid: String
	) : this(
		authorizationCode,
		null,
		null,
		null,
		null,
		null,
		null,
		amount,
		registeredAt,
		operation,
		guid,
		null,
		null,
		null,
		null,
		null,
		null
	)

	/**
	 * This takes no card data, so all seven card fields and all six optional base values are null.
	 */
	constructor(
		amount: Money,
		registeredAt: OffsetDateTime,
		operation: TransactionOperationTypes,
		guid: String
	) : this(
		null,
		null,
		null,
		null,
		null,
		null,
		null,
		amount,
		registeredAt,
		operation,
		guid,
		null,
		null,
		null,
		null,
		null,
		null
	)
}
