/*
 * Request body naming who cancels an order; Gson serializes each initiator as its annotated
 * lowercase string.
 */
package ru.melnenia.periphery.drivers.podelibnpl.models.request

import com.google.gson.annotations.SerializedName

data class PodeliCancelRequest(
    val cancellationInitiator: Initiator
) {
    enum class Initiator {
        @SerializedName("client")
        CLIENT,
        @SerializedName("shop")
        SHOP
    }
}
