/*
 * Gson reads and writes each constant by its SerializedName string, not by its name or by id,
 * which runs 0 to 4.
 */
package ru.melnenia.api.models.deals

import com.google.gson.annotations.SerializedName

enum class OfdExchangeStatus(val id: Int) {
    @SerializedName("Non_Cash") NON_CASH(0),
    @SerializedName("Card") CARD(1),
    @SerializedName("Cash") CASH(2),
    @SerializedName("Quick_Payments") QUICK_PAYMENTS(3),
    @SerializedName("Split_Payment") SPLIT_PAYMENTS(4)
}
