/*
 * Request model for creating an order: the order with its line items, prepaid sums and payment
 * mode, plus the client id.
 */
package ru.melnenia.periphery.drivers.podelibnpl.models.request

data class PodeliCreateRequest(
    val order: Order,
    val clientInfo: ClientInfo
) {
    data class ClientInfo(
        val id: String
    )

    /**
     * The item amount is a String, while quantity and prepaidAmount are Doubles; article may be
     * null.
     */
    data class Item(
        val id: String,
        val article: String?,
        val name: String,
        val amount: String,
        val quantity: Double,
        val prepaidAmount: Double
    )

    data class Order(
        val id: String,
        val amount: String,
        val prepaidAmount: Double,
        val items: List<Item>,
        val isTwoStagePayment: Boolean
    )
}
