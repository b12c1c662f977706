/*
 * Base model for fiscal documents: it holds the form, fiscal drive number, document number, issue
 * time, an optional registrar reference and typed source data, and it passes the lifecycle
 * timestamps, guid, extensions, metadata and the concrete class up to LifeCycleAwareModelBase. The
 * equals and hashCode methods first defer to that parent and then cover the six document fields,
 * so two documents match only when both layers agree. The SerializedName keys fix the JSON field
 * names used by toJSON.
 */
package ru.melnenia.api.models.fiscalization

import com.google.gson.annotations.SerializedName

import java.util.HashMap

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.LifeCycleAwareModelBase
import ru.melnenia.api.models.base.Reference
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

open class FiscalDocumentBase<T : Any, TSources : Any> @JvmOverloads constructor(
    @SerializedName("fiscal_form") override var fiscalForm: FiscalDocumentForms,
    @SerializedName("fiscal_drive_number") override var fiscalDriveNumber: String,
    @SerializedName("number") override var number: Int,
    @SerializedName("issued_at") override var issuedAt: OffsetDateTime,
    @SerializedName("fiscal_registrar") open var fiscalRegistrar: Reference<FiscalRegistrar>? = null,
    @SerializedName("sources") open var sources: TSources? = null,
    guid: String,
    extensions: Extensions? = null,
    meta: String? = null,
    metaData: HashMap<String, String>? = null,
    createdAt: OffsetDateTime? = null,
    updatedAt: OffsetDateTime? = null,
    deletedAt: OffsetDateTime? = null,
    clazz: Class<T>,
) : LifeCycleAwareModelBase<T>(createdAt, updatedAt, deletedAt, extensions, meta, metaData, guid, clazz), IFiscalDocument, GSONConvertible<T> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes null, and any object of a different class, unequal even
        // when its fields match.
        if (javaClass != other?.javaClass) return false
        // The super call is qualified with LifeCycleAwareModelBase so that the parent's lifecycle
        // fields are compared before the document fields.
        if (!super<LifeCycleAwareModelBase>.equals(other)) return false

        // The cast cannot fail after the class check; star projections are used because the type
        // arguments are not known at runtime.
        other as FiscalDocumentBase<*, *>

        if (fiscalForm != other.fiscalForm) return false
        if (fiscalDriveNumber != other.fiscalDriveNumber) return false
        if (number != other.number) return false
        if (issuedAt != other.issuedAt) return false
        if (fiscalRegistrar != other.fiscalRegistrar) return false
        if (sources != other.sources) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super<LifeCycleAwareModelBase>.hashCode()
        result = 31 * result + fiscalForm.hashCode()
        result = 31 * result + fiscalDriveNumber.hashCode()
        result = 31 * result + number
        result = 31 * result + issuedAt.hashCode()
        // A null registrar or null sources adds 0, so two documents that both lack them hash
        // alike, just as equals treats them as equal.
        result = 31 * result + (fiscalRegistrar?.hashCode() ?: 0)
        result = 31 * result + (sources?.hashCode() ?: 0)
        return result
    }

    override fun toJSON() = toJson(this)
}
