/*
 * Gson shape for one product price option: a name, a Money amount, raw period text and advantage
 * lines. All four are nullable, so an absent key leaves its field null.
 */
package ru.melnenia.libraries.api.operations.service.response.market

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.Money
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class PricesProductMarketResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("amount")
    val amount: Money?,
    @SerializedName("period")
    val period: String?,
    @SerializedName("advantages")
    val advantages: List<String>?
)
