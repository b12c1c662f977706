/*
 * Describes a fiscal registrar device by its model, version, serial and registration numbers,
 * fiscal drive number, data format and an optional organization reference. Each property has its
 * own Gson JSON key. Lifecycle, extension and metadata values are passed through to
 * LifeCycleAwareModelBase. equals and hashCode combine the base result with all seven of the
 * class's own properties, and toJSON serializes the instance.
 */
package ru.melnenia.api.models.fiscalization

import com.google.gson.annotations.SerializedName

import java.util.HashMap

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.base.Extensions
import ru.melnenia.api.models.base.LifeCycleAwareModelBase
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.organization.Organization
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * The property fiscalDocumentFormat is written under the key fiscal_data_format rather than under
 * its own name. Every property is a var, so changing one after the object is used as a hash key
 * changes its hashCode.
 */
class FiscalRegistrar @JvmOverloads constructor(
        @SerializedName("model") var model: String,
        @SerializedName("version") var version: String? = null,
        @SerializedName("serial_number") var serialNumber: String,
        @SerializedName("registration_number") var registrationNumber: String,
        @SerializedName("fiscal_drive_number") var fiscalDriveNumber: String,
        @SerializedName("fiscal_data_format") var fiscalDocumentFormat: FiscalDataFormats,
        @SerializedName("organization") var organization: Reference<Organization>? = null,
        guid: String,
        extensions: Extensions? = null,
        meta: String? = null,
        metaData: HashMap<String, String>? = null,
        createdAt: OffsetDateTime? = null,
        updatedAt: OffsetDateTime? = null,
        deletedAt: OffsetDateTime? = null
) : LifeCycleAwareModelBase<FiscalRegistrar>(
        createdAt,
        updatedAt,
        deletedAt,
        extensions,
        meta,
        metaData,
        guid,
        FiscalRegistrar::class.java), GSONConvertible<FiscalRegistrar> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        // The class check above guarantees that this cast succeeds, and it smart-casts other for
        // the comparisons that follow.
        other as FiscalRegistrar

        if (model != other.model) return false
        if (version != other.version) return false
        if (serialNumber != other.serialNumber) return false
        if (registrationNumber != other.registrationNumber) return false
        if (fiscalDriveNumber != other.fiscalDriveNumber) return false
        if (fiscalDocumentFormat != other.fiscalDocumentFormat) return false
        if (organization != other.organization) return false

        return true
    }

    override fun hashCode(): Int {
        // This is a 31-multiplier fold seeded with the base hash, and a null version or
        // organization contributes 0. For example, a base hash of 1 and a model hash of 5 give 36
        // after the next step.
        var result = super.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + serialNumber.hashCode()
        result = 31 * result + registrationNumber.hashCode()
        result = 31 * result + fiscalDriveNumber.hashCode()
        result = 31 * result + fiscalDocumentFormat.hashCode()
        result = 31 * result + (organization?.hashCode() ?: 0)

        return result
    }

    override fun toJSON(): String = toJson(this)
}
