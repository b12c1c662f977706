package ru.melnenia.api.models.requests

import com.google.gson.annotations.SerializedName

/**
 * Products are plain strings here, unlike RequestParameters, which limits them to
 * MelneniaRequestProduct values.
 */
data class UserRequestParameters(
    @SerializedName("companyInn") var companyInn: String?,
    @SerializedName("name") var name: String,
    @SerializedName("phone") var phone: String,
    @SerializedName("products") var products: List<String>?,
    @SerializedName("requestTitle") var requestTitle: String
)
