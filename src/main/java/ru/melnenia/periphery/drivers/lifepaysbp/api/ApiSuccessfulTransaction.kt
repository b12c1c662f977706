package ru.melnenia.periphery.drivers.lifepaysbp.api

import com.google.gson.annotations.SerializedName

/**
 * The data of a completed payment or refund. Times are ISO date-times with an offset.
 */
open class ApiSuccessfulTransaction {
    @SerializedName("sbpMerchantId")
    var sbpMerchantId: String? = null

    @SerializedName("terminalId")
    var terminalId: String? = null

    @SerializedName("created")
    var created: String? = null

    @SerializedName("completed")
    var completed: String? = null
}
