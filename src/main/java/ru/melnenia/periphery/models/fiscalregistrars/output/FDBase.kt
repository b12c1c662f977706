/*
 * Defines the shared header of a fiscal document that a fiscal registrar produces, as an abstract
 * generic model that concrete document types extend. The primary constructor declares sixteen
 * overriding properties, each tagged with @SerializedName to give it a snake_case JSON key. The
 * ten secondary constructors all forward to the primary one. Each fills a different subset of the
 * optional fields, leaves the rest null and passes additionalAttributes = null explicitly. equals
 * and hashCode both start from PeripheryModelBase and then cover all sixteen properties in the
 * same order. toJSON hands the whole object to the toJson extension.
 */
package ru.melnenia.periphery.models.fiscalregistrars.output

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.PeripheryModelBase
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalFormats
import ru.melnenia.periphery.models.fiscalregistrars.common.FEFiscalForms
import ru.melnenia.periphery.models.fiscalregistrars.input.FCAdditionalAttribute

/**
 * T is the concrete document type; its Class object goes straight to PeripheryModelBase and is not
 * kept as a field here. Six properties are required because they are non-null with no default:
 * fiscalDocumentName, fiscalDocumentForm, issuedAt, fiscalRegistrarRegistrationNumber,
 * fiscalDocumentNumber and fiscalDriveNumber. The other ten are nullable and default to null.
 * Every property is a var, so changing one after construction also changes the equals and hashCode
 * results, and an instance mutated while used as a hash key may no longer be found.
 */
