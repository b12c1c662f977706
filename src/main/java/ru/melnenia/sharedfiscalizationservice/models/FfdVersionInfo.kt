/*
 * Wraps one FFDVersion under the JSON key ffdVersion, null if unset.
 */
package ru.melnenia.sharedfiscalizationservice.models

import com.google.gson.annotations.SerializedName

data class FfdVersionInfo(
    /**
     * версия ФФД
     */
    @SerializedName("ffdVersion")
    val ffdVersion: FFDVersion? = null,
)
