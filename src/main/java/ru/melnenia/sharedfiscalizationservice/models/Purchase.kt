/*
 * Holds a purchase's products; totalDiscount re-sums their discounts on every read.
 */
package ru.melnenia.sharedfiscalizationservice.models

data class Purchase(val products: List<Product> = mutableListOf()) {
    val totalDiscount: Double get() = products.sumOf { it.calcDiscountAmount() }
}
