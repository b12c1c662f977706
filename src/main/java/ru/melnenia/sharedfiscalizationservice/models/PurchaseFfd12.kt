/*
 * ProductFfd12 version of Purchase; totalDiscount is 0.0 for an empty list.
 */
package ru.melnenia.sharedfiscalizationservice.models

data class PurchaseFfd12(val products: MutableList<ProductFfd12> = mutableListOf()) {
    val totalDiscount: Double get() = products.sumOf { it.calcDiscountAmount() }
}
