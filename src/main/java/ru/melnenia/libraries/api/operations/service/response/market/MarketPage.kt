/*
 * Gson shape for one page of T items plus paging data: page number, page and item totals, page
 * size, a type_of label and a nullable next-page token. The items list may also be null.
 */
package ru.melnenia.libraries.api.operations.service.response.market

import com.google.gson.annotations.SerializedName

class MarketPage<T>(
    @SerializedName("items")
    val items: List<T>?,
    @SerializedName("next_page_token")
    val nextPageToken: String?,
    @SerializedName("page_number")
    val pageNumber: Int,
    @SerializedName("pages_total")
    val pagesTotal: Int,
    @SerializedName("items_per_page")
    val itemsPerPage: Int,
    @SerializedName("items_total")
    val itemsTotal: Int,
    @SerializedName("type_of")
    val typeOf: String
)
