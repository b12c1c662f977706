/*
 * Carries optional customer identity details for a fiscal document: name, INN, date of birth,
 * citizenship, identity document type and data, and address. Each is serialized under the
 * snake_case key named in its SerializedName annotation. The constructor passes the class object
 * to PeripheryModelBase and copies all seven arguments, any of which may be null. equals and
 * hashCode consult the base class first and then walk the seven fields in the same order, and
 * toJSON hands the instance to the shared toJson helper.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime
import ru.melnenia.common.enums.CountryCodes
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.PeripheryModelBase

class FTCustomerData : PeripheryModelBase<FTCustomerData>, GSONConvertible<FTCustomerData> {
    @SerializedName("customer_name")
    var customerName: String? = null

    @SerializedName("customer_inn")
    var customerInn: String? = null

    /**
     * OffsetDateTime equality compares both the local date-time and the offset. The same instant
     * written with different offsets therefore makes two otherwise equal objects unequal.
     */
    @SerializedName("customer_date_of_birth")
    var customerDateOfBirth: OffsetDateTime? = null

    @SerializedName("citizenship")
    var citizenship: CountryCodes? = null

    @SerializedName("identity_document_type_code")
    var identityDocumentTypeCode: FEIdentityDocumentTypeCodes? = null

    @SerializedName("identity_document_data")
    var identityDocumentData: String? = null

    @SerializedName("customer_address")
    var customerAddress: String? = null

    /**
     * With JvmOverloads, Java sees one overload per trailing default. New parameters belong at the
     * end so that existing positional calls keep their meaning.
     */
    @JvmOverloads
    constructor(
        customerName: String? = null,
        customerInn: String? = null,
        customerDateOfBirth: OffsetDateTime? = null,
        citizenship: CountryCodes? = null,
        identityDocumentTypeCode: FEIdentityDocumentTypeCodes? = null,
        identityDocumentData: String? = null,
        customerAddress: String? = null
    ) : super(FTCustomerData::class.java) {
        this.customerName = customerName
        this.customerInn = customerInn
        this.customerDateOfBirth = customerDateOfBirth

        this.citizenship = citizenship
        this.identityDocumentTypeCode = identityDocumentTypeCode
        this.identityDocumentData = identityDocumentData

        this.customerAddress = customerAddress
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as FTCustomerData

        if (customerName != other.customerName) return false
        if (customerInn != other.customerInn) return false
        if (customerDateOfBirth != other.customerDateOfBirth) return false
        if (citizenship != other.citizenship) return false
        if (identityDocumentTypeCode != other.identityDocumentTypeCode) return false
        if (identityDocumentData != other.identityDocumentData) return false
        if (customerAddress != other.customerAddress) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each null field contributes 0, so customer data with every field null hashes to the base
        // hash times 31⁷.
        result = 31 * result + (customerName?.hashCode() ?: 0)
        result = 31 * result + (customerInn?.hashCode() ?: 0)
        result = 31 * result + (customerDateOfBirth?.hashCode() ?: 0)
        result = 31 * result + (citizenship?.hashCode() ?: 0)
        result = 31 * result + (identityDocumentTypeCode?.hashCode() ?: 0)
        result = 31 * result + (identityDocumentData?.hashCode() ?: 0)
        result = 31 * result + (customerAddress?.hashCode() ?: 0)
        return result
    }

    override fun toJSON(): String = toJson(this)
}
