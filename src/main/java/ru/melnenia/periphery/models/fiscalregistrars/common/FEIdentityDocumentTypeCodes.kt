package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Коды типов удостоверяющих документов
 */
enum class FEIdentityDocumentTypeCodes(val code: Int) : GSONConvertible<FEIdentityDocumentTypeCodes> {

    /**
     * Паспорт гражданина РФ
     */
    @SerializedName("RFPassport")
    RF_PASSPORT(21),

    /**
     * Специальный паспорт гражданина РФ
     */
    @SerializedName("RFSpecialPassport")
    RF_SPECIAL_PASSPORT(22),

    /**
     * Временное удостоверение личности гражданина РФ
     */
    @SerializedName("RFTemporaryIdentity")
    RF_TEMPORARY_IDENTITY(26),

    /**
     * Свидетельство о рождении
     */
    @SerializedName("RFBirthCertificate")
    RF_BIRTH_CERTIFICATE(27),

    /**
     * Другие документы
     */
    @SerializedName("RFOtherDocuments")
    RF_OTHER_DOCUMENTS(28),

    /**
     * Заграничный паспорт
     */
    @SerializedName("ForeignPassport")
    FOREIGN_PASSPORT(31),

    /**
     * Другие документы
     */
    @SerializedName("ForeignOtherDocuments")
    FOREIGN_OTHER_DOCUMENTS(32),

    /**
     * Иное удостоверение личности
     */
    @SerializedName("ForeignIdentity")
    FOREIGN_IDENTITY(33),

    /**
     * Вид на жительство
     */
    @SerializedName("ForeignResidence")
    FOREIGN_RESIDENCE(34),

    /**
     * Разрешение на временное проживание
     */
    @SerializedName("ForeignTemporaryResidence")
    FOREIGN_TEMPORARY_RESIDENCE(35),

    /**
     * Заявление на признание беженцем
     */
    @SerializedName("RefugeeApplication")
    REFUGEE_APPLICATION(36),

    /**
     * Удостоверение беженца в РФ
     */
    @SerializedName("RefugeeIdentity")
    REFUGEE_IDENTITY(37),

    /**
     * Другие документы
     */
    @SerializedName("RefugeeOtherDocuments")
    REFUGEE_OTHER_DOCUMENTS(38),

    /**
     * Удостоверение лица без гражданства в РФ
     */
    @SerializedName("ForeignTemporaryIdentity")
    FOREIGN_TEMPORARY_IDENTITY(40);

    override fun toJSON(): String {
        return toJson(this)
    }
}
