/*
 * Versions that Gson maps to and from dotted strings, so V1_0_5 is written as "1.0.5".
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

enum class FFDVersion {
    @SerializedName("1.0")
    V1_0,

    @SerializedName("1.0.5")
    V1_0_5,

    @SerializedName("1.1")
    V1_1,

    @SerializedName("1.2")
    V1_2;
}
