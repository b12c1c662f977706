/*
 * Gson-mapped market subcategory from the server JSON: numeric id, name and an optional
 * description.
 */
package ru.melnenia.libraries.api.operations.service.response.market

import com.google.gson.annotations.SerializedName
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SubcategoryMarketResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?
)
