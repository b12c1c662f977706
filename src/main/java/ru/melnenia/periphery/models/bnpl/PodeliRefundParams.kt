/*
 * Describes a refund against an order id, listing each returned item's quantity and unit price.
 */
package ru.melnenia.periphery.models.bnpl

data class PodeliRefundParams(
    val orderId: String,
    val refundId: String,
    val items: List<RefundItem>,
) {
    data class RefundItem(
        val id: String,
        val quantity: Double,
        val pricePerItem: Long,
    )
}
