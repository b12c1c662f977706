/*
 * Lists the two discount amount kinds; @SerializedName makes Gson write them as "Absolute" and
 * "Percentage".
 */
package ru.melnenia.api.extensions.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
enum class DiscountAmountType : GSONConvertible<DiscountAmountType> {
    @SerializedName("Absolute")
    ABSOLUTE,

    @SerializedName("Percentage")
    PERCENTAGE;

    override fun toJSON() = toJson(this)
}
