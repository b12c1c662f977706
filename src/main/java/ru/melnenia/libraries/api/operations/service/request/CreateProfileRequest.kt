/*
 * Gson body for profile creation; the Kotlin field names map to snake_case keys, and the
 * legal-entity fields carry a legal_entity_ prefix.
 */
package ru.melnenia.libraries.api.operations.service.request

import com.google.gson.annotations.SerializedName

import java.util.HashMap

/**
 * With Gson's default settings, null fields are left out of the JSON.
 */
class CreateProfileRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String?,
    @SerializedName("legal_entity_juridical_name")
    val juridicalName: String?,
    @SerializedName("legal_entity_juridical_address")
    val juridicalAddress: String?,
    @SerializedName("legal_entity_inn")
    val inn: String?,
    @SerializedName("legal_entity_kpp")
    val kpp: String?,
    @SerializedName("meta_data")
    val metaData: HashMap<String, String>?
)
