/*
 * Serves as an open, generic base for terminal models, adding model, terminal ID, merchant ID and
 * organization reference on top of LifeCycleAwareModelBase. Subclasses pass their own Class<T> as
 * clazz, and the base class receives it together with the guid, lifecycle timestamps and metadata.
 * Model and terminal ID are required, while merchant and organization may be null. The
 * ITerminalBase properties are implemented as Gson-serialized vars.
 */
package ru.melnenia.api.models.acquiring

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.LifeCycleAwareModelBase
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.organization.Organization
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Terminal
 *
 * @property model model of terminal
 * @property terminalId ID of terminal
 * @property merchantId ID of merchant of terminal
 * @property organization organization, which uses terminal
 */
open class TerminalBase<T : Any> @JvmOverloads constructor(
		model: String, terminalId: String, merchantId: String? = null, organization: Reference<Organization>? = null,
		guid: String, extensions: Extensions? = null, meta: String? = null, metaData: HashMap<String, String>? = null, createdAt: OffsetDateTime? = null, updatedAt: OffsetDateTime? = null, deletedAt: OffsetDateTime? = null, clazz: Class<T>) :
		LifeCycleAwareModelBase<T>(createdAt, updatedAt, deletedAt, extensions, meta, metaData, guid, clazz), ITerminalBase, GSONConvertible<T> {
	/**
	 * Model of terminal
	 */
	@SerializedName("model")
	override var model: String = model

	/**
	 * ID of terminal
	 */
	@SerializedName("terminal_id")
	override var terminalId: String = terminalId

	/**
	 * ID of merchant. Can be null
	 */
	@SerializedName("merchant_id")
	override var merchantId: String? = merchantId

	/**
	 * Organization, which employs terminal. Can be null
	 */
	@SerializedName("organization")
	override var organization: Reference<Organization>? = organization

	/**
	 * Compares the exact runtime class first, so two different TerminalBase subclasses are never
	 * equal even with identical fields.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		if (!super.equals(other)) return false

		// Casts to the star-projected type because T is erased at runtime, and the runtime class
		// check above already matched.
		other as TerminalBase<*>

		if (model != other.model) return false
		if (terminalId != other.terminalId) return false
		if (merchantId != other.merchantId) return false
		if (organization != other.organization) return false

		return true
	}

	/**
	 * Model and terminalId are non-null and are hashed directly. The nullable merchant and
	 * organization fields add 0 when absent, which keeps the hash consistent with equals.
	 */
	override fun hashCode(): Int {
		var result = super.hashCode()
		result = 31 * result + model.hashCode()
		result = 31 * result + terminalId.hashCode()
		result = 31 * result + (merchantId?.hashCode() ?: 0)
		result = 31 * result + (organization?.hashCode() ?: 0)
		return result
	}

	/**
	 * Delegates to the shared toJson extension.
	 */
	override fun toJSON(): String {
		return this.toJson()
	}
}
