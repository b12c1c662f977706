/*
 * Models a quick-payments terminal that has no state of its own. Every constructor argument is
 * forwarded to TerminalBase, along with this class's Class object. equals adds only an exact-class
 * check on top of the superclass comparison, and hashCode is the superclass hash, so the two stay
 * consistent. Every secondary constructor takes a leading part of the primary parameter list and
 * fills the remaining slots with null.
 */
package ru.melnenia.api.models.acquiring

import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.organization.Organization
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * model, terminalId and guid are required, and every other parameter defaults to null. None of
 * them is declared as a property here, so their storage and access come from TerminalBase.
 */
class QuickPaymentsTerminal(

	model: String,

	terminalId: String,

	merchantId: String? = null,

	organization: Reference<Organization>? = null,


	guid: String,

	extensions: Extensions? = null,

	meta: String? = null,

	metaData: HashMap<String, String>? = null,

	createdAt: OffsetDateTime? = null,

	updatedAt: OffsetDateTime? = null,

	deletedAt: OffsetDateTime? = null
) : TerminalBase<QuickPaymentsTerminal>(
	model,
	terminalId,
	merchantId,
	organization,
	guid,
	extensions,
	meta,
	metaData,
	createdAt,
	updatedAt,
	deletedAt,
	QuickPaymentsTerminal::class.java
), GSONConvertible<QuickPaymentsTerminal> {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Because this compares exact runtime classes, a terminal of another TerminalBase subclass
		// never equals this one, even when all its base fields match.
		if (javaClass != other?.javaClass) return false
		if (!super.equals(other)) return false
		return true
	}

	/**
	 * Delegating to the superclass keeps the hash consistent with equals, which compares no fields
	 * of its own.
	 */
	override fun hashCode(): Int {
		return super.hashCode()
	}

	/**
	 * This meets the GSONConvertible contract by passing this instance to the imported toJson
	 * helper.
	 */
	override fun toJSON() = toJson(this)

	/**
	 * This is the smallest form: with only the three required values given, every nullable slot is
	 * null.
	 */
	constructor(
		model: String,
		terminalId: String,
		guid: String
	) : this(
		model,
		terminalId,
		null,
		null,
		guid,
		null,
		null,
		null,
		null,
		null,
		null
	)

	/**
	 * This adds merchantId. organization and all optional base values stay null.
	 */
	constructor(
		model: String,
		terminalId: String,
		merchantId: String?,
		guid: String
	) : this(
		model,
		terminalId,
		merchantId,
		null,
		guid,
		null,
		null,
		null,
		null,
		null,
		null
	)

	/**
	 * This adds the organization reference.
	 */
	constructor(
		model: String,
		terminalId: String,
		merchantId: String?,
		organization: Reference<Organization>?,
		guid: String
	) : this(
		model,
		terminalId,
		merchantId,
		organization,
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
		model: String,
		terminalId: String,
		merchantId: String?,
		organization: Reference<Organization>?,
		guid: String,
		extensions: Extensions?
	) : this(
		model,
		terminalId,
		merchantId,
		organization,
		guid,
		extensions,
		null,
		null,
		null,
		null,
		null
	)

	/**
	 * This adds meta.
	 */
	constructor(
		model: String,
		terminalId: String,
		merchantId: String?,
		organization: Reference<Organization>?,
		guid: String,
		extensions: Extensions?,
		meta: String?
	) : this(
		model,
		terminalId,
		merchantId,
		organization,
		guid,
		extensions,
		meta,
		null,
		null,
		null,
		null
	)

	/**
	 * This adds metaData, and all timestamps stay null.
	 */
	constructor(
		model: String,
		terminalId: String,
		merchantId: String?,
		organization: Reference<Organization>?,
		guid: String,
		extensions: Extensions?,
		meta: String?,
		metaData: HashMap<String, String>?
	) : this(
		model,
		terminalId,
		merchantId,
		organization,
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
		model: String,
		terminalId: String,
		merchantId: String?,
		organization: Reference<Organization>?,
		guid: String,
		extensions: Extensions?,
		meta: String?,
		metaData: HashMap<String, String>?,
		createdAt: OffsetDateTime?
	) : this(
		model,
		terminalId,
		merchantId,
		organization,
		guid,
		extensions,
		meta,
		metaData,
		createdAt,
		null,
		null
	)

	/**
	 * Only deletedAt is left null. Setting deletedAt requires the primary constructor.
	 */
	constructor(
		model: String,
		terminalId: String,
		merchantId: String?,
		organization: Reference<Organization>?,
		guid: String,
		extensions: Extensions?,
		meta: String?,
		metaData: HashMap<String, String>?,
		createdAt: OffsetDateTime?,
		updatedAt: OffsetDateTime?
	) : this(
		model,
		terminalId,
		merchantId,
		organization,
		guid,
		extensions,
		meta,
		metaData,
		createdAt,
		updatedAt,
		null
	)
}
