/*
 * Names what a discount applies to, a single deal position or the whole sale, serialized as
 * "DealPosition" and "Sale".
 */
package ru.melnenia.api.extensions.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
enum class DiscountTarget : GSONConvertible<DiscountTarget>{
    @SerializedName("DealPosition")
    DEAL_POSITION,

    @SerializedName("Sale")
    SALE;

    override fun toJSON() = toJson(this)
}
