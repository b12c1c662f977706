/*
 * Gson maps these constants by their SerializedName strings; id holds 0 to 2 on its own.
 */
package ru.melnenia.api.models.deals

import com.google.gson.annotations.SerializedName

enum class PaymentPartStatus(val id: Int) {
    @SerializedName("Draft") DRAFT(0),
    @SerializedName("Accepted") ACCEPTED(1),
    @SerializedName("Refunded") REFUNDED(2)
}
