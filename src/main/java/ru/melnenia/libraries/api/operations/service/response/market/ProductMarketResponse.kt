/*
 * Gson shape for one market product. Id, name and description have non-nullable types. Priority,
 * image and instruction links, request permission, advantages, tags, category and subcategory ids
 * and price options are all nullable.
 */
package ru.melnenia.libraries.api.operations.service.response.market

import com.google.gson.annotations.SerializedName
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ProductMarketResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("display_priority")
    val displayPriority: Int?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("instruction_url")
    val instructionUrl: String?,
    @SerializedName("is_request_allowed")
    val isRequestAllowed: Boolean?,
    @SerializedName("advantages")
    val advantages: List<String>?,
    @SerializedName("tag")
    val tag: List<TagMarketResponse>?,
    @SerializedName("category_id")
    val categoryId: Long?,
    @SerializedName("subcategory_id")
    val subcategoryId: Long?,
    @SerializedName("prices")
    val prices: List<PricesProductMarketResponse>?
)
