package ru.melnenia.periphery.drivers.lifepaysbp.api

import com.google.gson.annotations.SerializedName

/**
 * Status of a payment or refund: "10" completed, "15" still processing, "20" failed with message.
 * A completed status carries the transaction data.
 */
class ApiTransactionStatus : ApiSuccessfulTransaction() {
    @SerializedName("status")
    var status: String? = null

    @SerializedName("message")
    var message: String? = null
}
