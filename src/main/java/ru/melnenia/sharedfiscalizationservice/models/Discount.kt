/*
 * Pairs an optional discount kind with its value, zero by default.
 */
package ru.melnenia.sharedfiscalizationservice.models

data class Discount(
    /**
     * тип скидки/наценки
     */
    val type: DiscountType? = null,

    /**
     * сумма/процент скидки
     */
    val value: Double = 0.0
)
