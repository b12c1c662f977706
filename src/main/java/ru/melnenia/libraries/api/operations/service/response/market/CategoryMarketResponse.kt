package ru.melnenia.libraries.api.operations.service.response.market

import com.google.gson.annotations.SerializedName
import ru.melnenia.lint.annotations.PublicApi

/**
 * name may be absent from the JSON; subcategories may be absent or empty.
 */
@PublicApi
class CategoryMarketResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("subcategories")
    val subcategories: List<SubcategoryMarketResponse>?
)
