/*
 * Gson wrapper that reads a Sale from the "sale" field of a JSON object.
 */
package ru.melnenia.features.importorder.interactor

import com.google.gson.annotations.SerializedName

import ru.melnenia.api.models.deals.Sale

class SaleWrapper(
    @SerializedName("sale")
    var sale: Sale
)
