/*
 * Models an optional order with an id and a status.
 */
package ru.melnenia.periphery.drivers.podelibnpl.models.response

internal data class PodeliRefundResponse(
    val order: Order?
) {
    data class Order(
        val id: String,
        val status: OrderStatus
    )

    /**
     * Same seven constants as PodeliInfoResponse.OrderStatus, but a separate type.
     */
    enum class OrderStatus {
        CREATED,
        SCORING,
        REJECTED,
        APPROVED,
        CANCELLED,
        REFUNDED,
        COMPLETED
    }
}
