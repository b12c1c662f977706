/*
 * Holds model number, model name and firmware version, mapped by Gson to snake_case JSON keys;
 * every field is nullable.
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

data class KktInfo(
    @SerializedName("model_number")
    val modelNumber: Int?,
    @SerializedName("model_name")
    val modelName: String?,
    @SerializedName("firmware_version")
    val firmwareVersion: String?
)
