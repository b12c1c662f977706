/*
 * Counts from zero in steps of one; the button checks allow stepping down only above zero, up only
 * below maxQuantity, and done only when nonzero.
 */
package ru.melnenia.features.scanmarkstorefund.viewmodel

class QuantitySelectDialogViewModel(
    private val maxQuantity: Int,
) {

    private var quantity = 0

    fun decreaseQuantity() {
        quantity--
    }

    fun increaseQuantity() {
        quantity++
    }

    fun getQuantity(): Int = quantity

    fun getText(): String = quantity.toString()

    fun isDecreaseButtonEnabled(): Boolean = quantity > 0

    fun isIncreaseButtonEnabled(): Boolean = quantity < maxQuantity

    fun isDoneButtonEnabled(): Boolean = quantity > 0

}
