/*
 * Carries a payment request: a client id plus an order holding its total and itemised lines.
 */
package ru.melnenia.periphery.models.bnpl

data class PodeliPaymentParams(
    val clientId: String,
    val order: Order
) {
    data class Order(
        val id: String,
        val totalSum: Long,
        val items: List<OrderItem>
    )
    data class OrderItem(
        val id: String,
        val article: String?,
        val name: String,
        val pricePerItem: Long,
        val quantity: Double
    )
}
