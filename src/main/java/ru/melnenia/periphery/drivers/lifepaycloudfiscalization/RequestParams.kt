/*
 * Request parameters that Gson serialises under explicit JSON names, so renaming the Kotlin
 * properties keeps the wire format. metadata may be null.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import com.google.gson.annotations.SerializedName

data class RequestParams(
    @SerializedName("requestId")
    var requestId: String,
    @SerializedName("extId")
    var extId: String,
    @SerializedName("targetSerial")
    var targetSerial: String,
    @SerializedName("targetFfdVersion")
    var targetFfdVersion: String,
    @SerializedName("metadata")
    var metadata: Map<String, String>?,
    @SerializedName("print")
    var print: Boolean
)
