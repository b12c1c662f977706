/*
 * Wraps the single profile_guid string that Gson reads from the response.
 */
package ru.melnenia.libraries.api.operations.service.response.signup

import com.google.gson.annotations.SerializedName

class CreateProfileResponse(
    @SerializedName("profile_guid")
    val profileGuid: String
)
