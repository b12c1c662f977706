/*
 * Models an order status together with a list of refunds, each refund carrying an id and its own
 * status.
 */
package ru.melnenia.periphery.drivers.podelibnpl.models.response

internal data class PodeliInfoResponse(
    val order: Order,
    val refund: List<Refund>,
) {
    data class Order(
        val status: OrderStatus,
    )

    enum class OrderStatus {
        CREATED,
        SCORING,
        REJECTED,
        APPROVED,
        CANCELLED,
        REFUNDED,
        COMPLETED,
    }

    data class Refund(
        val id: String,
        val status: RefundStatus,
    )

    /**
     * Refund states, a type separate from the order's OrderStatus values.
     */
    enum class RefundStatus {
        PENDING,
        IN_PROGRESS,
        PROCESSED,
        FAILED
    }
}
