package ru.melnenia.api.models.deals

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Each type pairs a JSON name with a numeric code. Gson writes enums by name, so code must be read
 * explicitly where needed. Codes skip 23–25, 29–30 and 39, so never derive a code from ordinal
 * position. Every code here is distinct, which any lookup by code depends on.
 */
enum class IdentityDocumentTypes(val code: Int): GSONConvertible<IdentityDocumentTypes>{

    /// <summary>
    /// Паспорт гражданина РФ
    /// </summary>
    @SerializedName("RFPassport")
    RF_PASSPORT(21),

    /// <summary>
    /// Паспорт гражданина РФ, удостоверяющий личность гражданина РФ за пределами территории РФ (в том числе дипломатический паспорт)
    /// </summary>
    @SerializedName("RFSpecialPassport")
    RF_SPECIAL_PASSPORT(22),

    /// <summary>
    /// Временное удостоверение личности гражданина РФ
    /// </summary>
    @SerializedName("RFTemporaryIdentity")
    RF_TEMPORARY_IDENTITY(26),

    /// <summary>
    /// Свидетельство о рождении гражданина РФ
    /// </summary>
    @SerializedName("RFBirthCertificate")
    RF_BIRTH_CERTIFICATE(27),

    /// <summary>
    /// Иные документы, удостоверяющие личность гражданина РФ
    /// </summary>
    @SerializedName("RFOtherDocuments")
    RF_OTHER_DOCUMENTS(28),

    /// <summary>
    /// Паспорт иностранного гражданина
    /// </summary>
    @SerializedName("ForeignPassport")
    FOREIGN_PASSPORT(31),

    /// <summary>
    /// Иные документы, выданные уполномоченным органом иностранного государства и признаваемые в соответствии с законом или признаваемые в соответствии с международным договором РФ в качестве документа, удостоверяющего личность иностранного гражданина
    /// </summary>
    @SerializedName("ForeignOtherDocuments")
    FOREIGN_OTHER_DOCUMENTS(32),

    /// <summary>
    /// Документ, выданный иностранным государством, удостоверяющий личность лица без гражданства, включая вид на жительство
    /// </summary>
    @SerializedName("ForeignIdentity")
    FOREIGN_IDENTITY(33),


    /// <summary>
    /// ВНЖ лица без гражданства
    /// </summary>
    @SerializedName("ForeignResidence")
    FOREIGN_RESIDENCE(34),

    /// <summary>
    /// РВП лица без гражданства
    /// </summary>
    @SerializedName("ForeignTemporaryResidence")
    FOREIGN_TEMPORARY_RESIDENCE(35),

    /// <summary>
    /// Свидетельство о рассмотрении ходатайства о признании лица беженцем
    /// </summary>
    @SerializedName("RefugeeApplication")
    REFUGEE_APPLICATION(36),

    /// <summary>
    /// Удостоверение беженца
    /// </summary>
    @SerializedName("RefugeeIdentity")
    REFUGEE_IDENTITY(37),

    /// <summary>
    /// Иные документы иностранного гражданина, признаваемые по положениям международного договора РФ в качестве документа, удостоверяющего личность иностранного гражданина
    /// </summary>
    @SerializedName("RefugeeOtherDocuments")
    REFUGEE_OTHER_DOCUMENTS(38),

    /// <summary>
    /// Документ, выданный уполномоченным иностранным органом, признаваемый в РФ для идентификации его личности
    /// </summary>
    @SerializedName("ForeignTemporaryIdentity")
    FOREIGN_TEMPORARY_IDENTITY(40);

    /**
     * Produces the JSON name, for example "RFPassport" for RF_PASSPORT; the numeric code is not
     * part of the output.
     */
    override fun toJSON(): String {
        return toJson(this)
    }
}
