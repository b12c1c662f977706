package ru.melnenia.api.models.deals

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

import ru.melnenia.common.enums.CountryCodes
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Информация о заказчике.
 * @param name Название контрагента, ФИО для физ. лица.
 * @param inn ИНН контрагента. Для физ. лица - 12 цифр, для юр. лица - 10 цифр.
 * @param contacts номера телефонов через запятую, электронные почты через запятую, ник в Телеграм (формат @name).
 * @param citizenship Страна гражданства согласно ISO 3166.
 * @param identityDocumentType Тип документа, удостоверяющего личность.
 * @param identityDocumentData Реквизиты документа, удостоверяющего личность.
 * @param dateOfBirth Дата рождения.
 * @param address Адрес регистрации или проживания. Для юр. лица - юридический адрес.
 */
class CustomerData(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("inn")
    var inn: String? = null,

    @SerializedName("contacts")
    var contacts: String? = null,

    @SerializedName("citizenship")
    var citizenship: CountryCodes? = null,

    @SerializedName("identity_document_type")
    var identityDocumentType: IdentityDocumentTypes? = null,

    @SerializedName("identity_document_data")
    var identityDocumentData: String? = null,

    @SerializedName("date_of_birth")
    var dateOfBirth: OffsetDateTime? = null,

    @SerializedName("address")
    var address: String? = null
) : GSONConvertible<CustomerData> {

    override fun toJSON() = toJson(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so an instance of a subclass never equals a CustomerData, and equals
        // stays symmetric.
        if (javaClass != other?.javaClass) return false

        other as CustomerData

        if (name != other.name) return false
        if (inn != other.inn) return false
        if (contacts != other.contacts) return false
        if (citizenship != other.citizenship) return false
        if (identityDocumentType != other.identityDocumentType) return false
        if (identityDocumentData != other.identityDocumentData) return false
        // OffsetDateTime equality also compares the offset, so the same instant written with
        // +03:00 and with Z counts as a different value.
        if (dateOfBirth != other.dateOfBirth) return false
        if (address != other.address) return false

        return true
    }

    /**
     * Uses exactly the fields compared in equals. A field added to one must be added to the other,
     * or equal objects will hash apart. Null fields add 0.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (inn?.hashCode() ?: 0)
        result = 31 * result + (contacts?.hashCode() ?: 0)
        result = 31 * result + (citizenship?.hashCode() ?: 0)
        result = 31 * result + (identityDocumentType?.hashCode() ?: 0)
        result = 31 * result + (identityDocumentData?.hashCode() ?: 0)
        result = 31 * result + (dateOfBirth?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        return result
    }
}
