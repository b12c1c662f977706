package ru.melnenia.api.models.requests

import com.google.gson.annotations.SerializedName

import ru.melnenia.lint.annotations.PublicApi

/**
 * Represents all relevant info needed to create a new user.
 *
 * @property guid GUID for the user.
 * @property fio user's full name.
 * @property inn optional user's INN.
 * @property phone user's phone number.
 * @property products optional list of extra products to acquire along with user creation.
 * @property replacement if the user should replace an existing user.
 */
@PublicApi
data class RequestParameters(
    @SerializedName("guid") var guid: String,
    @SerializedName("fio") var fio: String,
    @SerializedName("inn") var inn: String?,
    @SerializedName("phone") var phone: String,
    @SerializedName("products") var products: List<MelneniaRequestProduct>?,
    @SerializedName("replacement") var replacement: Boolean?,
    @SerializedName("org_guid") var orgGuid: String?
)
