/*
 * Request model for a refund: an order that wraps one refund, which holds its own id, an initiator
 * and the refunded items.
 */
package ru.melnenia.periphery.drivers.podelibnpl.models.request

import com.google.gson.annotations.SerializedName

data class PodeliRefundRequest(
    val order: Order
) {
    enum class Initiator {
        /**
         * Gson writes these constants under their lowercase annotated names.
         */
        @SerializedName("client")
        CLIENT,
        @SerializedName("shop")
        SHOP
    }

    data class Item(
        val id: String,
        val refundedQuantity: Double,
        val refundedSum: String
    )

    data class Order(
        val refund: Refund
    )

    data class Refund(
        val id: String,
        val initiator: Initiator,
        val items: List<Item>
    )
}
