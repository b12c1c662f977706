/*
 * Gson-mapped short record of a legal entity: name, address and inn are declared non-null, while
 * kpp and ogrn may be null.
 */
package ru.melnenia.libraries.api.operations.service.response.signup

import com.google.gson.annotations.SerializedName

class LegalEntityShortResponse(
    @SerializedName("juridical_name")
    val juridicalName: String,
    @SerializedName("juridical_address")
    val juridicalAddress: String,
    @SerializedName("inn")
    val inn: String,
    @SerializedName("kpp")
    val kpp: String?,
    @SerializedName("ogrn")
    val ogrn: String?
)
