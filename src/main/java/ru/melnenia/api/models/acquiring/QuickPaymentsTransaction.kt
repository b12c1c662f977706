/*
 * Models a quick payments transaction as a Gson-annotated class on top of TransactionBase, which
 * receives the amount, registration time, operation, guid, lifecycle timestamps and the class
 * token. Four nullable fields are added here, each written under its snake_case JSON name:
 * transaction ID, request time, QPTransaction sources and a terminal reference. Equality and
 * hashing first apply the base class rules and then these four fields, and toJSON hands off to the
 * shared toJson extension.
 */
package ru.melnenia.api.models.acquiring

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.Reference
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.quickpayments.QPTransaction

/**
 * Quick payments transaction
 *
 * @property sources sources of transaction
 * @property quickPaymentsTerminal terminal, related to payment
 */
class QuickPaymentsTransaction @JvmOverloads constructor(
		transactionId: String? = null,
		requestedAt: OffsetDateTime? = null,
		sources: QPTransaction? = null,
		quickPaymentsTerminal: Reference<QuickPaymentsTerminal>? = null,
		amount: Money,
		registeredAt: OffsetDateTime,
		operation: TransactionOperationTypes,
		guid: String,
		extensions: Extensions? = null, meta: String? = null, metaData: HashMap<String, String>? = null,
		createdAt: OffsetDateTime? = null, updatedAt: OffsetDateTime? = null, deletedAt: OffsetDateTime? = null
) : TransactionBase<QuickPaymentsTransaction>(amount, registeredAt, operation, guid, extensions, meta, metaData, createdAt, updatedAt, deletedAt, QuickPaymentsTransaction::class.java),
		GSONConvertible<QuickPaymentsTransaction> {
	/**
	 * ID of transaction
	 */
	@SerializedName("transaction_id")
	var transactionId: String? = transactionId

	/**
	 * Date and time, when payment was requested
	 */
	@SerializedName("requested_at")
	var requestedAt: OffsetDateTime? = requestedAt

	/**
	 * Sources of transaction
	 */
	@SerializedName("sources")
	var sources: QPTransaction? = sources
	/**
	 * terminal, related to payment
	 */
	@SerializedName("quick_payments_terminal")
	var quickPaymentsTerminal: Reference<QuickPaymentsTerminal>? = quickPaymentsTerminal

	/**
	 * Two objects are equal only when both have exactly the same runtime class, so a subclass
	 * instance never equals a QuickPaymentsTransaction.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		// Base fields are compared before the local ones, so objects that differ only in amount or
		// guid are unequal.
		if (!super.equals(other)) return false

		other as QuickPaymentsTransaction

		if (transactionId != other.transactionId) return false
		if (requestedAt != other.requestedAt) return false
		if (sources != other.sources) return false
		if (quickPaymentsTerminal != other.quickPaymentsTerminal) return false

		return true
	}

	/**
	 * Uses the same four fields as equals, so equal objects hash alike. A null field adds 0, so
	 * with all four null the result is super.hashCode() * 31^4, wrapping on Int overflow.
	 */
	override fun hashCode(): Int {
		var result = super.hashCode()
		result = 31 * result + (transactionId?.hashCode() ?: 0)
		result = 31 * result + (requestedAt?.hashCode() ?: 0)
		result = 31 * result + (sources?.hashCode() ?: 0)
		result = 31 * result + (quickPaymentsTerminal?.hashCode() ?: 0)
		return result
	}

	/**
	 * Delegates to the shared toJson extension on this object.
	 */
	override fun toJSON(): String {
		return this.toJson()
	}
}
