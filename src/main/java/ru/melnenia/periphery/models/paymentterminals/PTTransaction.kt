/*
 * Holds one payment-terminal transaction record as a mutable model whose properties map to
 * snake_case JSON keys through Gson SerializedName annotations. Equality and hashing cover every
 * property plus whatever the base class contributes, so two instances built from the same data
 * compare equal. toJSON hands the instance to the shared toJson helper. A ladder of secondary
 * constructors lets callers supply only a leading prefix of the properties; each overload forwards
 * to the primary constructor and fills the rest with null.
 */
package ru.melnenia.periphery.models.paymentterminals

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.PeripheryModelBase

/**
 * Five properties are non-null and must be given at construction: operation, terminalId, amount,
 * currencyCode and registeredAt. Every other property defaults to null and can be set later,
 * because all are var. The base class receives this class's Java class token, and both supertypes
 * use this class as their type argument. Because the properties are mutable and feed hashCode,
 * changing one after the instance is stored in a hash set or used as a map key leaves it in the
 * wrong bucket.
 */
class PTTransaction(
	@SerializedName("operation")
	var operation: PTEOperations,
	@SerializedName("merchant_id")
	var merchantId: String? = null,
	@SerializedName("terminal_id")
	var terminalId: String,
	@SerializedName("number")
	var number: Int? = null,
	@SerializedName("amount")
	var amount: Long,
	@SerializedName("currency_code")
	var currencyCode: CurrencyCodes,
	@SerializedName("registered_at")
	var registeredAt: OffsetDateTime,

	@SerializedName("authorization_code")
	var authorizationCode: String? = null,
	@SerializedName("reference_retrieval_number")
	var referenceRetrievalNumber: String? = null,
	@SerializedName("emv_application_identifier")
	var emvApplicationIdentifier: String? = null,
	@SerializedName("emv_application_label")
	var emvApplicationLabel: String? = null,
	@SerializedName("card_number")
	var cardNumber: String? = null,
	@SerializedName("cardholder_name")
	var cardholderName: String? = null,
	@SerializedName("card_expires_at")
	var cardExpiresAt: OffsetDateTime? = null,
	@SerializedName("card_hash")
	var cardHash: String? = null,
	@SerializedName("host_response_code")
	var hostResponseCode: String? = null,
	@SerializedName("host_response_message")
	var hostResponseMessage: String? = null,
	@SerializedName("print_view")
	var printView: String? = null,
	@SerializedName("additional_attributes")
	var additionalAttributes: List<PTAdditionalAttribute>? = null
): PeripheryModelBase<PTTransaction>(clazz = PTTransaction::class.java), GSONConvertible<PTTransaction> {
	// Checks identity first, then the exact runtime class, then base-class state, then each
	// property in declaration order, returning false at the first mismatch.
	override fun equals(other: Any?): Boolean {
		// The same reference returns early, so x.equals(x) is true without reading any property.
		if (this === other)
		{
			return true
		}
		// Comparing javaClass instead of using an is-check means a subclass instance never equals
		// a plain PTTransaction, which keeps equals symmetric.
		if (javaClass != other?.javaClass)
		{
			return false
		}
		// Base-class state is checked before any property, so two transactions with identical
		// properties still differ if the base class reports them unequal.
		if (!super.equals(other))
		{
			return false
		}

		// This cast cannot fail, because the class check above guarantees that other is a non-null
		// PTTransaction; Kotlin smart-casts it for the comparisons below.
		other as PTTransaction

		if (operation != other.operation)
		{
			return false
		}
		if (merchantId != other.merchantId)
		{
			return false
		}
		if (terminalId != other.terminalId)
		{
			return false
		}
		if (number != other.number)
		{
			return false
		}
		if (amount != other.amount)
		{
			return false
		}
		if (currencyCode != other.currencyCode)
		{
			return false
		}
		// OffsetDateTime equality compares local date-time and offset, so the same instant
		// recorded at +03:00 and at UTC counts as different here, and the same holds for
		// cardExpiresAt.
		if (registeredAt != other.registeredAt)
		{
			return false
		}
		if (authorizationCode != other.authorizationCode)
		{
			return false
		}
		if (referenceRetrievalNumber != other.referenceRetrievalNumber)
		{
			return false
		}
		if (emvApplicationIdentifier != other.emvApplicationIdentifier)
		{
			return false
		}
		if (emvApplicationLabel != other.emvApplicationLabel)
		{
			return false
		}
		if (cardNumber != other.cardNumber)
		{
			return false
		}
		if (cardholderName != other.cardholderName)
		{
			return false
		}
		if (cardExpiresAt != other.cardExpiresAt)
		{
			return false
		}
		if (cardHash != other.cardHash)
		{
			return false
		}
		if (hostResponseCode != other.hostResponseCode)
		{
			return false
		}
		if (hostResponseMessage != other.hostResponseMessage)
		{
			return false
		}
		if (printView != other.printView)
		{
			return false
		}
		// List equality is element-wise and order-sensitive, so the same attributes in another
		// order make the transactions unequal. A null list equals only null, not an empty list.
		if (additionalAttributes != other.additionalAttributes)
		{
			return false
		}

		return true
	}

	// Folds the base hash and every property that equals compares, using the multiply-by-31 scheme
	// in Int arithmetic, which wraps silently on overflow. Any property added to equals must also
	// be added here, or equal objects could hash differently.
	override fun hashCode(): Int
	{
		var result = super.hashCode()
		result = 31 * result + operation.hashCode()
		result = 31 * result + (merchantId?.hashCode() ?: 0)
		result = 31 * result + terminalId.hashCode()
		// The number itself is the hash contribution, and null maps to 0, so a null number and a
		// number of 0 hash alike; equals still tells them apart.
		result = 31 * result + (number ?: 0)
		// A Long hash xors its high and low 32-bit halves, so an amount of 1500 contributes
		// exactly 1500; only values outside the Int range mix in the upper bits.
		result = 31 * result + amount.hashCode()
		result = 31 * result + currencyCode.hashCode()
		result = 31 * result + registeredAt.hashCode()
		result = 31 * result + (authorizationCode?.hashCode() ?: 0)
		result = 31 * result + (referenceRetrievalNumber?.hashCode() ?: 0)
		result = 31 * result + (emvApplicationIdentifier?.hashCode() ?: 0)
		result = 31 * result + (emvApplicationLabel?.hashCode() ?: 0)
		result = 31 * result + (cardNumber?.hashCode() ?: 0)
		result = 31 * result + (cardholderName?.hashCode() ?: 0)
		result = 31 * result + (cardExpiresAt?.hashCode() ?: 0)
		result = 31 * result + (cardHash?.hashCode() ?: 0)
		result = 31 * result + (hostResponseCode?.hashCode() ?: 0)
		result = 31 * result + (hostResponseMessage?.hashCode() ?: 0)
		result = 31 * result + (printView?.hashCode() ?: 0)
		result = 31 * result + (additionalAttributes?.hashCode() ?: 0)

		return result
	}

	// Delegates to the shared toJson extension with the type argument fixed to PTTransaction
	// rather than inferred.
	override fun toJSON(): String
	{
		return toJson<PTTransaction>(this)
	}

	// Minimal overload: it takes only the five required properties, and merchantId, number and all
	// later fields stay null. A Kotlin call with exactly these five positional arguments resolves
	// here rather than to the primary constructor, because a candidate that needs no default
	// values is preferred.
	constructor(
		operation: PTEOperations,
		terminalId: String,
		amount: Long,
		currencyCode: CurrencyCodes,
		registeredAt: OffsetDateTime
	) : this(operation, null, terminalId, null, amount, currencyCode, registeredAt, null, null, null, null, null, null, null, null, null, null, null, null)

	// Adds merchantId but skips number, so its parameter order differs from the overloads that
	// follow. A caller moving to the next overload must insert number between terminalId and
	// amount.
	constructor(
		operation: PTEOperations,
		merchantId: String?,
		terminalId: String,
		amount: Long,
		currencyCode: CurrencyCodes,
		registeredAt: OffsetDateTime
	) : this(operation, merchantId, terminalId, null, amount, currencyCode, registeredAt, null, null, null, null, null, null, null, null, null, null, null, null)

	// From here on, each overload repeats the previous parameter list and appends the next
	// property in primary-constructor order, passing null for every property after it. For
	// example, the eight-parameter overload below sets authorizationCode and passes null for the
	// remaining eleven of the nineteen.
	constructor(
		operation: PTEOperations,
		merchantId: String?,
		terminalId: String,
		number: Int?,
		amount: Long,
		currencyCode: CurrencyCodes,
		registeredAt: OffsetDateTime
	) : this(operation, merchantId, terminalId, number, amount, currencyCode, registeredAt, null, null, null, null, null, null, null, null, null, null, null, null)

	constructor(
		operation: PTEOperations,
		merchantId: String?,
		terminalId: String,
		number: Int?,
		amount: Long,
		currencyCode: CurrencyCodes,
		registeredAt: OffsetDateTime,
		authorizationCode: String?
	) : this(operation, merchantId, terminalId, number, amount, currencyCode, registeredAt, authorizationCode, null, null, null, null, null, null, null, null, null, null, null)

	constructor(
		operation: PTEOperations,
		merchantId: String?,
		terminalId: String,
		number: Int?,
		amount: Long,
		currencyCode: CurrencyCodes,
		registeredAt: OffsetDateTime,
		authorizationCode: String?,
		referenceRetrievalNumber: String?
	) : this(operation, merchantId, terminalId, number, amount, currencyCode, registeredAt, authorizationCode, referenceRetrievalNumber, null, null, null, null, null, null, null, null, null, null)

	constructor(
		operation: PTEOperations,
		merchantId: String?,
		terminalId: String,
		number: Int?,
		amount: Long,
		currencyCode: CurrencyCodes,
		registeredAt: OffsetDateTime,
		authorizationCode: String?,
		referenceRetrievalNumber: String?,
		emvApplicationIdentifier: String?
	) : this(operation, merchantId, terminalId, number, amount, currencyCode, registeredAt, authorizationCode, referenceRetrievalNumber, emvApplicationIdentifier, null, null, null, null, null, null, null, null, null)

	constructor(
		operation: PTEOperations,
		merchantId: String?,
		terminalId: String,
		number: Int?,
		amount: Long,
		currencyCode: CurrencyCodes,
		registeredAt: OffsetDateTime,
		authorizationCode: String?,
		referenceRetrievalNumber: String?,
		emvApplicationIdentifier: String?,
		emvApplicationLabel: String?
	) : this(operation, merchantId, terminalId, number, amount, currencyCode, registeredAt, authorizationCode, referenceRetrievalNumber, emvApplicationIdentifier, emvApplicationLabel, null, null, null, null, null, null, null, null)

	constructor(
		operation: PTEOperations,
		merchantId: String?,
		terminalId: String,
		number: Int?,
		amount: Long,
		currencyCode: CurrencyCodes,
		registeredAt: OffsetDateTime,
		authorizationCode: String?,
		referenceRetrievalNumber: String?,
		emvApplicationIdentifier: String?,
		emvApplicationLabel: String?,
		cardNumber: String?
	) : this(operation, merchantId, terminalId, number, amount, currencyCode, registeredAt, authorizationCode, referenceRetrievalNumber, emvApplicationIdentifier, emvApplicationLabel, cardNumber, null, null, null, null, null, null, null)

	constructor(
		operation: PTEOperations,
		merchantId: String?,
		terminalId: String,
		number: Int?,
		amount: Long,
		currencyCode: CurrencyCodes,
		registeredAt: OffsetDateTime,
		authorizationCode: String?,
		referenceRetrievalNumber: String?,
		emvApplicationIdentifier: String?,
		emvApplicationLabel: String?,
		cardNumber: String?,
		cardholderName: String?
	) : this(operation, merchantId, terminalId, number, amount, currencyCode, registeredAt, authorizationCode, referenceRetrievalNumber, emvApplicationIdentifier, emvApplicationLabel, cardNumber, cardholderName, null, null, null, null, null, null)

	constructor(
		operation: PTEOperations,
		merchantId: String?,
		terminalId: String,
		number: Int?,
		amount: Long,
		currencyCode: CurrencyCodes,
		registeredAt: OffsetDateTime,
		authorizationCode: String?,
		referenceRetrievalNumber: String?,
		emvApplicationIdentifier: String?,
		emvApplicationLabel: String?,
		cardNumber: String?,
		cardholderName: String?,
		cardExpiresAt: OffsetDateTime?
	) : this(operation, merchantId, terminalId, number, amount, currencyCode, registeredAt, authorizationCode, referenceRetrievalNumber, emvApplicationIdentifier, emvApplicationLabel, cardNumber, cardholderName, cardExpiresAt, null, null, null, null, null)

	constructor(
		operation: PTEOperations,
		merchantId: String?,
		terminalId: String,
		number: Int?,
		amount: Long,
		currencyCode: CurrencyCodes,
		registeredAt: OffsetDateTime,
		authorizationCode: String?,
		referenceRetrievalNumber: String?,
		emvApplicationIdentifier: String?,
		emvApplicationLabel: String?,
		cardNumber: String?,
		cardholderName: String?,
		cardExpiresAt: OffsetDateTime?,
		cardHash: String?
	) : this(operation, merchantId, terminalId, number, amount, currencyCode, registeredAt, authorizationCode, referenceRetrievalNumber, emvApplicationIdentifier, emvApplicationLabel, cardNumber, cardholderName, cardExpiresAt, cardHash, null, null, null, null)

	constructor(
		operation: PTEOperations,
		merchantId: String?,
		terminalId: String,
		number: Int?,
		amount: Long,
		currencyCode: CurrencyCodes,
		registeredAt: OffsetDateTime,
		authorizationCode: String?,
		referenceRetrievalNumber: String?,
		emvApplicationIdentifier: String?,
		emvApplicationLabel: String?,
		cardNumber: String?,
		cardholderName: String?,
		cardExpiresAt: OffsetDateTime?,
		cardHash: String?,
		hostResponseCode: String?
	) : this(operation, merchantId, terminalId, number, amount, currencyCode, registeredAt, authorizationCode, referenceRetrievalNumber, emvApplicationIdentifier, emvApplicationLabel, cardNumber, cardholderName, cardExpiresAt, cardHash, hostResponseCode, null, null, null)

	constructor(
		operation: PTEOperations,
		merchantId: String?,
		terminalId: String,
		number: Int?,
		amount: Long,
		currencyCode: CurrencyCodes,
		registeredAt: OffsetDateTime,
		authorizationCode: String?,
		referenceRetrievalNumber: String?,
		emvApplicationIdentifier: String?,
		emvApplicationLabel: String?,
		cardNumber: String?,
		cardholderName: String?,
		cardExpiresAt: OffsetDateTime?,
		cardHash: String?,
		hostResponseCode: String?,
		hostResponseMessage: String?
	) : this(operation, merchantId, terminalId, number, amount, currencyCode, registeredAt, authorizationCode, referenceRetrievalNumber, emvApplicationIdentifier, emvApplicationLabel, cardNumber, cardholderName, cardExpiresAt, cardHash, hostResponseCode, hostResponseMessage, null, null)

	// The longest overload covers every property except additionalAttributes, which it always
	// leaves null. To set the attributes, use the primary constructor or assign the var property
	// later.
	constructor(
		operation: PTEOperations,
		merchantId: String?,
		terminalId: String,
		number: Int?,
		amount: Long,
		currencyCode: CurrencyCodes,
		registeredAt: OffsetDateTime,
		authorizationCode: String?,
		referenceRetrievalNumber: String?,
		emvApplicationIdentifier: String?,
		emvApplicationLabel: String?,
		cardNumber: String?,
		cardholderName: String?,
		cardExpiresAt: OffsetDateTime?,
		cardHash: String?,
		hostResponseCode: String?,
		hostResponseMessage: String?,
		printView: String?
	) : this(operation, merchantId, terminalId, number, amount, currencyCode, registeredAt, authorizationCode, referenceRetrievalNumber, emvApplicationIdentifier, emvApplicationLabel, cardNumber, cardholderName, cardExpiresAt, cardHash, hostResponseCode, hostResponseMessage, printView, null)

}
