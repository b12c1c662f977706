/*
 * Gson model that reads the new profile's GUID from profile_guid.
 */
package ru.melnenia.libraries.api.operations.service.response

import com.google.gson.annotations.SerializedName

class CreateProfileResponse(
    @SerializedName("profile_guid")
    val profileGuid: String
)