abstract class FDBase<T>(

        /**
         * ### Name of fiscal document
         */
        @SerializedName("fiscal_document_name")
        override var fiscalDocumentName: String,
        /**
         * ### Form of fiscal document
         */
        @SerializedName("fiscal_document_form")
        override var fiscalDocumentForm: FEFiscalForms,
        /**
         * ### Format of fiscal document
         */
        @SerializedName("fiscal_document_format")
        override var fiscalDocumentFormat: FEFiscalFormats? = null,
        /**
         * ### Organization name
         */
        @SerializedName("organization_name")
        override var organizationName: String? = null,
        /**
         * ### Organization identification number
         */
        @SerializedName("organization_inn")
        override var organizationInn: String? = null,
        /**
         * ### Date and time of emission
         */
        @SerializedName("issued_at")
        override var issuedAt: OffsetDateTime,
        /**
         * ### Registration number of fiscal registrar
         */
        @SerializedName("fiscal_registrar_registration_number")
        override var fiscalRegistrarRegistrationNumber: String,
        /**
         * ### Serial registrar number
         */
        @SerializedName("fiscal_registrar_serial_number")
        override var fiscalRegistrarSerialNumber: String? = null,
        /**
         * ### Cashier name
         */
        @SerializedName("cashier_name")
        override var cashierName: String? = null,
        /**
         * ### Cashier identification number
         */
        @SerializedName("cashier_inn")
        override var cashierInn: String? = null,
        /**
         * ### Settlement address
         */
        @SerializedName("settlement_address")
        override var settlementAddress: String? = null,
        /**
         * ### Settlement location
         */
        @SerializedName("settlement_location")
        override var settlementLocation: String? = null,
        /**
         * ### Serial document number
         */
        @SerializedName("fiscal_document_number")
        override var fiscalDocumentNumber: Int,
        /**
         * ### Serial number of fiscal drive
         */
        @SerializedName("fiscal_drive_number")
        override var fiscalDriveNumber: String,
        /**
         * ### Fiscal sign of document
         */
        @SerializedName("fiscal_sign")
        override var fiscalSign: Long? = null,
        /**
         * ### Additional attributes
         */
        @SerializedName("additional_attributes")
        override var additionalAttributes: List<FCAdditionalAttribute>? = null,
        clazz: Class<T>
) : PeripheryModelBase<T>(clazz), IFD, GSONConvertible<T> {

    /**
     * ## Public constructor with min required fields
     */
    public constructor(
            fiscalDocumentName: String,
            fiscalDocumentForm: FEFiscalForms,
            issuedAt: OffsetDateTime,
            fiscalRegistrarRegistrationNumber: String,
            fiscalDocumentNumber: Int,
            fiscalDriveNumber: String,
            clazz: Class<T>
    ) : this(
            fiscalDocumentName,
            fiscalDocumentForm,
            issuedAt = issuedAt,
            fiscalRegistrarRegistrationNumber = fiscalRegistrarRegistrationNumber,
            fiscalDocumentNumber = fiscalDocumentNumber,
            fiscalDriveNumber = fiscalDriveNumber,
            // naming additionalAttributes makes the call resolve to the primary constructor
            additionalAttributes = null,
            clazz = clazz
    )

    /**
     * ## Public constructor
     */
    public constructor(
            fiscalDocumentName: String,
            fiscalDocumentForm: FEFiscalForms,
            fiscalDocumentFormat: FEFiscalFormats?,
            organizationName: String?,
            organizationInn: String?,
            issuedAt: OffsetDateTime,
            fiscalRegistrarRegistrationNumber: String,
            fiscalDocumentNumber: Int,
            fiscalDriveNumber: String,
            clazz: Class<T>
    ) : this(
            fiscalDocumentName,
            fiscalDocumentForm,
            fiscalDocumentFormat = fiscalDocumentFormat,
            organizationName = organizationName,
            organizationInn = organizationInn,
            issuedAt = issuedAt,
            fiscalRegistrarRegistrationNumber = fiscalRegistrarRegistrationNumber,
            fiscalDocumentNumber = fiscalDocumentNumber,
            fiscalDriveNumber = fiscalDriveNumber,
            additionalAttributes = null,
            clazz = clazz
    )

    /**
     * ## Public constructor
     */
    public constructor(
            fiscalDocumentName: String,
            fiscalDocumentForm: FEFiscalForms,
            fiscalDocumentFormat: FEFiscalFormats?,
            organizationName: String?,
            organizationInn: String?,
            issuedAt: OffsetDateTime,
            fiscalRegistrarRegistrationNumber: String,
            fiscalRegistrarSerialNumber: String?,
            fiscalDocumentNumber: Int,
            fiscalDriveNumber: String,
            clazz: Class<T>
    ) : this(
            fiscalDocumentName,
            fiscalDocumentForm,
            fiscalDocumentFormat,
            organizationName,
            organizationInn,
            issuedAt,
            fiscalRegistrarRegistrationNumber,
            fiscalRegistrarSerialNumber = fiscalRegistrarSerialNumber,
            fiscalDocumentNumber = fiscalDocumentNumber,
            fiscalDriveNumber = fiscalDriveNumber,
            additionalAttributes = null,
            clazz = clazz
    )

    /**
     * ## Public constructor
     */
    public constructor(
            fiscalDocumentName: String,
            fiscalDocumentForm: FEFiscalForms,
            fiscalDocumentFormat: FEFiscalFormats?,
            organizationName: String?,
            organizationInn: String?,
            issuedAt: OffsetDateTime,
            fiscalRegistrarRegistrationNumber: String,
            fiscalRegistrarSerialNumber: String?,
            cashierName: String?,
            fiscalDocumentNumber: Int,
            fiscalDriveNumber: String,
            clazz: Class<T>
    ) : this(
            fiscalDocumentName,
            fiscalDocumentForm,
            fiscalDocumentFormat,
            organizationName,
            organizationInn,
            issuedAt,
            fiscalRegistrarRegistrationNumber,
            fiscalRegistrarSerialNumber,
            cashierName = cashierName,
            fiscalDocumentNumber = fiscalDocumentNumber,
            fiscalDriveNumber = fiscalDriveNumber,
            additionalAttributes = null,
            clazz = clazz
    )

    /**
     * ## Public constructor
     */
    public constructor(
            fiscalDocumentName: String,
            fiscalDocumentForm: FEFiscalForms,
            fiscalDocumentFormat: FEFiscalFormats?,
            organizationName: String?,
            organizationInn: String?,
            issuedAt: OffsetDateTime,
            fiscalRegistrarRegistrationNumber: String,
            fiscalRegistrarSerialNumber: String?,
            cashierName: String?,
            cashierInn: String?,
            fiscalDocumentNumber: Int,
            fiscalDriveNumber: String,
            clazz: Class<T>
    ) : this(
            fiscalDocumentName,
            fiscalDocumentForm,
            fiscalDocumentFormat,
            organizationName,
            organizationInn,
            issuedAt,
            fiscalRegistrarRegistrationNumber,
            fiscalRegistrarSerialNumber,
            cashierName,
            cashierInn = cashierInn,
            fiscalDocumentNumber = fiscalDocumentNumber,
            fiscalDriveNumber = fiscalDriveNumber,
            additionalAttributes = null,
            clazz = clazz
    )

    /**
     * ## Public constructor
     */
    public constructor(
            fiscalDocumentName: String,
            fiscalDocumentForm: FEFiscalForms,
            fiscalDocumentFormat: FEFiscalFormats?,
            organizationName: String?,
            organizationInn: String?,
            issuedAt: OffsetDateTime,
            fiscalRegistrarRegistrationNumber: String,
            fiscalRegistrarSerialNumber: String?,
            cashierName: String?,
            cashierInn: String?,
            settlementAddress: String?,
            fiscalDocumentNumber: Int,
            fiscalDriveNumber: String,
            clazz: Class<T>
    ) : this(
            fiscalDocumentName,
            fiscalDocumentForm,
            fiscalDocumentFormat,
            organizationName,
            organizationInn,
            issuedAt,
            fiscalRegistrarRegistrationNumber,
            fiscalRegistrarSerialNumber,
            cashierName,
            cashierInn,
            settlementAddress = settlementAddress,
            fiscalDocumentNumber = fiscalDocumentNumber,
            fiscalDriveNumber = fiscalDriveNumber,
            additionalAttributes = null,
            clazz = clazz
    )

    /**
     * ## Public constructor
     */
    public constructor(
            fiscalDocumentName: String,
            fiscalDocumentForm: FEFiscalForms,
            fiscalDocumentFormat: FEFiscalFormats?,
            organizationName: String?,
            organizationInn: String?,
            issuedAt: OffsetDateTime,
            fiscalRegistrarRegistrationNumber: String,
            fiscalRegistrarSerialNumber: String?,
            cashierName: String?,
            cashierInn: String?,
            settlementAddress: String?,
            settlementLocation: String?,
            fiscalDocumentNumber: Int,
            fiscalDriveNumber: String,
            clazz: Class<T>
    ) : this(
            fiscalDocumentName,
            fiscalDocumentForm,
            fiscalDocumentFormat,
            organizationName,
            organizationInn,
            issuedAt,
            fiscalRegistrarRegistrationNumber,
            fiscalRegistrarSerialNumber,
            cashierName,
            cashierInn,
            settlementAddress,
            settlementLocation = settlementLocation,
            fiscalDocumentNumber = fiscalDocumentNumber,
            fiscalDriveNumber = fiscalDriveNumber,
            additionalAttributes = null,
            clazz = clazz
    )

    /**
     * ## Public constructor
     */
    public constructor(
            fiscalDocumentName: String,
            fiscalDocumentForm: FEFiscalForms,
            fiscalDocumentFormat: FEFiscalFormats?,
            organizationName: String?,
            organizationInn: String?,
            issuedAt: OffsetDateTime,
            fiscalRegistrarRegistrationNumber: String,
            fiscalRegistrarSerialNumber: String?,
            cashierName: String?,
            cashierInn: String?,
            settlementAddress: String?,
            settlementLocation: String?,
            fiscalDocumentNumber: Int,
            fiscalDriveNumber: String,
            fiscalSign: Long?,
            clazz: Class<T>
    ) : this(
            fiscalDocumentName,
            fiscalDocumentForm,
            fiscalDocumentFormat,
            organizationName,
            organizationInn,
            issuedAt,
            fiscalRegistrarRegistrationNumber,
            fiscalRegistrarSerialNumber,
            cashierName,
            cashierInn,
            settlementAddress,
            settlementLocation,
            fiscalDocumentNumber,
            fiscalDriveNumber,
            fiscalSign = fiscalSign,
            additionalAttributes = null,
            clazz = clazz
    )

    /**
     * ## Public constructor
     */
    public constructor(
            fiscalDocumentName: String,
            fiscalDocumentForm: FEFiscalForms,
            fiscalDocumentFormat: FEFiscalFormats?,
            organizationName: String?,
            issuedAt: OffsetDateTime,
            fiscalRegistrarRegistrationNumber: String,
            fiscalDocumentNumber: Int,
            fiscalDriveNumber: String,
            clazz: Class<T>
    ) : this(
            fiscalDocumentName,
            fiscalDocumentForm,
            fiscalDocumentFormat,
            organizationName,
            issuedAt = issuedAt,
            fiscalRegistrarRegistrationNumber = fiscalRegistrarRegistrationNumber,
            fiscalDocumentNumber = fiscalDocumentNumber,
            fiscalDriveNumber = fiscalDriveNumber,
            additionalAttributes = null,
            clazz = clazz
    )

    /**
     * ## Public constructor
     */
    public constructor(
            fiscalDocumentName: String,
            fiscalDocumentForm: FEFiscalForms,
            fiscalDocumentFormat: FEFiscalFormats?,
            issuedAt: OffsetDateTime,
            fiscalRegistrarRegistrationNumber: String,
            fiscalDocumentNumber: Int,
            fiscalDriveNumber: String,
            clazz: Class<T>
    ) : this(
            fiscalDocumentName,
            fiscalDocumentForm,
            fiscalDocumentFormat,
            issuedAt = issuedAt,
            fiscalRegistrarRegistrationNumber = fiscalRegistrarRegistrationNumber,
            fiscalDocumentNumber = fiscalDocumentNumber,
            fiscalDriveNumber = fiscalDriveNumber,
            additionalAttributes = null,
            clazz = clazz
    )

    // Two documents are equal only when they have the exact same runtime class, the
    // PeripheryModelBase check passes and all sixteen properties match; the field list here must
    // stay in step with hashCode below.
    override fun equals(other: Any?): Boolean {
        // The same reference is equal without comparing any field.
        if (this === other) return true
        // This requires an exact class match rather than an is-check, so an instance of one
        // subclass never equals an instance of another, which keeps equals symmetric; for a null
        // other, other?.javaClass is null and the result is false.
        if (javaClass != other?.javaClass) return false
        // Whatever PeripheryModelBase.equals compares must also agree before any field declared
        // here is examined.
        if (!super.equals(other)) return false

        // After the exact class check this cast cannot fail; the star projection is used because
        // the type argument of other is not known.
        other as FDBase<*>

        // Each comparison uses Kotlin's ==, which calls equals and treats two nulls as equal, so a
        // null field matches only another null.
        if (fiscalDocumentName != other.fiscalDocumentName) return false
        if (fiscalDocumentForm != other.fiscalDocumentForm) return false
        // Both formats being null counts as a match; null against any enum constant does not.
        if (fiscalDocumentFormat != other.fiscalDocumentFormat) return false
        if (organizationName != other.organizationName) return false
        if (organizationInn != other.organizationInn) return false
        // OffsetDateTime equality compares the local date-time and the offset, not the instant, so
        // 12:00+03:00 and 09:00Z describe the same moment but make this return false.
        if (issuedAt != other.issuedAt) return false
        if (fiscalRegistrarRegistrationNumber != other.fiscalRegistrarRegistrationNumber) return false
        if (fiscalRegistrarSerialNumber != other.fiscalRegistrarSerialNumber) return false
        if (cashierName != other.cashierName) return false
        if (cashierInn != other.cashierInn) return false
        if (settlementAddress != other.settlementAddress) return false
        if (settlementLocation != other.settlementLocation) return false
        // This is a plain Int comparison of the document numbers, with no null case because the
        // field is non-nullable.
        if (fiscalDocumentNumber != other.fiscalDocumentNumber) return false
        if (fiscalDriveNumber != other.fiscalDriveNumber) return false
        // A null sign differs from a sign of 0L, since the boxed Long values are compared with
        // equals.
        if (fiscalSign != other.fiscalSign) return false
        // List equality goes element by element in order and relies on
        // FCAdditionalAttribute.equals; a null list and an empty list are not equal, and neither
        // are the same attributes in a different order.
        if (additionalAttributes != other.additionalAttributes) return false

        // This is reached only when every check above has passed.
        return true
    }

    // Builds the usual 31-multiplier hash over the same fields, in the same order as equals, so
    // equal objects get equal hashes; any new property must be added to both methods.
    override fun hashCode(): Int {
        // The hash is seeded with the PeripheryModelBase hash so that the base part of equality is
        // reflected as well.
        var result = super.hashCode()
        // Worked example: if the base hash were 1 and fiscalDocumentName hashed to 5, result would
        // become 31 * 1 + 5 = 36 here; Int arithmetic wraps silently on overflow, which only
        // changes the hash value.
        result = 31 * result + fiscalDocumentName.hashCode()
        result = 31 * result + fiscalDocumentForm.hashCode()
        // A null optional field contributes 0, which matches equals, where two nulls compare
        // equal.
        result = 31 * result + (fiscalDocumentFormat?.hashCode() ?: 0)
        result = 31 * result + (organizationName?.hashCode() ?: 0)
        result = 31 * result + (organizationInn?.hashCode() ?: 0)
        // The OffsetDateTime hash depends on the offset as well as the local time, consistent with
        // the equals check above.
        result = 31 * result + issuedAt.hashCode()
        result = 31 * result + fiscalRegistrarRegistrationNumber.hashCode()
        result = 31 * result + (fiscalRegistrarSerialNumber?.hashCode() ?: 0)
        result = 31 * result + (cashierName?.hashCode() ?: 0)
        result = 31 * result + (cashierInn?.hashCode() ?: 0)
        result = 31 * result + (settlementAddress?.hashCode() ?: 0)
        result = 31 * result + (settlementLocation?.hashCode() ?: 0)
        // The Int document number is mixed in directly, because an Int is its own hash value.
        result = 31 * result + fiscalDocumentNumber
        result = 31 * result + fiscalDriveNumber.hashCode()
        result = 31 * result + (fiscalSign?.hashCode() ?: 0)
        // The list hash depends on element order and each attribute's hashCode, matching list
        // equality; a null list adds 0, while an empty list adds the empty list's hash of 1.
        result = 31 * result + (additionalAttributes?.hashCode() ?: 0)
        return result
    }

    // Serializes this document by passing the whole object, subclass fields included, to the
    // toJson extension; the @SerializedName values on the constructor properties supply key names
    // such as issued_at for issuedAt.
    public override fun toJSON(): String {
        return toJson(this)
    }
}
